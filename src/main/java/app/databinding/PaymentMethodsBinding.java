/*
 * Binds a payment form under a ConstraintLayout root, passing each located view to
 * ProfileItemBaseBinding. The form holds a Stripe CardInputWidget, a submit button, a PayPalButton
 * and a ProgressBar loader. Views are resolved once by id into a seven-slot array. No variables
 * are bound, so the pending flag only records whether an initial or requested rebind has run.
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

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.view.CardInputWidget;
import com.lordalix.R;

public class PaymentMethodsBinding extends ProfileItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from these ids; slot 0 has no id entry and is read as the
        // ConstraintLayout root.
        sViewsWithIds.put(R.id.form_container, 1);
        sViewsWithIds.put(R.id.stripe_top, 2);
        sViewsWithIds.put(R.id.cardInputWidget, 3);
        sViewsWithIds.put(R.id.sumbit_subscribe, 4);
        sViewsWithIds.put(R.id.paypal_method, 5);
        sViewsWithIds.put(R.id.loader, 6);
    }

    public long pendingFlags;

    public PaymentMethodsBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PaymentMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The order follows the superclass parameters, not the slots: card input (3),
        // form_container (1), ProgressBar (6), PayPal button (5), stripe_top (2), then the submit
        // Button (4).
        super(bindingComponent, root, 0, (CardInputWidget) objects[3], (LinearLayout) objects[1], (ProgressBar) objects[6], (PayPalButton) objects[5], (RelativeLayout) objects[2], (Button) objects[4]);

        this.pendingFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Called last, so the root tag and the flag are set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int errorCode) {
        // Returns false because there is no observable field to report changes.
        return false;
    }
}
