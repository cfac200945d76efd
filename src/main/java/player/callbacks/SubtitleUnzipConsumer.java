/*
 * Consumer that extracts one zip entry, named by the FileHeader it receives, from the given file
 * into the activity's external files directory, under the name 1.srt. A ZipException is printed
 * and the method returns; success is logged.
 */
package player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer.UnzipCallback;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;
import java.util.function.Consumer;

public final class SubtitleUnzipConsumer implements Consumer {
    public final UnzipCallback activity;
    public final File file;

    @Override
    public final void accept(Object p0) {
        UnzipCallback rxObserver = activity;
        File file = this.file;
        AbstractFileHeader fileHeader = (FileHeader) p0;
        try {
            // The null password opens the archive without decryption.
            ZipFile zipFile = new ZipFile(file, (char[]) null);
            // The directory comes from getExternalFilesDir, with the data directory's path used as
            // the type argument.
            String absolutePath = String.valueOf(rxObserver.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            String defaultEntryName = "1";
            // Every extracted entry gets the same name, 1.srt, so each call targets the same file
            // in that directory.
            zipFile.extractFile(fileHeader.getFileName(), absolutePath, defaultEntryName+".srt");
        } catch (ZipException zipException) {
            Throwable e = zipException;
            e.printStackTrace();
            return;
        }
        // Reached only when extraction succeeded, since the catch returns.
        Log.i("TAG", "file unzip completed");
    }

    public SubtitleUnzipConsumer(UnzipCallback callback, File file) {
        this.activity = callback;
        this.file = file;
    }
}
