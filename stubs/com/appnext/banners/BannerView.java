// Stand-in for the Appnext SDK (com.appnext.banners.BannerView): see BaseBannerView.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;

public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
