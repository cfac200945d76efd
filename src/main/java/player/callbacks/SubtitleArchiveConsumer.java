/*
 * Extracts one zip entry, given as its FileHeader, into an app-specific external files directory
 * and logs the outcome either way. The constructor's int decides the owner and the output name. A
 * value of 0 casts the owner to a SubtitleDownloadObserver and writes "1.ass" under that
 * activity's directory. Any other value casts it to a LinkAdapter.LinkViewHolder and writes
 * "1.vtt" under its adapter's context directory. A ZipException is logged as an error and not
 * rethrown.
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

import player.ads.LinkAdapter;

public final class SubtitleArchiveConsumer implements Consumer {
    /**
     * A value of 0 selects the download-observer branch; every other value selects the view-holder
     * branch.
     */
    public final int type;
    /**
     * Its runtime class must agree with type, or the cast in accept throws ClassCastException.
     */
    public final Object owner;
    public final File file;

    public SubtitleArchiveConsumer(Object obj, File file, int i) {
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
                // The argument must be a FileHeader; null passes the cast but fails on header.getFileName().
                AbstractFileHeader header = (FileHeader) obj;
                try {
                    new ZipFile(file, null).extractFile(header.getFileName(), String.valueOf(observer.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                    // Logged only when extraction returned without ZipException.
                    Log.i("TAG", "file unzip completed");
                } catch (ZipException e) {
                    Log.e("TAG", "file unzip failed", e);
                }
                return;
            }
            default: {
                LinkAdapter.LinkViewHolder linkViewHolder = (LinkAdapter.LinkViewHolder) this.owner;
                File file = this.file;
                AbstractFileHeader header = (FileHeader) obj;
                int i = LinkAdapter.LinkViewHolder.VIEW_TYPE;
                try {
                    // The entry is always renamed "1.vtt", so every extraction through this branch
                    // writes to the same file name in that directory.
                    new ZipFile(file, null).extractFile(header.getFileName(), String.valueOf(linkViewHolder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                    Log.i("TAG", "file unzip completed");
                } catch (ZipException e) {
                    Log.e("TAG", "file unzip failed", e);
                }
                return;
            }
        }
    }
}
