/*
 * Builds the binding for the splash screen layout and keeps a dirty flag for pending rebinds. It
 * finds the splash image, logo, loader, form container, login button and six guidelines by id and
 * passes them to the base class. The twelve-slot array from mapBindings has the root
 * ConstraintLayout at slot 0. The private constructor passes that root second, after the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class SplashScreenBinding extends SplashScreenBaseBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.logo_image_top, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.form_container, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 6);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 7);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 8);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 9);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
    }

    public SplashScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SplashScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six Guideline slots go in the order 9, 7, 8, 10, 11, 6, which is the base
        // constructor's parameter order. Swapping two of them still compiles, since they share a
        // type, but hands the base class the wrong guideline.
        super( bindingComponent, root, 0
                , (Button) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the new binding as pending with 0x1 and asks for a rebind. executeBindings then
        // only clears the flag, since no view here is bound to data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as invalidateAll and executeBindings, so it sees their
            // latest write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // non-zero while bindings wait to be executed
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
