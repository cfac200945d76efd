package android.support.v4.media;

import android.widget.RatingBar;

import com.lordalix.data.local.entity.Media;

/**
 * The app's own outlined helpers (not a support-library class).
 */
public final class MediaRatingUtils {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Shows the media's vote average on the rating bar, scaled down by the divisor (10 points on
     * 5 stars with 2).
     */
    public static void showVoteAverage(Media media, float divisor, RatingBar ratingBar) {
        ratingBar.setRating(media.getVoteAverage() / divisor);
    }
}
