/*
 * Handles StartApp ad load results for a catalog entry. A received ad is recorded through
 * AdTracker.track, and a failed load shows the ads-failed dialog in the catalog's context.
 */
package app.ads2;

import AC.AdTracker;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.common.DialogHelper;

public class StartAppAdListener implements AdEventListener {
    public final LibraryCatalog.LibraryCatalogEntry owner;

    public StartAppAdListener(LibraryCatalog.LibraryCatalogEntry owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        StartAppAd startAppAd = owner.catalog.startAppAd;
        AdTracker.track();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogHelper.showAdsFailedDialog(owner.catalog.context);
    }
}
