/*
 * Receives the qualities that AlertDialogHelper resolved for a source in the player's source list
 * and acts on them. When the flag is true, the user chooses a quality from a dialog whose clicks
 * go to StreamOptionListener. When it is false, the first quality is played at once: a MediaItem2
 * is rebuilt from the current state of the hosting activity's VideoPlayerController, stored on the
 * adapter, and played. The adapter's context must be an EasyPlexMainPlayer for this path.
 */
package player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ui.callbacks.StreamOptionListener;
import app.player3.VideoPlayerController;
import app.data.MediaItem2;
import dialogs.AlertDialogHelper;
import quality.QualityOption;
import sources.MediaSource2;

public class PlayerQualityListener implements AlertDialogHelper.ActivityHolder {
    public final SourceAdapter.SourceViewHolder owner;
    public final MediaSource2 item;

    public PlayerQualityListener(SourceAdapter.SourceViewHolder sourceViewHolder, MediaSource2 item) {
        this.owner = sourceViewHolder;
        this.item = item;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean p_logged) {
        // The flag decides between offering a choice and playing directly; it is passed straight
        // through from the resolver.
        if (p_logged) {
            if (qualities != null) {
                // Labels come from each option's quality field in list order, so dialog index i
                // maps back to qualities.get(i).
                final CharSequence[] qualities_rs = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualities_rs[i] = qualities.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The click listener gets this object, the full quality list, the source and the
                // number 3.
                builder.setItems(qualities_rs, new StreamOptionListener(this, qualities, this.item, 3));
                builder.show();
            } else {
                // A null list with the flag set only shows a short toast.
                Toast.makeText(owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Each value below is read again from the activity's player controller, so the rebuilt
            // item keeps the current video, episode and media ids.
            String video_url = ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getVideoSource();
            String episodeId = ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getEpisodeId();
            String episodeNumber = ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getEpisodeNumber();
            String selectLabel = ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getSubtitleSelectLabel();
            // String.valueOf turns the URI into text and gives "null" when it is absent.
            String subLang = String.valueOf(((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getVideoUri());
            String mediaId = ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getMediaId();
            // Only the stream URL, taken from the first quality, and the header, taken from the
            // chosen source, are new; season, screenshot, subtitle, episode and season indices,
            // media type, rating and DRM settings are copied from the player.
            owner.adapter.media = MediaItem2.create(video_url, episodeId, selectLabel, episodeNumber, mediaId, qualities.get(0).url, subLang, null, null, null, null, null, null, null, null, null, ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getSeasonId(), item.getHeader(), null, ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getScreenshot(), ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getSubtitleUrl(), ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).episodeIndex.get(), ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).seasonIndex.get(), ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getMediaType(), null, ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).rating.get(), ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getDrmLicenceUri(), ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getDrmUuid(), ((VideoPlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).drm.get());
            ((EasyPlexMainPlayer) owner.adapter.context).playMedia(owner.adapter.media);
            ((EasyPlexMainPlayer) owner.adapter.listener).onSourceSelected(true);
        }
    }

    @Override
    public void onError() {
        // A failed resolve only shows a toast; no dialog opens and playback is unchanged.
        Toast.makeText(owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
