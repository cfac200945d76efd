/*
 * Opens the chosen media once an ad is over. The three-argument end event and the error event both
 * dispatch on the type string given at construction to one of the holder's open methods, so a
 * failed ad still leads to the content. The one-argument end event reads the ad placement setting
 * and notifies AdTracker instead.
 */
package app.ui.handlers;

import AC.AdTracker;

import com.lordalix.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class AdPlaybackCallback implements PlayAdCallback {

    private final FeaturedAdapterFactory.MediaPresenterView holder;
    /**
     * Must be anime, serie, movie or streaming; any other value makes the end handler throw
     * IllegalStateException.
     */
    private final String type;
    private final Media media;


    public AdPlaybackCallback(FeaturedAdapterFactory.MediaPresenterView holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;

    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {

        // Dispatch ignores the completed and call-to-action flags; for example type movie calls
        // openMovie with the stored media either way.
        switch (type) {
            case "anime":
                holder.openAnime(media);
                break;
            case "serie":
                holder.openSerie(media);
                break;
            case "movie":
                holder.openMovie(media);
                break;
            case "streaming":
                holder.openStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onAdEnd(String placementId) {

        holder.owner.settingsManager.getSettings().getAdPlacement();
        AdTracker.notifyAdEnded();

        LoadAdCallback loadAdCallback = new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {


            }

            @Override
            public void onError(String placementId, VungleException exception) {

            }
        };


    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdViewed(String placementId) {

    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {
        // Sends a playback error through the same dispatch with both flags false, so the media
        // still opens.
        onAdEnd(placementId, false, false);
    }
}
