/*
 * Abstract binding for a movie grid item that keeps final references to the poster image, the
 * genres text, the premium label and the root linear layout. A subclass passes the views in, and
 * this class stores them once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBinding4 extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final ImageView movieImage;
    public final TextView genresText;
    public final TextView premiumLabel;
    public final LinearLayout root;


    public MovieItemBinding4(Object bindingComponent, View root, int localFieldCount
            , ImageView movieImage
            , TextView genresText
            , TextView movieTitle
            , TextView premiumLabel
            , LinearLayout rvItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.movieImage = movieImage;
        this.genresText = genresText;
        this.premiumLabel = premiumLabel;
        // The linear layout passed as rvItem is exposed as root; the movieTitle argument is taken
        // in order but not stored.
        this.root = rvItem;
    }

}
