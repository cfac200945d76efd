/*
 * Concrete binding for a promo-code card. It maps a close button and a get-code ripple layout to
 * slots 1 and 2, has mapBindings build a three-slot array with the root CardView in slot 0, and
 * passes the two children to BaseCloseButtonBinding. The root is not passed to the base, so its
 * tag is cleared straight from the array. Rebinding only toggles a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lordalix.R;
import com.lordalix.ui.player.views.CloseStateImageButton;

public class PromoCodeBindingImpl extends BaseCloseButtonBinding {

    /**
     * Id to slot map; only the two interactive children are listed.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bt_close, 1);
        viewsWithIds.put(R.id.bt_getcode, 2);
    }

    public long dirtyFlags = -1;

    public PromoCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: two ids plus the root card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private PromoCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CloseStateImageButton) bindings[1]
                , (MaterialRippleLayout) bindings[2]
        );
        ((CardView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding on the root
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a rebind does here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so this always returns false.
        return false;
    }
}
