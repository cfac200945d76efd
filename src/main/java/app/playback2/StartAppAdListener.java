/*
 * StartApp ad listener that records an ad as shown once it is received. If no ad arrives, it shows
 * a short toast with the cant_show string in the observer's context.
 */
package app.playback2;

import AC.AdTracker;

import android.widget.Toast;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.lordalix.R;

public class StartAppAdListener implements AdEventListener {

    public final NewReleasesObserver.HistoryItemHolder owner;

    public StartAppAdListener(NewReleasesObserver.HistoryItemHolder holder) {
        this.owner = holder;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        StartAppAd startAppAd = owner.observer.startAppAd;
        // The ad is counted as shown when it is received; this listener makes no show call.
        AdTracker.trackShown();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Toast.makeText(owner.observer.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
    }
}
