// Stand-in for the Vungle SDK (com.vungle.warren.VungleBanner): a plain placeholder banner view.
package com.vungle.warren;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class VungleBanner extends RelativeLayout {
    public VungleBanner(Context context) {
        super(context);
        // This draws a fixed grey "Ad" box, where the SDK's banner shows a served ad.
        setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
    }

    public void destroyAd() {
        removeAllViews();
    }
}
