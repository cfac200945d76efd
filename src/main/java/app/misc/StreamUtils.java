package app.misc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class StreamUtils {

    /**
     * Returns exactly needBytes bytes. If the stream ends early, the shortfall throws
     * IllegalStateException instead of returning a partly filled array.
     */
    public static byte[] readFully(final InputStream inputStream, final int needBytes) throws IOException {
        final byte[] fourBytes = new byte[needBytes];
        int totalNum = 0, currentNum = 0;
        // A read may return fewer bytes than asked, so reading continues at the current offset. A
        // result of -1 marks end of stream and stops the loop.
        while (totalNum < fourBytes.length && (currentNum = inputStream.read(fourBytes, totalNum, fourBytes.length - totalNum)) >= 0) {
            totalNum += currentNum;
        }
        if (totalNum < needBytes) {
            throw new IllegalStateException(android.support.v4.media.NumberedMessageUtils.concat("Not enough bytes to read: ", needBytes));
        }
        return fourBytes;
    }

    /**
     * Read byteNum bytes and convert them into a long using little endian byte order.
     */
    public static long readLittleEndian(final InputStream inputStream, final int byteNum) throws IOException {
        final byte[] fourBytes = readFully(inputStream, byteNum);
        long value = 0L;
        for (int i = 0; i < fourBytes.length; i++) {
            // Masking with 0xFF stops sign extension. Byte i lands at bit 8*i, so bytes 0x34, 0x12
            // give 0x1234.
            value += (long) (fourBytes[i] & 0xFF) << (8 * i);
        }
        return value;
    }

    /**
     * Read an unsigned 16 bit little-endian number from the stream.
     */
    public static int readUnsignedShort(final InputStream inputStream) throws IOException {
        // Two bytes never exceed 65535, so the narrowing cast stays non-negative.
        return (int) readLittleEndian(inputStream, 2);
    }

    /**
     * Read an unsigned 32 bit little-endian integer from the stream.
     */
    public static long readUnsignedInt(final InputStream inputStream) throws IOException {
        return readLittleEndian(inputStream, 4);
    }

    /**
     * Reads an unsigned byte from the input stream.
     */
    public static int readUnsignedByte(final InputStream inputStream) throws IOException {
        final long value = readLittleEndian(inputStream, 1);
        return (int) value;
    }

    /**
     * Returns the number of bytes of the string encoded as UTF-8.
     */
    public static int utf8Length(final String value) {
        return value.getBytes(StandardCharsets.UTF_8).length;
    }


    /**
     * Writes the UTF-8 bytes of the string to the output stream.
     */
    public static void writeUtf8(final OutputStream output, final String value) throws IOException {
        output.write(value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Write the lowest byteNums bytes of the value to the output stream in little-endian order.
     */
    public static void writeLittleEndian(final OutputStream output, final long value, final int byteNums) throws IOException {
        final byte[] buffer = new byte[byteNums];
        for (int i = 0; i < byteNums; i++) {
            // Only the lowest byteNums bytes are kept. Value 0x12345 with byteNums 2 writes 0x45
            // and then 0x23, and the 0x01 is dropped.
            buffer[i] = (byte) (value >> (8 * i) & 0xFF);
        }
        output.write(buffer);
    }

    /**
     * Write an unsigned short (16-bit) little-endian integer to the output stream.
     * <pre><code>
     * final byte b[] = new byte[2];
     *
     * b[0] = (byte) (value >> 0 &amp; 0xff);
     * b[1] = (byte) (value >> 8 &amp; 0xff);
     * out.write(b);
     * </code></pre>
     */
    public static void writeUnsignedShort(final OutputStream output, final int value) throws IOException {
        writeLittleEndian(output, value, 2);
    }

}
