package app.playback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** The AdMob rewarded ad of a search card's watch-ads gate: a shown or failed ad is not shown again. */
public class AdmobContentCallback extends FullScreenContentCallback {
    public final MediaAdapter.CastAdHolder holder;

    public AdmobContentCallback(MediaAdapter.CastAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        holder.watcher.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.watcher.rewardedAd = null;
    }
}
