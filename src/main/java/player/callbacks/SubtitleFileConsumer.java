/*
 * Works as a single-path Consumer that extracts the zip entry it receives, as a FileHeader, from
 * the captured archive. The entry goes into the observer activity's external files directory under
 * the fixed name "1.vtt". There is no type selector. A ZipException is printed and swallowed, so
 * accept returns normally without the completion log.
 */
package player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer.SubtitleDownloadObserver;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;
import java.util.function.Consumer;

public final class SubtitleFileConsumer implements Consumer {
    public final SubtitleDownloadObserver observer;
    public final File file;

    public SubtitleFileConsumer(SubtitleDownloadObserver observer, File file) {
        this.observer = observer;
        this.file = file;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        SubtitleDownloadObserver observer = this.observer;
        File file = this.file;
        // The argument must be a FileHeader. Only ZipException is caught, so other exceptions propagate out
        // of accept.
        AbstractFileHeader header = (FileHeader) obj;
        try {
            // The archive is opened with a null password. The entry's name inside the archive only
            // selects what to extract; the output name is always "1.vtt".
            new ZipFile(file, null).extractFile(header.getFileName(), String.valueOf(observer.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();
            return;
        }
        // Logged only when extraction did not throw ZipException.
        Log.i("TAG", "file unzip completed");
    }
}
