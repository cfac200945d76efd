/*
 * Resumes whatever was waiting behind an Appnext ad once the ad closes. Kind 0 treats owner as the
 * player activity and calls resumeMedia with the stored media. Any other kind treats owner as an
 * adapter view holder and calls bindMedia. The owner must match the kind, or the cast throws
 * ClassCastException.
 */
package player.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import player.ads.AdMediaAdapter;

public final class AdClosedHandler implements OnAdClosed {
    public final int kind;
    public final Object owner;
    public final Media media;

    public AdClosedHandler(Object owner, Media media, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0:
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) owner;
                Media media2 = media;
                activity.resumeMedia(media2);
                break;
            default:
                AdMediaAdapter.MediaViewHolder holder = (AdMediaAdapter.MediaViewHolder) owner;
                Media media = this.media;
                holder.bindMedia(media);
                break;
        }
    }
}
