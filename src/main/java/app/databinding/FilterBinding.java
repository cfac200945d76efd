/*
 * Locates the views of the filter screen by id and passes them to FilterBaseBinding: buttons,
 * selected-genre labels, two spinners, a list and the empty-result views. It binds no values:
 * executeBindings only clears the dirty flags, and onFieldChange reports no change for any field.
 * Creating the binding marks it dirty and schedules one rebind, after which hasPendingBindings
 * returns false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.lordalix.R;

public class FilterBinding extends FilterBaseBinding {

    /**
     * Slots 1 to 9 follow the id order; slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.filter_btn, 1);
        sparseIntArray.put(R.id.selected_genre, 2);
        sparseIntArray.put(R.id.filter_btn_allgenres, 3);
        sparseIntArray.put(R.id.selected_genre_left, 4);
        sparseIntArray.put(R.id.planets_spinner, 5);
        sparseIntArray.put(R.id.planets_spinner_sort, 6);
        sparseIntArray.put(R.id.recyclerView, 7);
        sparseIntArray.put(R.id.noMoviesFound, 8);
        sparseIntArray.put(R.id.noResults, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor reserves zero observable fields, so every id yields false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flags is the whole rebind, because no expression feeds any view.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        // Ten slots: the root and the nine ids in the table.
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 10, null, sViewsWithIds));
    }

    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // The slot order differs from the argument order: slot 2 (selected_genre) goes ninth and
        // slot 8 (noMoviesFound) fourth. Each cast must match the view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root2, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (TextView) bindings[9], (SmartMaterialSpinner) bindings[5], (SmartMaterialSpinner) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[4]);
        // Every bit starts dirty; invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
