/*
 * Concrete binding for a payment-success overlay. It maps three child ids (image, title, close
 * button) to slots 1 to 3, has mapBindings build a four-slot array with the root FrameLayout in
 * slot 0, and passes the cast views to BaseOverlayBinding. It holds no variables, so its rebind
 * cycle only toggles a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class PaymentSuccessBindingImpl extends BaseOverlayBinding {

    /**
     * Slot lookup for mapBindings, with slot 0 reserved for the root.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.movie_image, 1);
        viewsWithIds.put(R.id.movietitle, 2);
        viewsWithIds.put(R.id.close_payment_success, 3);
    }

    public long dirtyFlags = -1;

    public PaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: three ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private PaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close button in slot 3 is passed first, then the image in slot 1, the title in slot
        // 2 and the root FrameLayout in slot 0.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[0]
        );
        // Clears the tag on the inherited container view, then tags the root view with this
        // binding so the binding can be found from the view.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty, which moves the flag from its initial -1 to 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind only resets the flag to 0.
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
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
