/*
 * Receives the quality options resolved for a Media's stream url and either shows a picker or
 * plays the first option directly. With showDialog set, each option's quality label goes into an
 * AlertDialog whose choices are handled by a QualityDialogClickListener built from this callback,
 * the media, url, options and quality. Without showDialog, it builds a MediaItem2 from the held
 * url and the first option's url, stores it as currentMediaModel and plays it.
 */
package player.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.data.MediaItem2;
import app.player3.VideoPlayerController;
import app.ui.handlers.QualityDialogClickListener;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;

public class StreamQualityCallback implements AlertDialogHelper.ActivityHolder {
    public final EasyPlexMainPlayer player;
    public final Media media;
    public final String url;
    /**
     * Passed through to the dialog listener and, on the direct path, placed in the argument slot
     * that QualityPickerCallback fills with the video's audio track.
     */
    public final int quality;

    public StreamQualityCallback(EasyPlexMainPlayer player, Media media, String url, int quality) {
        this.player = player;
        this.media = media;
        this.url = url;
        this.quality = quality;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showDialog) {
        if (showDialog) {
            if (qualities != null) {
                // Row i of the dialog matches qualities.get(i) because labels are copied in list
                // order.
                CharSequence[] name = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    name[i] = qualities.get(i).quality;
                }
                AlertDialog.Builder qualityDialog = new AlertDialog.Builder(
                        player,
                        R.style.MyAlertDialogTheme
                );
                qualityDialog.setTitle(player.getString(R.string.select_qualities));
                qualityDialog.setCancelable(true);
                qualityDialog.setItems(name, new QualityDialogClickListener(this, media, url, qualities, quality));
                qualityDialog.show();
            } else {
                // A null list is reported with a toast only when a dialog was requested.
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Needs qualities to be non-null and non-empty for qualities.get(0). User agent,
            // referer and start position always come from the media's first video, whatever url
            // was supplied.
            player.currentMediaModel = MediaItem2.create(
                    String.valueOf(media.getId()),
                    String.valueOf(media.getId()),
                    url,
                    "0",
                    media.getTitle(),
                    qualities.get(0).url,
                    media.getBackdropPath(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    quality,
                    null,
                    media.getOriginalName(),
                    media.getTmdbId(),
                    ((VideoPlayerController) player.getPlayerController()).totalDuration.get(),
                    ((VideoPlayerController) player.getPlayerController()).skipAfterSeconds.get(),
                    player.releaseYear,
                    null,
                    media.getVoteAverage(),
                    media.getVideos().get(0).getUserAgent(),
                    media.getVideos().get(0).getReferer(),
                    media.getVideos().get(0).getStartPosition());

            player.playMedia(player.currentMediaModel);
        }
    }

    @Override
    public void onError() {
        // Errors only show a toast; nothing is played.
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
