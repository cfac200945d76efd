/*
 * Handles the result of resolving qualities for one episode link. With several qualities it shows
 * a picker whose choice goes to DownloadQualityListener. Otherwise it starts playback of the first
 * quality at once through the row holder. position selects the VideoLink in episode.getVideos()
 * for direct playback, and both index and position are passed on to the listener.
 */
package player.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;
import ui.downloads.DownloadQualityListener;
import app.model2.Episode;
import app.model2.VideoLink;

public class QualityOptionsCallback implements AlertDialogHelper.ActivityHolder {

    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final Episode episode;
    public final int index;
    public final int position;

    public QualityOptionsCallback(EpisodesAdapter.EpisodeViewHolder holder, Context context, Episode episode, int index, int position) {
        this.holder = holder;
        this.context = context;
        this.episode = episode;
        this.index = index;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean hasMoreThanOne) {
        // The caller's hasMoreThanOne flag, not the list size, decides between the picker and
        // direct playback.
        if (hasMoreThanOne) {
            if (qualities != null) {

                // Labels follow the list order, so the index the listener receives refers to the
                // same QualityOption. For example, three options give labels at indexes 0 to 2.
                CharSequence[] qualityLabels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityLabels[i] = qualities.get(i).quality;
                }

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                alertDialogBuilder.setTitle(context.getString(R.string.select_qualities));
                alertDialogBuilder.setCancelable(true);

                DownloadQualityListener listener = new DownloadQualityListener(
                        this,
                        episode,
                        qualities,
                        index,
                        position
                );

                alertDialogBuilder.setItems(qualityLabels, listener);
                alertDialogBuilder.show();

            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Plays the URL of the first option together with the episode's video at position. For
            // example, position 1 uses the second VideoLink.
            holder.startPlayback(episode, qualities.get(0).url, index,
                    (VideoLink) episode.getVideos().get(position));
        }
    }

    @Override
    public void onError() {
        // Any failure while resolving qualities only shows a short toast, and playback does not
        // start.
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
