/*
 * Extracts one zip entry from a downloaded subtitle archive into the player's external files
 * directory under the name "1.ass".
 */
package player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;

/**
 * Each FileHeader passed to accept is written under the same target name, so when several entries
 * are accepted they all use that one file name.
 */
public final class AssUnzipConsumer implements Consumer {

    public final EasyPlexMainPlayer.SubtitleDownloadObserver task;

    public final File file;

    public AssUnzipConsumer(EasyPlexMainPlayer.SubtitleDownloadObserver obj, File file2) {
        this.task = obj;
        this.file = file2;
    }

    @Override
    public final void accept(Object obj) {
        EasyPlexMainPlayer.SubtitleDownloadObserver observer = this.task;
        File file = this.file;
        AbstractFileHeader zipItem = (FileHeader) obj;
        Objects.requireNonNull(observer);
        try {
            new ZipFile(file, null).extractFile(zipItem.getFileName(), String.valueOf(observer.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException e2) {
            e2.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }
}
