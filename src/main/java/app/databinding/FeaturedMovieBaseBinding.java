/*
 * Keeps the views of one featured card as final fields that a concrete subclass passes into the
 * constructor, and offers inflate to build the card from its layout. The base only stores views;
 * putting values into them is left to ViewDataBinding's abstract methods, which a subclass
 * implements. One image view is stored under three names, so code can reach it as favoriteImage,
 * favoriteIcon or favoriteButton.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

/**
 * Base binding of item_featured, one card of the home screen's featured carousel.
 */
public abstract class FeaturedMovieBaseBinding extends ViewDataBinding {

    public final Button playButton;
    public final ImageView favoriteImage;
    /** favoriteImage, under the name that the favourite-state observer reads. */
    public final ImageView favoriteIcon;
    /**
     * A third name for favoriteImage; all three fields hold the same object, so a listener or
     * image set through one shows through the others.
     */
    public final ImageView favoriteButton;
    public final Button premiumButton;
    public final RelativeLayout customAdLayout;
    public final LinearLayout mainInfoLayout;
    public final ImageView trailerIcon;
    public final GridItemImageView posterImage;
    public final LinearLayout favoriteLayout;
    public final LinearLayout trailerLayout;
    public final TextView genresText;
    public final GridItemImageView miniPoster;
    public final TextView premiumText;
    public final TextView titleText;
    public final FrameLayout rootLayout;
    public final TextView selectedGenreText;
    public final TextView releaseText;
    public final TextView liveText;
    public final TextView ratingText;

    public FeaturedMovieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button playButton, ImageView favoriteImage, Button premiumButton,
            RelativeLayout customAdLayout, LinearLayout mainInfoLayout, ImageView trailerIcon,
            GridItemImageView posterImage, LinearLayout favoriteLayout, LinearLayout trailerLayout,
            TextView genresText, GridItemImageView miniPoster, TextView premiumText,
            TextView titleText, FrameLayout rootLayout, TextView selectedGenreText,
            TextView releaseText, TextView liveText, TextView ratingText) {
        // The local field count goes to ViewDataBinding, which uses it to size its tracking of
        // observable fields; the views follow in the order the subclass lists them.
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.favoriteImage = favoriteImage;
        this.favoriteIcon = favoriteImage;
        this.favoriteButton = favoriteImage;
        this.premiumButton = premiumButton;
        this.customAdLayout = customAdLayout;
        this.mainInfoLayout = mainInfoLayout;
        this.trailerIcon = trailerIcon;
        this.posterImage = posterImage;
        this.favoriteLayout = favoriteLayout;
        this.trailerLayout = trailerLayout;
        this.genresText = genresText;
        this.miniPoster = miniPoster;
        this.premiumText = premiumText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.selectedGenreText = selectedGenreText;
        this.releaseText = releaseText;
        this.liveText = liveText;
        this.ratingText = ratingText;
    }

    /**
     * Lets the data binding library inflate item_featured and build its binding with no binding
     * component; the result is cast, so that layout must map to a FeaturedMovieBaseBinding
     * subclass or a ClassCastException is thrown.
     */
    public static FeaturedMovieBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FeaturedMovieBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_featured, parent, attachToParent, null);
    }
}
