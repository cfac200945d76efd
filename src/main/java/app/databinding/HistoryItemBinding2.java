/*
 * Binds a list item whose root is a FrameLayout holding item_movie_image and deleteFromHistory,
 * placing each located view into ItemFavBinding's constructor by slot. It binds no variables, so
 * its rebind cycle only raises and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public class HistoryItemBinding2 extends ItemFavBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is not in the map
     * and is read as the FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.deleteFromHistory, 2);
    }

    public long pendingFlags;

    public HistoryItemBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (GridItemImageView) objects[2], (GridItemImageView) objects[1], (FrameLayout) objects[0]);

        // -1 sets every bit, marking the item dirty until the first executeBindings clears it.
        this.pendingFlags = -1L;
        this.itemFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist to push into views, so executing bindings only clears the flag.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int errorCode) {
        // No observable objects are registered, so a field change never requests a rebind.
        return false;
    }
}
