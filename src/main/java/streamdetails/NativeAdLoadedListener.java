/*
 * Serves two callbacks for the streaming details screen: a Cast state change refreshes its cast
 * button, and a loaded native ad is rendered into the screen's native ad container. The activity's
 * nativeAd field holds the one live ad: each new ad destroys the previous one before taking its
 * place, and an ad that arrives while the screen is going away is destroyed at once. Rendering
 * inflates the unified ad layout, registers its asset views, fills each asset and hides the views
 * whose asset is missing.
 */
package streamdetails;

import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.misc.NativeAdUtils;
import app.misc.ViewUtils;

import com.google.ads.interactivemedia.v3.internal.NativeAdIconBinder;
import com.google.ads.interactivemedia.v3.internal.MainThreadUtils;
import com.google.ads.interactivemedia.v3.internal.NativeAdAssetBinder;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastStateListener;
import com.lordalix.R;
import com.lordalix.ui.streaming.StreamingetailsActivity;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener, CastStateListener {
    public final StreamingetailsActivity activity;

    public NativeAdLoadedListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override // com.google.android.gms.cast.framework.CastStateListener
    public void onCastStateChanged(int i) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        streamingetailsActivity.getClass();
        // The cast button is refreshed for every state except 1, which the Cast framework defines
        // as no devices being available.
        if (i != 1) {
            streamingetailsActivity.updateCastButton();
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        int i = StreamingetailsActivity.DEFAULT_POSITION;
        // An ad that arrives while the activity is destroyed, finishing or being recreated for a
        // configuration change is destroyed instead of shown, since no screen will display it.
        if (streamingetailsActivity.isDestroyed() || streamingetailsActivity.isFinishing() || streamingetailsActivity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        NativeAd nativeAd2 = streamingetailsActivity.nativeAd;
        // Destroying the old ad before the reference is replaced releases it; without this each
        // further load would leave the earlier ad undestroyed.
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        streamingetailsActivity.nativeAd = nativeAd;
        NativeAdView nativeAdView = (NativeAdView) streamingetailsActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Registers the media, headline, body, call-to-action, icon, price, rating, store and
        // advertiser views with the NativeAdView by id, so the view getters used below return
        // them.
        NativeAdAssetBinder.bindAssetViews(nativeAdView, (MediaView) nativeAdView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        ViewUtils.bindNativeAdViews(nativeAdView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // Missing text assets use INVISIBLE, which keeps their space in the layout; only the icon
        // below uses GONE and collapses its space.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            NativeAdIconBinder.bindIcon(nativeAd, (ImageView) nativeAdView.getIconView(), nativeAdView, 0);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            MainThreadUtils.showStarRating(nativeAd, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, 0);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            NativeAdUtils.bindAdvertiser(nativeAd, (TextView) nativeAdView.getAdvertiserView(), nativeAdView, 0);
        }
        // Clearing the container first keeps exactly one ad view on screen when a new ad replaces
        // an earlier one.
        streamingetailsActivity.binding.nativeAdContainer.removeAllViews();
        streamingetailsActivity.binding.nativeAdContainer.addView(nativeAdView);
    }
}
