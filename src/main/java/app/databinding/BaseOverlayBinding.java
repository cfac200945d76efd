/*
 * Abstract binding for an overlay layout. It stores an image view and its FrameLayout container as
 * public fields, each assigned once after ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseOverlayBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final FrameLayout container;

    public BaseOverlayBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView iconView, TextView labelText, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }
}
