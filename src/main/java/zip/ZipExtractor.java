package zip;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * The subtitle code's name for zip4j's ZipFile, with its entry look-ups under the names the
 * callers use.
 */
public class ZipExtractor extends ZipFile {

    public ZipExtractor(String zipFile) {
        super(zipFile);
    }

    public ZipExtractor(File zipFile, char[] password) {
        super(zipFile, password);
    }

    public List<FileHeader> getEntries() throws ZipException {
        return getFileHeaders();
    }

    public FileHeader findEntry(String fileName) throws ZipException {
        return getFileHeader(fileName);
    }
}
