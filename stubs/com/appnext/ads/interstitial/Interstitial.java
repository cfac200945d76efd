// Stand-in for the Appnext SDK (com.appnext.ads.interstitial.Interstitial): an interstitial that
// loads and shows at once (see com.appnext.core.Ad).
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;

public class Interstitial extends Ad {
    public Interstitial(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    protected AppnextAdCreativeType creativeType() {
        return AppnextAdCreativeType.STATIC;
    }
}
