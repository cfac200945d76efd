/*
 * Reports appnext ad errors on the movie details screen through AppUtils.showAdError, passing the
 * application context rather than the activity itself.
 */
package ads.listeners;

import com.appnext.core.callbacks.OnAdError;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import app.common.AppUtils;

public final class MovieAdErrorListener implements OnAdError {
    public final MovieDetailsActivity activity;

    public MovieAdErrorListener(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void adError(String str) {
        AppUtils.showAdError(this.activity.getApplicationContext(), str);
    }
}
