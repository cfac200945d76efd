/*
 * Abstract base that stores the image view and the ripple layout of a card item for the data
 * binding base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public final MaterialRippleLayout rippleLayout;

    static {
        // Assigned in a static block, so DEFAULT_VALUE is not a compile-time constant, and other
        // classes read it at run time instead of inlining 0.
        DEFAULT_VALUE = 0;
    }

    public RippleCardBinding(Object bindingComponent, View root, int localFieldCount, androidx.cardview.widget.CardView cardView, ImageView imageView, MaterialRippleLayout rippleLayout) {
        super(bindingComponent, root, localFieldCount );
        this.imageView = imageView;
        this.rippleLayout = rippleLayout;
    }
}
