/*
 * Receives the qualities resolved for a source tapped in EpisodeAdapter and starts playback. When
 * the flag is true it offers a quality dialog whose clicks go to OptionClickListener3; when it is
 * false it plays the first quality straight away, building a MediaItem2 from a few values of the
 * hosting player plus the source's own header and DRM settings. The adapter's context and player
 * must both be EasyPlexMainPlayer instances.
 */
package player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordalix.R;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.player3.VideoPlayerController;
import app.data.MediaItem2;
import dialogs.AlertDialogHelper;
import app.ui.handlers.OptionClickListener3;
import quality.QualityOption;
import sources.MediaSource2;

public class QualityDialogListener implements AlertDialogHelper.ActivityHolder {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaSource2 item;

    public QualityDialogListener(EpisodeAdapter.EpisodeViewHolder holder, MediaSource2 item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean p_logged) {
        if (p_logged) {
            if (qualities != null) {
                // Dialog labels follow list order, so row i of the dialog stands for
                // qualities.get(i).
                final CharSequence[] qualities_rs = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualities_rs[i] = qualities.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The click handler gets this object, the full list, the source and the number 1.
                builder.setItems(qualities_rs, new OptionClickListener3(this, qualities, this.item, 1));
                builder.show();
            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without this guard qualities.get(0) below would fail on a null or empty list; here
            // it shows a toast and returns.
            if (qualities == null || qualities.isEmpty()) {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Video source, episode number, subtitle label, URI text and media id come from the
            // activity's player controller.
            String video_url = ((VideoPlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getVideoSource();
            String episodeNumber = ((VideoPlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getEpisodeNumber();
            String selectLabel = ((VideoPlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSubtitleSelectLabel();
            // String.valueOf yields "null" when the controller has no URI.
            String subLang = String.valueOf(((VideoPlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getVideoUri());
            String mediaId = ((VideoPlayerController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaId();
            // Plays the first quality's URL; episode id, season, screenshot and subtitle are null,
            // both indices and the rating are 0, and the DRM licence, uuid and flag come from this
            // source rather than from the player.
            holder.adapter.selectedStream = MediaItem2.create(video_url, null, selectLabel, episodeNumber, mediaId, qualities.get(0).url, subLang, null, null, null, null, null, null, null, null, null, null, item.getHeader(), null, null, null, 0, 0, null, null, 0F, this.item.getDrmLicenceUri(), item.getDrmUuid(), item.getDrm());
            ((EasyPlexMainPlayer) holder.adapter.context).playMedia(holder.adapter.selectedStream);
            ((EasyPlexMainPlayer) holder.adapter.player).onSourceSelected(true);

        }
    }

    @Override
    public void onError() {
        // A failed resolve shows a short toast and leaves playback as it was.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
