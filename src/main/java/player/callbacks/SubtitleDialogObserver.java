/*
 * Shows a subtitle selection dialog whose choice downloads and then loads the subtitle. onNext
 * filters SRT tracks into a list and labels the dialog rows from it. It attaches a
 * SubtitleDownloadClickListener that holds this observer and the list, and that listener later
 * works through this observer's player. Errors, completion and subscription events are ignored.
 */
package player.callbacks;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import subtitles.SubtitleTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SubtitleDialogObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleDialogObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }


    @Override
    public void onNext(Object o) {
        List<SubtitleTrack> subtitleResponses = (List<SubtitleTrack>) o;

        List<SubtitleTrack> subtitles = new ArrayList<>();

        // Only SRT subtitles with flag "1" are offered, each as a copy followed by the original
        for (SubtitleTrack subtitle : subtitleResponses) {

            // Checks against the list being built, which already holds copies and originals. The
            // check uses SubtitleTrack.equals, so whether a repeated track is skipped depends on
            // that method.
            if (!subtitles.contains(subtitle)) {
                if (subtitle.getUrl() != null && subtitle.getExtension() != null && !subtitle.getExtension().isEmpty()) {
                    // Same acceptance rule as SubtitleChooserObserver: url, extension and id set,
                    // extension "srt" and flag "1".
                    if (Objects.equals(subtitle.getExtension(), "srt") && subtitle.getFlag() != null && subtitle.getFlag().equals("1") && subtitle.getId() != null) {
                        SubtitleTrack item = new SubtitleTrack(subtitle.getCode(), subtitle.getLanguage(), subtitle.getLabel(), subtitle.getUrl());
                        subtitles.add(item);
                        subtitles.add(subtitle);
                    }
                }
            }
        }

        // Labels follow list order, so the clicked row index is the index that
        // SubtitleDownloadClickListener and DelayedSubtitleLoader read from the same list.
        String[] items = new String[subtitles.size()];

        for (int i = 0; i < subtitles.size(); i++) {
            items[i] = subtitles.get(i).getLabel();
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        SubtitleDownloadClickListener listener = new SubtitleDownloadClickListener(this, subtitles);
        builder.setItems(items, listener);
        builder.show();

    }

    /**
     * Errors are dropped with no message, unlike SubtitleChooserObserver, which shows a toast.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable throwable) {

    }


    @Override
    public void onComplete() {

    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
}
