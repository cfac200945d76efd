/*
 * Shows a subtitle selection dialog from a list of SubtitleTrack results. onNext keeps the SRT
 * tracks that pass its checks and labels each dialog row with the track label. Clicks go to an
 * OptionPickListener built with this observer, the filtered list and 0. onError shows a short
 * toast with the substitles_empty string.
 */
package player.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import subtitles.SubtitleTrack;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SubtitleChooserObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleChooserObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable throwable) {
        Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onNext(Object o) {

        // The emitted item must be a List of SubtitleTrack. A wrong element type only fails when
        // the loop reads that element.
        List<SubtitleTrack> subtitleResponses = (List<SubtitleTrack>) o;

        List<SubtitleTrack> subtitles = new ArrayList<>();

        // Only SRT subtitles with flag "1" are offered, each as a copy followed by the original
        for (SubtitleTrack subtitle : subtitleResponses) {

            // A track is skipped unless url, extension and id are set, the extension is exactly
            // the lower-case "srt" and flag equals "1".
            if (subtitle.getUrl() != null && subtitle.getExtension() != null && !subtitle.getExtension().isEmpty()) {
                if (subtitle.getExtension().equals("srt") && subtitle.getFlag() != null && subtitle.getFlag().equals("1") && subtitle.getId() != null) {
                    // The copy is built from only code, language, label and url, so it has the
                    // same label as the original. Each label shows twice in a row, e.g. two
                    // accepted tracks give four rows.
                    SubtitleTrack item = new SubtitleTrack(subtitle.getCode(), subtitle.getLanguage(), subtitle.getLabel(), subtitle.getUrl());
                    subtitles.add(item);
                    subtitles.add(subtitle);
                }
            }
        }

        // Row i matches subtitles.get(i), so a click index can be used directly on the list. With
        // no accepted tracks, the dialog still opens, showing the title and no rows.
        String[] items = new String[subtitles.size()];

        for (int i = 0; i < subtitles.size(); i++) {
            items[i] = subtitles.get(i).getLabel();
        }


        // Builds and shows the dialog on the player activity, so onNext must be delivered on the
        // main thread.
        AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        OptionPickListener listener = new OptionPickListener(this, subtitles, 0);
        builder.setItems(items, listener);
        builder.show();

    }


    @Override
    public void onComplete() {

    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
}
