/*
 * Abstract binding for a close button inside a ripple layout; the constructor passes the
 * component, root and field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lordalix.ui.player.views.CloseStateImageButton;

public abstract class BaseCloseButtonBinding extends ViewDataBinding {

    public BaseCloseButtonBinding(Object bindingComponent, View root, int localFieldCount, CloseStateImageButton closeButton, MaterialRippleLayout rippleLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
