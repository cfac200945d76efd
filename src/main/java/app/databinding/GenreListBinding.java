/*
 * Binding for the genre list screen. Fourteen ids, some taken from library resource classes, are
 * mapped to slots 1 to 14, and the resulting views are passed to BaseGenreListBinding, which
 * stores them along with their aliases. Construction tags the root with this binding and requests
 * a rebind; the rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.lordalix.R;

public class GenreListBinding extends BaseGenreListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.swipe_container, 5);
        // This id and progress_bar are referenced through library resource classes rather than
        // com.lordalix.R; mapBindings still matches views only by the numeric id found in the
        // inflated layout.
        sViewsWithIds.put(com.appnext.R.id.scrollView, 6);
        sViewsWithIds.put(R.id.planets_spinner, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.noMoviesFound, 9);
        sViewsWithIds.put(R.id.noResults, 10);
        sViewsWithIds.put(R.id.text_view_select_another_genre, 11);
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.filter_btn, 13);
        sViewsWithIds.put(R.id.selected_genre, 14);
    }

    public long dirtyFlags = -1L;

    public GenreListBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots hold the root at 0 and the ids at 1 to 14, so a new id needs both a table entry
        // and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private GenreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers: slot 13, filter_btn,
        // is passed third as filterButton, and slot 12, progress_bar, becomes progressBar.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[0], (LinearLayout) bindings[13], (ImageView) bindings[3], (CoordinatorLayout) bindings[4], (LinearLayout) bindings[9], (TextView) bindings[10], (SmartMaterialSpinner) bindings[7], (ProgressBar) bindings[12], (RecyclerView) bindings[8], (NestedScrollView) bindings[6], (TextView) bindings[14], (SwipeRefreshLayout) bindings[5], (TextView) bindings[11], (Toolbar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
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
        // No observable was registered, so a field change never calls for a rebind.
        return false;
    }
}
