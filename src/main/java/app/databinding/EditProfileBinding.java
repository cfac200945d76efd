/*
 * Binding for the edit-profile layout. Thirteen child views plus the root are located once by id
 * and passed to BaseProfileBinding in that class's parameter order, which differs from the slot
 * order. Rebinding sets no view values; the dirty flag only records that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

public class EditProfileBinding extends BaseProfileBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow this table; the root is not listed because mapBindings places it in
        // slot 0.
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.close_profile_fragment, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.form_container, 4);
        sViewsWithIds.put(R.id.logo_image_top, 5);
        sViewsWithIds.put(R.id.user_avatar, 6);
        sViewsWithIds.put(R.id.btn_upload_avatar, 7);
        sViewsWithIds.put(R.id.til_name, 8);
        sViewsWithIds.put(R.id.editText_name, 9);
        sViewsWithIds.put(R.id.til_email, 10);
        sViewsWithIds.put(R.id.editText_email, 11);
        sViewsWithIds.put(R.id.til_password, 12);
        sViewsWithIds.put(R.id.btn_update, 13);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true from field initialization until
     * invalidateAll sets 1.
     */
    public long dirtyFlags = -1L;

    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot's view type: slot 13, btn_update, is cast to Button and
        // slot 6, user_avatar, to GridItemImageView. If either type changes in the layout, this
        // line fails with ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[13], (Button) bindings[7], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[11], (TextInputEditText) bindings[9], (LinearLayout) bindings[4], (ProgressBar) bindings[3], (ImageView) bindings[5], (ImageView) bindings[1], (TextInputLayout) bindings[10], (TextInputLayout) bindings[8], (TextInputLayout) bindings[12], (GridItemImageView) bindings[6]);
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
        // Called after the synchronized block ends, so scheduling the rebind does not hold this
        // binding's lock.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the super call passed zero
        // local fields.
        return false;
    }
}
