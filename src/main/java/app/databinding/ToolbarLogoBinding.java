/*
 * Concrete ToolbarBinding holding a Toolbar and one logo image. Nothing is bound from data, so
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class ToolbarLogoBinding extends ToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The logo is found by id into slot 1; slot 0 holds the Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_image_top, 1);
    }

    public long dirtyFlags = -1;
    public ToolbarLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ToolbarLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
            );
        // Clears the mapping tag on the Toolbar; the root is then tagged with this binding for
        // later lookup.
        this.toolbar.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Assigning 0b1 replaces the starting -1; executeBindings later sets it to 0.
            dirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
