/*
 * Carries a pending action into the AdMob rewarded-ad callback: the catalog entry, the target
 * episode, its position and a flag chosen when the ad was requested. When the user earns the
 * reward, the flag decides between granting the reward through the entry and starting playback of
 * the episode directly.
 */
package app.ads2;

import app.model2.Episode;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final LibraryCatalog.LibraryCatalogEntry handler;
    public final boolean showNext;
    public final Episode serie;
    public final int position;

    public AdmobRewardListener(LibraryCatalog.LibraryCatalogEntry handler, boolean showNext, Episode serie, int position) {
        this.handler = handler;
        this.showNext = showNext;
        this.serie = serie;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        LibraryCatalog.LibraryCatalogEntry handler = this.handler;
        boolean showNext = this.showNext;
        Episode serie = this.serie;
        int position = this.position;
        if (showNext) {
            handler.grantReward(serie, position);
        } else LibraryCatalog.startPlayback(handler.catalog, serie);
    }
}
