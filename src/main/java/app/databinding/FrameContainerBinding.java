/*
 * Binds a layout whose two mapped views are a FrameLayout and a RelativeLayout and which holds no
 * binding expressions. invalidateAll sets one dirty bit and schedules a rebind, and
 * executeBindings only clears that bit.
 */
package app.databinding;

import android.view.View;

import com.lordalix.R;

public class FrameContainerBinding extends PlayerControlsBinding2  {

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    public long dirtyFlags = -1L;
    public final android.widget.FrameLayout frameLayout;

    public FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots from the views' binding tags only, since no include list and
        // no ID map are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.frameLayout = ((android.widget.FrameLayout) bindings[0]);
        // Clearing the binding tags leaves the views' tags free for other use.
        this.frameLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Lets the binding be found later from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only read and written under this binding's own lock, so invalidateAll,
        // hasPendingBindings and executeBindings do not interleave on it.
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
