/*
 * Abstract holder for a movie row's poster, premium label and container frame, with a static
 * inflate that builds the row layout; ItemMovieBinding is a concrete subclass that fills these
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public abstract class RowPlayerMoviesBinding extends ViewDataBinding {

    // views
    public final ImageView movieImage;
    public final TextView premiumLabel;
    public final FrameLayout container;

    public RowPlayerMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView movieImage
        , TextView premiumLabel
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movieImage = movieImage;
        this.premiumLabel = premiumLabel;
        this.container = container;
    }

    /**
     * Inflates R.layout.row_player_movies_list with a null component. The cast holds only if that
     * layout produces a subclass of this type; otherwise it throws ClassCastException.
     */
    public static RowPlayerMoviesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // the default component is read but not passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (RowPlayerMoviesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_player_movies_list, parent, attachToParent, null);
    }

}
