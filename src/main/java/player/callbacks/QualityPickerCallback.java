/*
 * Receives the quality options resolved for one video of a Media. It either lets the user choose
 * one or plays the first one directly. With showDialog set, it lists each option's quality label
 * in an AlertDialog whose choices go to a StreamChoiceListener2 built from this callback, the
 * media, the video index and the options. Without showDialog, it builds a MediaItem2 from the
 * media, the video at index and the first option's url, stores it as currentMediaModel and plays
 * it.
 */
package player.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.data.MediaItem2;
import app.player3.VideoPlayerController;
import app.ui.handlers.StreamChoiceListener2;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import dialogs.AlertDialogHelper;
import quality.QualityOption;

public class QualityPickerCallback implements AlertDialogHelper.ActivityHolder {
    public final EasyPlexMainPlayer player;
    public final Media media;
    /**
     * Position in media.getVideos() used for the link, audio track, user agent, referer and start
     * position.
     */
    public final int index;

    public QualityPickerCallback(EasyPlexMainPlayer player, Media media, int index) {
        this.player = player;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean showDialog) {
        if (showDialog) {
            if (qualities != null) {
                // Labels are copied in list order, so dialog row i maps to qualities.get(i);
                // options [720p, 1080p] give rows 0 and 1.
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
                qualityDialog.setItems(name, new StreamChoiceListener2(this, media, index, qualities, 1));
                qualityDialog.show();
            } else {
                // A null list is reported with a toast only when a dialog was requested.
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This path requires qualities to be non-null and non-empty, because it reads the
            // first option's url. Duration and skip-after values are copied from the controller's
            // current state.
            player.currentMediaModel = MediaItem2.create(
                    String.valueOf(media.getId()),
                    String.valueOf(media.getId()),
                    media.getVideos().get(index).getLink(),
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
                    media.getVideos().get(index).getAudioTrack(),
                    null,
                    media.getOriginalName(),
                    media.getTmdbId(),
                    ((VideoPlayerController) player.getPlayerController()).totalDuration.get(),
                    ((VideoPlayerController) player.getPlayerController()).skipAfterSeconds.get(),
                    player.releaseYear,
                    null,
                    media.getVoteAverage(),
                    media.getVideos().get(index).getUserAgent(),
                    media.getVideos().get(index).getReferer(),
                    media.getVideos().get(index).getStartPosition());

            player.playMedia(player.currentMediaModel);
        }
    }

    @Override
    public void onError() {
        // Errors only show a toast; nothing is played and currentMediaModel is left as it was.
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
