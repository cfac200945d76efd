/*
 * Works as a Consumer that extracts one zip entry, received as its FileHeader, into an
 * app-specific external files directory. The constructor's int decides the owner and the output
 * name. A value of 0 casts the owner to a SubtitleDownloadObserver and writes "1.srt" under that
 * activity's directory. Any other value casts it to a LinkAdapter.LinkViewHolder and writes
 * "1.ass" under its adapter's context directory. A ZipException is printed and swallowed, and the
 * completion log is skipped.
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

public final class SrtArchiveConsumer implements Consumer {
    /**
     * A value of 0 selects the download-observer path; every other value selects the view-holder
     * path.
     */
    public final int type;
    /**
     * Its runtime class must match type, otherwise the cast in accept throws ClassCastException.
     */
    public final Object owner;
    public final File file;

    public SrtArchiveConsumer(Object obj, File file, int i) {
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
                // The argument must be a FileHeader; null gets past the cast but fails on header.getFileName().
                AbstractFileHeader header = (FileHeader) obj;
                try {
                    new ZipFile(file, null).extractFile(header.getFileName(), String.valueOf(observer.activity.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                    return;
                }
                // Runs only when extraction did not throw.
                Log.i("TAG", "file unzip completed");
                return;
            }
            default: {
                LinkAdapter.LinkViewHolder linkViewHolder = (LinkAdapter.LinkViewHolder) this.owner;
                File file = this.file;
                AbstractFileHeader header = (FileHeader) obj;
                int i = LinkAdapter.LinkViewHolder.VIEW_TYPE;
                try {
                    // Both branches pass getExternalFilesDir the data directory's absolute path as
                    // its type argument, so the file lands in a subdirectory named by that path.
                    new ZipFile(file, null).extractFile(header.getFileName(), String.valueOf(linkViewHolder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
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
