/*
 * Binding for a history card: a LinearLayout root and four child views are located by id and
 * passed to BaseHistoryCardBinding. The binding holds no variables, and its rebind only clears a
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public class HistoryCardBinding extends BaseHistoryCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers index the array that mapBindings returns, which has size 5 with the root
        // in slot 0.
        sViewsWithIds.put(R.id.imageViewShowCard, 1);
        sViewsWithIds.put(R.id.movie_premuim, 2);
        sViewsWithIds.put(R.id.movietitle, 3);
        sViewsWithIds.put(R.id.deleteFromHistory, 4);
    }

    public long dirtyFlags = -1L;

    public HistoryCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HistoryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, deleteFromHistory, and slot 1, imageViewShowCard, are both cast to
        // GridItemImageView, so each of those ids must have that view type in the layout.
        super(bindingComponent, root, 0, (GridItemImageView) bindings[4], (GridItemImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[0]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Rebinding is scheduled through the library rather than run inline.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
