// Stand-in for Facebook Audience Network (served by no registry here): a banner: a plain grey
// placeholder strip of the size's height. The code builds its load config and drops it where the
// SDK's load call stood, so building the config loads the banner: loaded, impression, posted on the
// main thread.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (adSize.getHeight() * context.getResources().getDisplayMetrics().density));
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void destroy() {
    }

    public class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            AdListener adListener = listener;
            if (adListener != null) {
                Ad ad = AdView.this;
                new Handler(Looper.getMainLooper()).post(() -> {
                    adListener.onAdLoaded(ad);
                    adListener.onLoggingImpression(ad);
                });
            }
            return new AdViewLoadConfig();
        }
    }

    public static class AdViewLoadConfig {
    }
}
