package player.ads;

import AC.AdTracker;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

/**
 * Loads an AdMob interstitial for a media row. Playback starts when the ad is dismissed, or at
 * once when it fails to load.
 */
public class AdMobLoadCallback2 extends InterstitialAdLoadCallback {

    public final AdMediaAdapter.MediaViewHolder holder;
    public final Media media;
    public AdMobLoadCallback2(AdMediaAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
    /**
     * Called when an ad is successfully received.
     */

    @Override
    public void onAdLoaded(Object object) {
        InterstitialAd ad = (InterstitialAd) object;
        // Stored on the adapter before the callback is attached, so the dismiss handler can clear
        // this same reference.
        holder.outer.adMobInterstitial = ad;
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) holder.outer.context;
        AdTracker.track();
        ad.setFullScreenContentCallback(new AdMobFullScreenCallback2(this));
        ad.show(activity);
    }

    /**
     * Called when an ad request failed.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {

        // A failed load clears the reference and plays the media, as a dismissed ad would.
        holder.outer.adMobInterstitial = null;
        holder.bindMedia(media);

    }
}
