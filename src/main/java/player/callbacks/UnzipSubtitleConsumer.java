/*
 * Handles one archive entry per accept call, chosen by kind: 0 writes it as "1.vtt" through a
 * SubtitleDownloadObserver's player, and any other kind writes it as "1.srt" through a
 * LinkViewHolder's context. Both branches build the target directory by passing the data
 * directory's absolute path to getExternalFilesDir and log only after a successful extraction.
 */
package player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

import player.ads.LinkAdapter;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;

// Extracts a downloaded subtitle archive entry into the app's external files directory.
public final class UnzipSubtitleConsumer implements Consumer {

    public final int kind;

    /**
     * Either a SubtitleDownloadObserver or a LinkViewHolder, as kind dictates; a mismatch throws
     * ClassCastException on accept.
     */
    public final Object target;

    public final File file;

    public UnzipSubtitleConsumer(Object obj, File file2, int kind) {
        this.kind = kind;
        this.target = obj;
        this.file = file2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer.SubtitleDownloadObserver observer = (EasyPlexMainPlayer.SubtitleDownloadObserver) this.target;
                File file = this.file;
                AbstractFileHeader zipItem = (FileHeader) obj;
                Objects.requireNonNull(observer);
                try {
                    // The entry's own name is replaced by the fixed name, so each accepted entry
                    // targets the same file.
                    new ZipFile(file, null).extractFile(zipItem.getFileName(), String.valueOf(observer.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e2) {
                    e2.printStackTrace();
                    return;
                }
                Log.i("TAG", "file unzip completed");
                return;
            default:
                LinkAdapter.LinkViewHolder viewHolder = (LinkAdapter.LinkViewHolder) this.target;
                File file2 = this.file;
                AbstractFileHeader zipItem2 = (FileHeader) obj;
                Objects.requireNonNull(viewHolder);
                try {
                    // Same extraction as kind 0, using the holder's outer context for the
                    // directory and the .srt name.
                    new ZipFile(file2, null).extractFile(zipItem2.getFileName(), String.valueOf(viewHolder.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e3) {
                    e3.printStackTrace();
                    return;
                }
                Log.i("TAG", "file unzip completed");
                return;
        }
    }
}
