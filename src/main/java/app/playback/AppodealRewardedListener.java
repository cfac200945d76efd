/*
 * Opens a search result once an Appodeal rewarded video is over. The routing by title kind lives
 * in openAfterReward, which FacebookAdListener reuses, and each kind goes to one of the holder's
 * play methods.
 */
package app.playback;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lordalix.data.local.entity.Media;

/** The Appodeal rewarded video of a search card's watch-ads gate: once it was watched, the title opens. */
public class AppodealRewardedListener implements RewardedVideoCallbacks {
    public final MediaAdapter.CastAdHolder holder;
    public final String type;
    public final Media media;

    public AppodealRewardedListener(MediaAdapter.CastAdHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Finishing the video earns the reward, so the title opens.
        openAfterReward(holder, type, media);
    }

    /** Opens media by the kind the watch-ads gate was given ("0" movie, "1" serie, "2" anime, "streaming"). */
    static void openAfterReward(MediaAdapter.CastAdHolder holder, String type, Media media) {
        // The literal comes first, so a null type matches nothing and opens no title, as does any
        // other unlisted string.
        if ("0".equals(type)) {
            holder.playMovie(media);
        } else if ("1".equals(type)) {
            holder.playSerie(media);
        } else if ("2".equals(type)) {
            holder.playAnime(media);
        } else if ("streaming".equals(type)) {
            holder.playStreaming(media);
        }
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
        // A video that cannot be shown opens the title anyway, so a failed ad does not keep the
        // title closed.
        openAfterReward(holder, type, media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
