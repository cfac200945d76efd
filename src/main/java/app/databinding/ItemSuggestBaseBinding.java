/*
 * Stores the card's views as final fields that a concrete subclass passes into the constructor,
 * which forwards the binding component, root and local field count to ViewDataBinding; putting
 * data into the views is left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_suggest2, a suggested title's card: its images, title, overview, genres,
 * rating and views, and the download button.
 */
public abstract class ItemSuggestBaseBinding extends ViewDataBinding {

    public final ImageButton downloadEpisode;

    public final TextView epoverview;

    public final TextView eptitle;

    public final ImageView imageBackground;

    public final LinearLayout info;

    public final ImageView itemMovieImage;

    public final LinearLayout linearrating;

    public final TextView mgenres;

    public final AppCompatRatingBar ratingBar;

    public final CardView rootLayout;

    public final TextView substitle;

    public final TextView viewMovieRating;

    public final TextView viewMovieViews;

    /**
     * Arguments are stored in the order given, with no null check; several share a type (TextView,
     * ImageView, LinearLayout), so a subclass that swaps two of them compiles but fills the wrong
     * fields.
     */
    public ItemSuggestBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageButton downloadEpisode, TextView epoverview, TextView eptitle, ImageView imageBackground, LinearLayout info, ImageView itemMovieImage, LinearLayout linearrating, TextView mgenres, AppCompatRatingBar ratingBar, CardView rootLayout, TextView substitle, TextView viewMovieRating, TextView viewMovieViews) {
        super(bindingComponent, root, localFieldCount);
        this.downloadEpisode = downloadEpisode;
        this.epoverview = epoverview;
        this.eptitle = eptitle;
        this.imageBackground = imageBackground;
        this.info = info;
        this.itemMovieImage = itemMovieImage;
        this.linearrating = linearrating;
        this.mgenres = mgenres;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.substitle = substitle;
        this.viewMovieRating = viewMovieRating;
        this.viewMovieViews = viewMovieViews;
    }
}
