// Stand-in for the IronSource SDK (com.ironsource.mediationsdk.IronSourceBannerLayout): a plain
// placeholder banner view that loads at once: setting a listener reports the load on the main
// thread.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener bannerListener;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (size.getHeight() * density)));
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
        // Unlike the SDK, which reports a load only after IronSource.loadBanner, this stub posts a
        // load as soon as a listener is set.
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerListener current = bannerListener;
            if (current != null) {
                current.onBannerAdLoaded();
            }
        });
    }

    public void removeBannerListener() {
        bannerListener = null;
    }
}
