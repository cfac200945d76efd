/*
 * Handles Google full-screen ad events for a catalog entry by clearing the interstitial stored on
 * that entry's LibraryCatalog. Dismissal then asks the catalog to load another ad, while a failed
 * show only clears it.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdFullScreenCallback extends FullScreenContentCallback {
    public final LibraryCatalog.LibraryCatalogEntry holder;

    public AdFullScreenCallback(LibraryCatalog.LibraryCatalogEntry holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        LibraryCatalog episodeAdapter = holder.catalog;
        // The used ad is dropped before loadAd runs.
        episodeAdapter.interstitialAd = null;
        episodeAdapter.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        holder.catalog.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // nothing
    }
}
