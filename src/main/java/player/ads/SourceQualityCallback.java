/*
 * Handles the quality list for one video source of a media item in MediaAdapter. With a picker, a
 * StreamChoiceListener2 built from this callback, the media, the source index, the list and the
 * value 2 handles the tap. Without one, it builds an app.data.MediaItem2 from the media, the video
 * at sourceIndex and the first quality URL. It stores the item in owner.resolvedItem and starts
 * playback on owner.context, which must be an EasyPlexMainPlayer.
 */
package player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ui.handlers.StreamChoiceListener2;
import quality.QualityOption;
import dialogs.AlertDialogHelper;
import sources.MediaSource2;

public class SourceQualityCallback implements AlertDialogHelper.ActivityHolder {
    public final MediaAdapter owner;
    public final Media media;
    /**
     * Index into media.getVideos(); it must be in range, since the direct branch reads that entry
     * several times.
     */
    public final int sourceIndex;

    public SourceQualityCallback(MediaAdapter owner, Media media, int sourceIndex) {
        this.owner = owner;
        this.media = media;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean shouldShowSelectionDialog) {
        if (shouldShowSelectionDialog) {
            // A null list with the picker requested only shows a "NULL" toast and stops.
            if (qualityOptions == null) {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels keep list order, so the picked position matches the same index in
            // qualityOptions.
            CharSequence[] labels = new CharSequence[qualityOptions.size()];
            for (int i = 0; i < qualityOptions.size(); i++) {
                labels[i] = qualityOptions.get(i).quality;
            }
            AlertDialog.Builder qualityDialog = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
            qualityDialog.setTitle(owner.context.getString(R.string.select_qualities));
            qualityDialog.setCancelable(true);
            StreamChoiceListener2 listener = new StreamChoiceListener2(this, media, sourceIndex, qualityOptions, 2);
            qualityDialog.setItems(labels, listener);
            qualityDialog.show();
        } else {
            // Requires a non-null, non-empty list, since get(0) is read unchecked. Language, HLS
            // flag, header, user agent and DRM all come from one video entry; for example,
            // sourceIndex 1 reads getVideos().get(1) each time. The item is stored on the owner
            // before playback starts.
            owner.resolvedItem = app.data.MediaItem2.create(
                    media.getId(),
                    null,
                    ((MediaSource2) media.getVideos().get(sourceIndex)).getLang(),
                    "0",
                    media.getPosterPath(),
                    qualityOptions.get(0).url,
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
                    media.getPremium(),
                    ((MediaSource2) media.getVideos().get(sourceIndex)).getHls(),
                    null,
                    media.getTmdbId(),
                    media.getReleaseDate(),
                    media.getSeasonId(),
                    media.getEpisodeId(),
                    owner.genre,
                    null,
                    media.getVoteAverage(),
                    ((MediaSource2) media.getVideos().get(sourceIndex)).getHeader(),
                    ((MediaSource2) media.getVideos().get(sourceIndex)).getUserAgent(),
                    ((MediaSource2) media.getVideos().get(sourceIndex)).getDrm()
            );
            ((EasyPlexMainPlayer) owner.context).startPlayback(owner.resolvedItem);
        }
    }

    @Override
    public void onError() {
        // Errors only show a toast, and resolvedItem is left as it was.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
