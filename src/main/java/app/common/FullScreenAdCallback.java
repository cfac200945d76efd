package app.common;

import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {

    public FullScreenAdCallback(AppUtils.AdLoadHandler handler) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        timber.log.Timber.i("The ad was dismissed.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        timber.log.Timber.i("The ad was shown.");
        // Showing an ad resets AppUtils.adCounter to zero; dismissing it leaves the counter
        // unchanged.
        AppUtils.adCounter = 0;
    }
}
