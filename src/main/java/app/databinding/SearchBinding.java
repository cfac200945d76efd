/*
 * Binding for the search screen. Thirteen ids for the toolbar, search field, clear button, result
 * and suggestion lists and their containers are mapped to slots 1 to 13, the root FrameLayout
 * takes slot 0, and the views are passed to BaseSearchBinding. The binding itself only tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;

public class SearchBinding extends BaseSearchBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.bt_clear, 3);
        // progress_bar and scrollView are referenced through library resource classes; only their
        // numeric ids matter to the lookup.
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 4);
        sViewsWithIds.put(com.appnext.R.id.scrollView, 5);
        sViewsWithIds.put(R.id.noResults, 6);
        sViewsWithIds.put(R.id.movietitle, 7);
        sViewsWithIds.put(R.id.linear_movies, 8);
        sViewsWithIds.put(R.id.titlesResult, 9);
        sViewsWithIds.put(R.id.search_layout, 10);
        sViewsWithIds.put(R.id.rv_search, 11);
        sViewsWithIds.put(R.id.linear_suggested, 12);
        sViewsWithIds.put(R.id.rv_suggested, 13);
    }

    public long dirtyFlags = -1L;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the highest index, 13, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, noResults, is cast to LinearLayout while slot 7, movietitle, is cast to
        // TextView; each cast must match the view class in the layout, or construction throws.
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (FrameLayout) bindings[0], (EditText) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[12], (TextView) bindings[7], (LinearLayout) bindings[6], (ProgressBar) bindings[4], (RecyclerView) bindings[11], (RecyclerView) bindings[13], (NestedScrollView) bindings[5], (LinearLayout) bindings[10], (TextView) bindings[9], (Toolbar) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
        // Returns false: with zero local fields, nothing is observed that could call for a rebind.
        return false;
    }
}
