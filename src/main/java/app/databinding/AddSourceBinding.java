/*
 * Gives code direct access to a layout with two text-input fields by looking each view up once,
 * when the object is built. viewIdIndex tells ViewDataBinding.mapBindings which array slot each
 * view id fills. The private constructor casts those slots into the InputFieldsBinding fields and
 * then registers the binding on the root view. No variables are bound, so dirtyFlags is the only
 * state: invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.R;

public class AddSourceBinding extends InputFieldsBinding  {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        viewIdIndex.put(R.id.layout_name, 1);
        viewIdIndex.put(R.id.name, 2);
        viewIdIndex.put(R.id.layout_url, 3);
        viewIdIndex.put(R.id.url, 4);
    }

    public AddSourceBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: slot 0 for the root layout plus the four indices 1 to 4 from
        // viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    // Receives the views found once by mapBindings
    private AddSourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by viewIdIndex, not by argument position. For example, R.id.url maps to
        // 4, so bindings[4] becomes urlInput. The parent takes both layouts before both inputs,
        // hence the order 1, 3, 2, 4. A layout view of another class throws ClassCastException
        // here.
        super(bindingComponent, root, 0, (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty and schedules a pass; that pass only zeroes dirtyFlags, so
        // no view changes.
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
        // Returns false because nothing is observed: the super call passed a localFieldCount of 0.
        return false;
    }
}
