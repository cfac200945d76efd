package app.clicks;

import com.lordalix.data.local.entity.Media;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import app.ui.handlers.FeaturedAdapterFactory;

/**
 * The StartApp rewarded video of a featured card: once the video has been watched, the card's
 * title plays by its type, as with the other networks' rewards (RewardedVideoCallback).
 */
public final class StartAppRewardListener implements VideoListener {
    public final FeaturedAdapterFactory.MediaPresenterView owner;
    public final String type;
    public final Media media;

    public StartAppRewardListener(FeaturedAdapterFactory.MediaPresenterView owner, String type, Media media) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onVideoCompleted() {
        switch (type) {
            case "anime":
                owner.playAnime(media);
                break;
            case "serie":
                owner.playSeries(media);
                break;
            case "movie":
                owner.playMovie(media);
                break;
            case "streaming":
                owner.playStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }
}
