/*
 * Holds the views of a movie list item and offers a static inflate that builds the layout and its
 * binding in one call. The class is abstract, so the constructor runs only from a concrete
 * subclass, which the data binding library picks for the layout. The constructor copies positional
 * arguments into final fields under new names, and stores one TextView twice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public abstract class ItemMovieBinding2 extends ViewDataBinding {

    public final FrameLayout posterFrame;
    public final LinearLayout detailsLayout;
    public final GridItemImageView posterImage;
    public final TextView titleText;
    public final TextView yearText;
    public final TextView genreText;
    /** genreText, under the name the genre label is set by. */
    public final TextView genreLabel;
    public final RatingBar ratingBar;
    public final ConstraintLayout cardLayout;
    public final TextView extraText;
    public final TextView footerText;

    public ItemMovieBinding2(
            Object obj,
            View view,
            int index,
            FrameLayout containerFrame,
            LinearLayout actionLayout,
            GridItemImageView gridPoster,
            TextView primaryText,
            TextView secondaryText,
            TextView tertiaryText,
            RatingBar ratingBar,
            ConstraintLayout rootContainer,
            TextView auxText1,
            TextView auxText2) {
        super(obj, view, index);

        this.posterFrame = containerFrame;
        this.detailsLayout = actionLayout;
        this.posterImage = gridPoster;
        this.titleText = primaryText;
        this.yearText = secondaryText;
        this.genreText = tertiaryText;
        this.genreLabel = tertiaryText;
        this.ratingBar = ratingBar;
        this.cardLayout = rootContainer;
        this.extraText = auxText1;
        this.footerText = auxText2;
    }

    /**
     * The result is cast, so if item_movie is mapped to a binding of another type, this throws
     * ClassCastException.
     */
    public static ItemMovieBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent) {

        // When attachToParent is true, the inflated root is added to container. When it is false,
        // container only supplies layout parameters, as with LayoutInflater. The null argument
        // means no binding component is given.
        return (ItemMovieBinding2) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_movie,
                container,
                attachToParent,
                null
        );
    }

}
