package app.ui.callbacks;

import AC.AdsHelper;

import app.common.DialogHelper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Load listener for a StartApp ad held by the owning controller.
 */
public class StartAppAdListener implements AdEventListener {
    public final AdController.HistoryRecordTask owner;

    public StartAppAdListener(AdController.HistoryRecordTask owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        StartAppAd startAppAd = owner.owner.startAppAd;
        AdsHelper.skipAdForResult();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // A failed load shows the ads-failed dialog on the controller's context.
        DialogHelper.showAdsFailedDialog(owner.owner.context);
    }
}
