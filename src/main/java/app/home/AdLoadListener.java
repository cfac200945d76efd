/*
 * Ad listener that keeps no state, so failed ad loads reach an empty callback and are dropped.
 */
package app.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdLoadListener extends AdListener {
    public AdLoadListener(HomeFragment homeFragment) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }

}
