/*
 * Wraps an inflated item_movie view and looks up its child views once, by id, so a list can reach
 * them without searching again on each bind. It is a plain class, not a ViewDataBinding, so
 * nothing is rebound automatically.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

/**
 * A poster card of a home row (layout item_movie), under the names its list (MediaAdapter5)
 * reads: poster, title, subtitle, genre, premium and new-episodes badges, rating and its text.
 */
public class MediaItemBinding {
    public final View detailsLayout;
    public final View itemLayout;
    public final GridItemImageView posterImage;
    public final TextView premiumBadge;
    public final TextView genreText;
    public final TextView subtitleText;
    public final View featuredBadge;
    public final TextView titleText;
    public final RatingBar ratingBar;
    public final TextView infoView;

    public MediaItemBinding(View root) {
        // detailsLayout and itemLayout both hold the root itself, not a child looked up by id.
        this.detailsLayout = root;
        this.itemLayout = root;
        this.posterImage = root.findViewById(R.id.itemMovieImage);
        this.premiumBadge = root.findViewById(R.id.movie_premuim);
        this.genreText = root.findViewById(R.id.mgenres);
        this.subtitleText = root.findViewById(R.id.substitle);
        this.featuredBadge = root.findViewById(R.id.hasNewEpisodes);
        this.titleText = root.findViewById(R.id.movietitle);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.infoView = root.findViewById(R.id.view_movie_rating);
    }

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater.inflate returns the parent rather than the new
        // item, and the lookups would then search the parent's tree; list items need false.
        return new MediaItemBinding(inflater.inflate(R.layout.item_movie, parent, attachToParent));
    }
}
