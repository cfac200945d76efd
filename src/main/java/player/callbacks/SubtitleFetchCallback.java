package player.callbacks;

import android.os.Environment;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.List;

import app.common.SubtitleDownloader;
import subtitles.SubtitleTrack;

/**
 * Unpacks the downloaded archive of the subtitle picked in SubtitleChooserObserver's list as
 * 1.srt, 1.vtt or 1.ssa (its format) in the player's files, where the subtitle tasks load it from.
 */
public class SubtitleFetchCallback implements SubtitleDownloader.Listener {

    public final SubtitleChooserObserver observer;
    public final List subtitles;
    public final int index;

    public SubtitleFetchCallback(SubtitleChooserObserver observer, List subtitles, int index) {
        this.observer = observer;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public void onDownloadCompleted(File file) throws ZipException {
        String format = ((SubtitleTrack) subtitles.get(index)).getFormat();
        format = format != null ? format : "srt";
        File dir = observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        SubtitleDownloader.unzip(file, dir, format, "1." + format);
    }
}
