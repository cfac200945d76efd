/*
 * Concrete binding for the download-message card. The constructor maps the inflated views into an
 * array, hands them to the base class, tags the root with this binding and marks it dirty. The
 * rebind then only clears the flag, since no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lordalix.R;
import com.lordalix.ui.player.views.CloseStateImageButton;

public class DownloadMessageBinding extends DownloadMessageBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill array slots 1 to 3; mapBindings places the root view in slot 0 itself.
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.download_message, 2);
        sViewsWithIds.put(R.id.bt_getcode, 3);
    }

    public long dirtyFlags = -1L;

    public DownloadMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the array to hold slots 0 to 3, so it must exceed the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DownloadMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CloseStateImageButton) bindings[1], (MaterialRippleLayout) bindings[3], (TextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        // Stored so that DataBindingUtil.getBinding on this root returns this instance.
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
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
        // Returns false because the super call registered zero local fields, so nothing observed
        // can need a rebind.
        return false;
    }
}
