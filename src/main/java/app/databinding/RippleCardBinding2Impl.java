/*
 * Builds the network card's binding from an inflated root: mapBindings fills three slots, the root
 * card at 0 and the ids in sViewsWithIds at 1 and 2, and the private constructor passes them to
 * RippleCardBinding2, tags the root and marks itself dirty. With no bound variables, a rebind only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.balysv.materialripple.MaterialRippleLayout;
import com.lordalix.R;

/** Binding of item_network, a network's card in the networks tab. */
public class RippleCardBinding2Impl extends RippleCardBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ripple_layout, 1);
        sViewsWithIds.put(R.id.poster_image, 2);
    }

    public long dirtyFlags = -1L;

    public RippleCardBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RippleCardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor takes them: the root card, then the
        // image from slot 2, then the ripple layout from slot 1, not in slot order.
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[2],
                (MaterialRippleLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
}
