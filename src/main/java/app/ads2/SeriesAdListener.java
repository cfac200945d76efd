/*
 * Google Mobile Ads listener for the series details screen that overrides only load failure and
 * ignores it; the activity argument is discarded.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class SeriesAdListener extends AdListener {

    public SeriesAdListener(SerieDetailsActivity serieDetailsActivity) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
