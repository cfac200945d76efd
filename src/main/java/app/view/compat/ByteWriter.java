/*
 * Serves two unrelated uses, chosen by the constructor. With a BufferPool, encode copies an
 * InputStream into a file through a pooled 64 KiB buffer. With mode 3, the fluent write methods
 * append to an in-memory byte stream, and writeInt emits big-endian bytes: 0x01020304 becomes 01
 * 02 03 04. The pool field holds a BufferPool, a ByteArrayOutputStream or an ArrayList, and every
 * method casts it. Calling a method meant for the other kind of instance therefore throws
 * ClassCastException.
 */
package app.view.compat;

import android.util.Log;

import buffers.BufferPool;
import collect.Collector;
import encoded.EncodedSource;
import encoder.DataEncoder;
import encoder.EncodeOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ByteWriter implements DataEncoder, Collector {
    public Object pool;

    public ByteWriter(BufferPool bufferPool) {
        this.pool = bufferPool;
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        // The borrowed buffer goes back to the pool in the finally block, whether the copy
        // succeeds or fails.
        byte[] buffer = ((BufferPool) pool).get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed flush or close count as failure. The close in
            // finally then runs again on an already closed stream, and any error there is ignored.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for the tag; in both cases the method returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((BufferPool) pool).put(buffer);
        }
        return success;
    }

    // Mode 3 backs the writer with a byte buffer; any other mode holds a small list.
    public ByteWriter(int mode) {
        if (mode != 3) {
            pool = new ArrayList<>(2);
            return;
        }
        pool = new ByteArrayOutputStream();
    }

    public static ByteWriter create() {
        return new ByteWriter(3);
    }

    public byte[] toByteArray() {
        return ((ByteArrayOutputStream) pool).toByteArray();
    }

    public ByteWriter writeEncoded(EncodedSource source) {
        try {
            ((ByteArrayOutputStream) pool).write(source.getEncoded());
            return this;
        } catch (Exception e) {
            // Checked exceptions from getEncoded or the stream write are rethrown unchecked, so
            // callers can chain writes without a try block.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public ByteWriter write(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) pool).write(bytes);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    // Writes the value as four big-endian bytes.
    public ByteWriter writeInt(int value) {
        ((ByteArrayOutputStream) pool).write((byte) (value >>> 24));
        ((ByteArrayOutputStream) pool).write((byte) (value >>> 16));
        ((ByteArrayOutputStream) pool).write((byte) (value >>> 8));
        ((ByteArrayOutputStream) pool).write((byte) value);
        return this;
    }
}
