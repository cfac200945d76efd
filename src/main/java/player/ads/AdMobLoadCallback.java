/*
 * Once the AdMob interstitial for a live channel has loaded, this callback shows it over the
 * player. It attaches a dismissal callback first, so LiveTvAdapter.startPlayback runs with the
 * held adapter and media only after the user closes the ad.
 */
package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;

/**
 * Shows the AdMob interstitial before a live channel once it has loaded; the channel starts when
 * the ad is dismissed.
 */
public class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final LiveTvAdapter adapter;
    public final Media media;

    public AdMobLoadCallback(LiveTvAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The callback is set before show() so the dismissal event reaches it.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                LiveTvAdapter.startPlayback(adapter, media);
            }
        });
        // adapter.context must be the EasyPlexMainPlayer activity, or this cast throws
        // ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) adapter.context);
    }
}
