/*
 * Extracts one zip entry, received as its FileHeader, into the activity's external files directory
 * under the fixed name "1.vtt". The constructor's int decides how the owner is cast: 0 makes it a
 * SubtitleDownloadObserver and any other value a SubtitleSelectionObserver. Both paths run the
 * same extraction. A ZipException is printed and swallowed, so accept returns normally and skips
 * the completion log.
 */
package player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer.SubtitleDownloadObserver;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer.SubtitleSelectionObserver;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;
import java.util.function.Consumer;

public final class VttArchiveConsumer implements Consumer {
    /**
     * A value of 0 selects the download observer; every other value selects the selection
     * observer.
     */
    public final int type;
    /**
     * Its runtime class must match type, or the cast in accept throws ClassCastException before
     * any extraction.
     */
    public final Object owner;
    public final File file;

    public VttArchiveConsumer(Object obj, File file, int i) {
        this.type = i;
        this.owner = obj;
        this.file = file;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                SubtitleDownloadObserver observer = (SubtitleDownloadObserver) this.owner;
                File file = this.file;
                // The argument must be a FileHeader; null passes the cast and then fails on header.getFileName().
                AbstractFileHeader header = (FileHeader) obj;
                try {
                    // The archive is reopened on every call with no password. The entry is written
                    // as "1.vtt" whatever its own name, so repeated calls reuse that one file
                    // name.
                    new ZipFile(file, null).extractFile(header.getFileName(), String.valueOf(observer.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    e.printStackTrace();
                    return;
                }
                // Reached only when the extraction did not throw.
                Log.i("TAG", "file unzip completed");
                return;
            }
            default: {
                SubtitleSelectionObserver observer = (SubtitleSelectionObserver) this.owner;
                File file = this.file;
                AbstractFileHeader header = (FileHeader) obj;
                try {
                    new ZipFile(file, null).extractFile(header.getFileName(), String.valueOf(observer.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    e.printStackTrace();
                    return;
                }
                Log.i("TAG", "file unzip completed");
                return;
            }
        }
    }
}
