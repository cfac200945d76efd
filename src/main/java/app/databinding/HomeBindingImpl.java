/*
 * Concrete home-screen binding. A static table assigns thirteen view ids to slots 1 to 13,
 * mapBindings walks the inflated root into a fourteen-slot array, and the private constructor
 * casts each slot into the HomeBinding parameter it fills. Afterward, the binding tags the root
 * view with itself and marks itself dirty. With no variables or observables, executeBindings only
 * clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lordalix.R;

import me.relex.circleindicator.CircleIndicator2;

public class HomeBindingImpl extends HomeBinding {

    /**
     * View id to slot lookup used by mapBindings; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.logo_image_top, 3);
        viewsWithIds.put(R.id.recycler_view_upcoming, 4);
        viewsWithIds.put(R.id.indicator, 5);
        // This progress bar id comes from a library's R class rather than the app's own, so the
        // layout must use that library id for the view to be found.
        viewsWithIds.put(com.facebook.R.id.progress_bar, 6);
        viewsWithIds.put(R.id.noResults, 7);
        // Slots 8 to 13 hold the six guidelines that the base constructor expects after the
        // toolbar.
        viewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 8);
        viewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 9);
        viewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 10);
        viewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 11);
        viewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 12);
        viewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 13);
    }

    /**
     * The initial -1 lasts only until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: thirteen ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows HomeBinding's parameters: slot 7 (noResults) is passed as
        // linearContainer, and the guidelines are given bottom, left, right, seek left, seek
        // right, top, which is slots 11, 9, 10, 12, 13, 8.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (CircleIndicator2) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[7]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[2]
                , (Guideline) bindings[11]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (Guideline) bindings[8]
        );
        // Clears the tag on the root layout, then registers this binding on the root view under
        // R.id.dataBinding so the binding can be looked up from the view.
        this.root.setTag(null);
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
        // The flag is set under the lock first, so a rebind that runs after this call sees pending
        // work.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }
}
