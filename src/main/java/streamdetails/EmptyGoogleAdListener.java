/*
 * Google Mobile Ads listener that swallows native ad load failures; other events fall through to
 * the base AdListener, and the activity passed in is not kept.
 */
package streamdetails;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public class EmptyGoogleAdListener extends AdListener {
    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }

    public EmptyGoogleAdListener(StreamingetailsActivity streamingetailsActivity) {
    }
}
