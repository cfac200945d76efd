/*
 * Finds the three views of a payment item by ID and passes them to RippleCardBinding, which keeps
 * the image and ripple views in fields. The root LinearLayout gets no field here and only has its
 * binding tag cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lordalix.R;

public class PaymentItemBinding extends RippleCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_parent, 1);
        sViewsWithIds.put(R.id.cardview_payment, 2);
        // The image ID is taken from the appnext library's R class.
        sViewsWithIds.put(com.appnext.R.id.image, 3);
    }
    public long dirtyFlags = -1L;

    public PaymentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PaymentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the CardView, goes first, then slot 3, the image, then slot 1, the
        // MaterialRippleLayout, matching RippleCardBinding's parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
