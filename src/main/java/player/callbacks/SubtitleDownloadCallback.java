package player.callbacks;

import android.os.Environment;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.List;

import app.common.SubtitleDownloader;

/**
 * Unpacks the downloaded archive of the subtitle picked in SubtitleDialogObserver's list as 1.srt
 * in the player's files, where DelayedSubtitleLoader loads it from.
 */
public class SubtitleDownloadCallback implements SubtitleDownloader.Listener {

    public final SubtitleDialogObserver observer;
    public final List subtitles;
    public final int index;

    public SubtitleDownloadCallback(SubtitleDialogObserver observer, List subtitles, int index) {
        this.observer = observer;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public void onDownloadCompleted(File file) throws ZipException {
        File dir = observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        SubtitleDownloader.unzip(file, dir, "srt", "1.srt");
    }
}
