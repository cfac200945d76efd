/*
 * Receives Google Mobile Ads callbacks for the anime details screen; the constructor keeps no
 * activity reference and load failures trigger nothing.
 */
package app.ui.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class AnimeAdListener extends AdListener {
    public AnimeAdListener(AnimeDetailsActivity animeDetailsActivity) {}

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {}
}
