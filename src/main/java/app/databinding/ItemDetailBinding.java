/*
 * Abstract holder for the five views of an item card, each stored under two names so code using
 * either set of names reaches the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {

    // values
    public static final int NO_VALUE = 0;
    // views
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView yearText;
    public final TextView ratingText;
    public final LinearLayout infoLayout;
    // The same views under the names that the live-channel adapters read: the poster
    // (item_movie_image), genres (mgenres), premium badge (movie_premuim), title (movietitle) and
    // the card itself.
    public final ImageView movieImage;
    public final TextView genresText;
    public final TextView premiumBadge;
    public final TextView titleText;
    public final LinearLayout itemLayout;

    /**
     * Each alias gets the same argument as its counterpart, so titleText and ratingText, for
     * example, are one TextView: text set through one shows through the other.
     */
    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView nameText
        , TextView yearText
        , TextView ratingText
        , LinearLayout infoLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.yearText = yearText;
        this.ratingText = ratingText;
        this.infoLayout = infoLayout;
        this.movieImage = iconImage;
        this.genresText = nameText;
        this.premiumBadge = yearText;
        this.titleText = ratingText;
        this.itemLayout = infoLayout;
    }

}
