// Stand-in for the AppLovin MAX SDK (served by no registry here): a banner: a plain grey
// placeholder strip, 50dp high. The code never calls the SDK's load, so registering its listener
// loads the banner: onAdLoaded, posted on the main thread.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends RelativeLayout {
    private final MaxAd ad = new MaxAd() {
    };

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void setListener(MaxAdViewAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(ad));
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void destroy() {
    }
}
