/*
 * Receives the outcome of resolving an episode link. With isList false it plays the first quality
 * at once; otherwise it lists the quality labels in a dialog and plays the one tapped. Both paths
 * go through holder.playEpisode with the media's backdrop.
 */
package app.playback;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;

/**
 * Told the qualities of an episode link of a search result: offers them when there are several
 * to choose from, else plays the only one.
 */
public class EpisodeLinkResolvedListener implements AlertDialogHelper.ActivityHolder {
    public final MediaAdapter.CastAdHolder holder;
    public final Media media;

    public EpisodeLinkResolvedListener(MediaAdapter.CastAdHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onResult(ArrayList<QualityOption> list, boolean isList) {
        if (!isList) {
            // The list must hold at least one option here.
            holder.playEpisode(media, list.get(0).url, media.getBackdropPath());
            return;
        }
        CharSequence[] labels = new CharSequence[list.size()];
        for (int i = 0; i < labels.length; i++) {
            // The labels keep the list's order, so the dialog's index which picks the same entry
            // in list.
            labels[i] = list.get(i).label;
        }
        new AlertDialog.Builder(holder.watcher.context, R.style.MyAlertDialogTheme)
                .setTitle(holder.watcher.context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> holder.playEpisode(media, list.get(which).url, media.getBackdropPath()))
                .show();
    }

    @Override
    public void onError() {
        // A failed resolve only shows a short toast, and nothing plays.
        Toast.makeText(holder.watcher.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
