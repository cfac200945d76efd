/*
 * Abstract binding for a movie grid cell, with two constructors for different view sets; each
 * constructor keeps only the root FrameLayout as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lordalix.util.GridItemImageView;

public abstract class BaseMovieGridItemBinding extends ViewDataBinding {

    public final FrameLayout rootView;

    /**
     * Used by MovieGridItemBinding, which passes its slot 0 root as rootView and then clears that
     * view's tag through the field.
     */
    public BaseMovieGridItemBinding(Object bindingComponent, View root, int localFieldCount, GridItemImageView itemMovieImage, TextView mgenres, FrameLayout rootView, TextView substitle){
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }
    public BaseMovieGridItemBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView imageView, TextView titleText, TextView detailText, TextView subtitleText, FrameLayout rootView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }
}
