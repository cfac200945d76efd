/*
 * Connects the five views of a spinner-and-list layout to the SpinnerListBaseBinding fields.
 * mapBindings fills a 5-slot array from viewIdIndex once. The private constructor casts each slot
 * in the parent's argument order and then registers the binding on the root view. Rebinding only
 * moves dirtyFlags between 1, set by invalidateAll, and 0, set by executeBindings;
 * hasPendingBindings reports nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.lordalix.R;

public class SpinnerListBinding extends SpinnerListBaseBinding  {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdIndex.put(R.id.planets_spinner, 1);
        viewIdIndex.put(R.id.recyclerView, 2);
        viewIdIndex.put(R.id.noMoviesFound, 3);
        viewIdIndex.put(R.id.noResults, 4);
    }

    public SpinnerListBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: slot 0 for the root FrameLayout and slots 1 to 4 from viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    // Receives the views found once by mapBindings
    private SpinnerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. The root FrameLayout in slot 0
        // comes first, then slot 3 (id noMoviesFound) as a LinearLayout, slot 4 (noResults) as a
        // TextView, slot 1 as the spinner and slot 2 as the RecyclerView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (SmartMaterialSpinner) bindings[1]
            , (RecyclerView) bindings[2]
        );
        // Clears the root layout's marker tag once lookup is done.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false because the super call declared zero observed fields.
        return false;
    }
}
