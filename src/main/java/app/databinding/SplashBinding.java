/*
 * Finds the splash layout's image views, progress bar and six guidelines by id and passes them to
 * SplashBaseBinding, then stores this binding on the root view. No values are bound:
 * executeBindings just clears the flag that construction and invalidateAll set, and onFieldChange
 * reports no change for any field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class SplashBinding extends SplashBaseBinding {

    /**
     * Slots 1 to 9 follow the id order. The progress bar id is taken from another package's R
     * class.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.splash_image, 1);
        sparseIntArray.put(com.facebook.R.id.progress_bar, 2);
        sparseIntArray.put(R.id.logo_image_top, 3);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_top, 4);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_left, 5);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_right, 6);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_bottom, 7);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_seek_left, 8);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_seek_right, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false.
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

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        // Ten slots: the ConstraintLayout root plus nine ids.
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 10, null, sViewsWithIds));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // Guidelines are passed as bottom (7), left (5), right (6), seek-left (8), seek-right (9)
        // and top (4) to match the base parameters.
        super(bindingComponent, root2, 0, (ImageView) bindings[3], (ProgressBar) bindings[2], (ImageView) bindings[1], (Guideline) bindings[7], (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[8], (Guideline) bindings[9], (Guideline) bindings[4]);
        // -1 marks every bit; invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1L;
        // The root ConstraintLayout is fetched only to clear its layout tag; no field keeps it.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
