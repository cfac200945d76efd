/*
 * Finds the five ID-mapped views of a release card plus its root and passes them to
 * ItemEmptyBinding. It then runs the usual flag cycle: invalidateAll sets the dirty bit and asks
 * for a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lordalix.R;

public class ReleaseCardBinding extends ItemEmptyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // IDs map to slots 1 to 5 in the same order the base constructor takes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.mgenres, 3);
        sViewsWithIds.put(R.id.movietitle, 4);
        sViewsWithIds.put(R.id.releaseShowCard, 5);
    }
    public long dirtyFlags = -1L;

    public ReleaseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, the sixth being slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ReleaseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order agree here, except that the root in slot 0 comes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // contentLayout is a field of ItemEmptyBinding; clearing its tag drops the binding tag.
        this.contentLayout.setTag(null);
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
