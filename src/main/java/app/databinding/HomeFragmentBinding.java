/*
 * Finds the views of a home screen layout by ID and passes them to HomeFragmentBaseBinding. It has
 * no expressions, so its only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lordalix.R;

public class HomeFragmentBinding extends HomeFragmentBaseBinding  {

    /**
     * Maps layout IDs to slots in the array that mapBindings returns; slot 0 is left for the root,
     * which is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        // This ID comes from the appnext library's R class, so the view is matched by that
        // library's scrollView ID.
        sViewsWithIds.put(com.appnext.R.id.scrollView, 4);
        sViewsWithIds.put(R.id.recycler_view_upcoming, 5);
        sViewsWithIds.put(R.id.noResults, 6);
    }
    public long dirtyFlags = -1L;

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root plus the six IDs above; a view missing from the layout leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 1, the AppBarLayout,
        // goes first, and slot 0, the root ConstraintLayout, goes second.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout.setTag(null);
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
