/*
 * StartApp ad listener that shows the ads-failed dialog on the adapter context when no ad arrives,
 * and records a load with AdTracker.trackLoad when one does.
 */
package app.playback;

import AC.AdTracker;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.common.DialogHelper;

public class StartAppAdListener implements AdEventListener {
    public final MediaAdapter.CastAdHolder holder;

    public StartAppAdListener(MediaAdapter.CastAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogHelper.showAdsFailedDialog(holder.watcher.context);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        StartAppAd startAppAd = holder.watcher.startAppAd;
        AdTracker.trackLoad();
    }
}
