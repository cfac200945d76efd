/*
 * Handles a pick in the subtitle dialog by starting a download of the chosen track and scheduling
 * the player to load it. onClick computes a download path and runs a SubtitleDownloader on the
 * track's url with a SubtitleDownloadCallback. It then shows a toast, posts a
 * DelayedSubtitleLoader to the main looper for 5000 ms later and dismisses the dialog.
 */
package player.callbacks;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.common.SubtitleDownloader;
import app.misc.AppUtils;
import com.lordalix.R;
import subtitles.SubtitleTrack;

import java.util.List;
import java.util.Objects;

public final class SubtitleDownloadClickListener implements DialogInterface.OnClickListener {
    public final SubtitleDialogObserver chooser;
    public final List subtitles;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SubtitleDialogObserver observer = this.chooser;
        List list = this.subtitles;
        Objects.requireNonNull(observer);

        StringBuilder localBuilder = new StringBuilder();
        // The path comes from AppUtils.buildExternalFilePath with the fixed "/subs.zip" suffix, so
        // every pick writes to the same target.
        final String path = AppUtils.buildExternalFilePath(observer.player, localBuilder, "/subs.zip");

        SubtitleDownloadCallback callback = new SubtitleDownloadCallback(observer, list, i);
        new SubtitleDownloader(path, callback).execute(new String[]{((SubtitleTrack) list.get(i)).getUrl()});

        // The label is joined directly to the ready_5sec string. This code adds no space between
        // them.
        String message = "The " + ((SubtitleTrack) list.get(i)).getLabel() + observer.player.getString(R.string.ready_5sec);
        Toast.makeText(observer.player, message, Toast.LENGTH_LONG).show();

        // Load the downloaded subtitle after five seconds
        Looper mainLooper = Looper.getMainLooper();
        // The delay is a fixed 5000 ms, independent of the download's progress, and it uses the
        // same list and index as the download.
        new Handler(mainLooper).postDelayed(new DelayedSubtitleLoader(observer, list, i), 5000L);

        dialogInterface.dismiss();
    }

    public SubtitleDownloadClickListener(SubtitleDialogObserver observer, List list) {

        this.chooser = observer;
        this.subtitles = list;
    }
}
