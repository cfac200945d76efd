/*
 * Reacts to an ad load result. A failed load shows a short cant_show toast in the controller's
 * context, and a received ad is only reported to AdTracker.
 */
package app.ui.handlers;

import AC.AdTracker;

import android.widget.Toast;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.lordalix.R;

public class StartAppAdListener implements AdEventListener {
   public final FeaturedAdapterFactory.MediaPresenterView owner;

   public StartAppAdListener(FeaturedAdapterFactory.MediaPresenterView owner) {
      this.owner = owner;
   }

   @Override
   public void onFailedToReceiveAd(Ad ad) {
      // No retry follows; the toast is the only response to the failure.
      Toast.makeText(owner.controller.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onReceiveAd(Ad ad) {
      StartAppAd startAppAd = owner.controller.startAppAd;

      AdTracker.trackAdReceived();
   }
}
