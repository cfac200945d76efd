/*
 * Finds a plan item's card and three text views by id, hands them to PlanItemBaseBinding and tags
 * the root with this binding. There are no bound values, so executeBindings only clears the dirty
 * flag that construction and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;

public class PlanItemBinding extends PlanItemBaseBinding {

    /**
     * planName, plan_price and plan_description map to slots 1, 2 and 3; slot 0 is the card
     * itself.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.planName, 1);
        sparseIntArray.put(R.id.plan_price, 2);
        sparseIntArray.put(R.id.plan_description, 3);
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
        // Nothing to bind, so the flag is simply reset to 0.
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

    public PlanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        // Four slots: the card root and three text views.
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 4, null, sViewsWithIds));
    }

    private PlanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // Slot 3 (description) is passed before slots 1 and 2 to match the base constructor's
        // order.
        super(bindingComponent, root2, 0, (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // cardView is slot 0, the root, so this clears the root's layout tag.
        this.cardView.setTag(null);
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
