package ads.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Listener that hides the banner ad view when the ad fails to load.
 */
public class AdLoadFailureListener extends AdListener {

    public final MovieDetailsActivity activity;

    public AdLoadFailureListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
        // Collapses the whole container instead of leaving an empty ad slot. GONE also releases
        // its layout space.
        activity.binding.adViewContainer.setVisibility(View.GONE);
    }
}
