/*
 * Binding for the subscription form. Five ids covering the form container, a header, a Stripe card
 * input, a submit button and a loader are mapped to slots 1 to 5 and passed to SourceAdapter. It
 * binds no values; the flag cycle only reports and clears pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;
import com.lordalix.R;

public class SubscribeBinding extends SourceAdapter {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3, cardInputWidget, becomes the first base argument as a CardInputWidget, and slot
        // 2, stripe_top, is cast to RelativeLayout.
        sViewsWithIds.put(R.id.form_container, 1);
        sViewsWithIds.put(R.id.stripe_top, 2);
        sViewsWithIds.put(R.id.cardInputWidget, 3);
        sViewsWithIds.put(R.id.sumbit_subscribe, 4);
        sViewsWithIds.put(R.id.loader, 5);
    }

    public long dirtyFlags = -1L;

    public SubscribeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not among the base arguments; the next line casts it to
        // ConstraintLayout only to clear its tag.
        super(bindingComponent, root, 0, (CardInputWidget) bindings[3], (LinearLayout) bindings[1], (ProgressBar) bindings[5], (RelativeLayout) bindings[2], (Button) bindings[4]);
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
            // The value 1 marks a pending pass, and executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
