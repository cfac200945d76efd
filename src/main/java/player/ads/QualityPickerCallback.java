/*
 * Receives the result of resolving a hosted source chosen in QualityAdapter. For a download
 * request it lists the quality labels in a dialog whose choice goes to DownloadQualityListener.
 * Otherwise it builds a MediaItem2 from the first resolved url plus the player controller's
 * current state, stores it as the adapter's selected item and plays it. Both the adapter's context
 * and host are cast to the player activity, so the adapter must live inside it. Errors show a
 * short toast.
 */
package player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.player3.VideoPlayerController;
import app.data.MediaItem2;
import ui.downloads.DownloadQualityListener;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import sources.MediaSource2;

public class QualityPickerCallback implements AlertDialogHelper.ActivityHolder {

    /**
     * The source that was resolved; its hls flag goes into the new media item and the download
     * listener receives it.
     */
    public final MediaSource2 qualityData;
    /**
     * The row that started the resolve, used to reach its adapter's context, host and selected
     * field.
     */
    public final QualityAdapter.QualityViewHolder parentCallback;

    public QualityPickerCallback(QualityAdapter.QualityViewHolder parentCallback,MediaSource2 qualityData) {
        this.parentCallback = parentCallback;
        this.qualityData = qualityData;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities,boolean fromDownload) {
        // fromDownload picks the branch: a labelled picker for downloads, direct playback
        // otherwise.
        if (fromDownload) {
            if (qualities != null) {
                // Dialog rows follow list order, so row i stands for qualities.get(i); with labels
                // for two qualities, tapping the second row gives index 1.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(parentCallback.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(parentCallback.outer.context.getString(R.string.select_qualities));
                // Cancelable, so the dialog can be dismissed without picking a quality.
                builder.setCancelable(true);
                MediaSource2 source = qualityData;
                DownloadQualityListener listener = new DownloadQualityListener(this, qualities, source);
                builder.setItems(items, listener);
                builder.show();


            } else {
                // A null list on the download path shows a toast and no dialog.
                Toast.makeText(parentCallback.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // On this path qualities must be non-null and non-empty, since get(0) is read; with
            // three qualities only the first url plays and no picker is shown.
            String videoSource = ((VideoPlayerController) ((EasyPlexMainPlayer) this.parentCallback.outer.context).getPlayerController()).getVideoSource();
            String episodeId = ((VideoPlayerController) ((EasyPlexMainPlayer) this.parentCallback.outer.context).getPlayerController()).getEpisodeId();
            String seasonNumber = ((VideoPlayerController) ((EasyPlexMainPlayer) this.parentCallback.outer.context).getPlayerController()).getEpisodeNumber();
            String videoServer = ((VideoPlayerController) ((EasyPlexMainPlayer) this.parentCallback.outer.context).getPlayerController()).getSubtitleSelectLabel();
            String videoPosition = String.valueOf(((VideoPlayerController) ((EasyPlexMainPlayer) this.parentCallback.outer.context).getPlayerController()).getVideoUri());
            String showName1 = ((VideoPlayerController) ((EasyPlexMainPlayer) this.parentCallback.outer.context).getPlayerController()).getMediaId();
            // Every value except the first url and the source's hls flag is read from the live
            // controller, so the new item keeps the current episode's names, ids and progress
            // values. The arguments are positional, so their order must match MediaItem2.create.
            parentCallback.outer.selected = MediaItem2.create(videoSource, episodeId, videoServer, seasonNumber, showName1, qualities.get(0).url, videoPosition, null, null, null,
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).getTvShowName(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).getQuality(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).getImdbId(),
                    null, ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).bufferingIndicator.get(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).getTvShowName(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).getSelectedServerIndex(), qualityData.getHls(), null,
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).getEpisodeName(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).getTmdbId(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).totalDuration.get(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).skipAfterSeconds.get(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).getReleaseYear(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).getMediaType(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).volumeLevel.get(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).getTitle(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).getPosterPath(),
                    ((VideoPlayerController) ((EasyPlexMainPlayer) parentCallback.outer.context).getPlayerController()).bufferedLevel.get());
            QualityAdapter adapter = parentCallback.outer;
            ((EasyPlexMainPlayer) adapter.context).playWithQuality(adapter.selected);
            ((EasyPlexMainPlayer) parentCallback.outer.host).setQualitySelected(true);
        }
    }

    @Override
    public void onError() {
        // Any resolve error gives the same short toast, and nothing is played.
        Toast.makeText(parentCallback.outer.context, "Error", Toast.LENGTH_SHORT).show();

    }
}
