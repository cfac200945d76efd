/*
 * One callback type serves three kinds of target. The constructor fixes the index and the target,
 * and each incoming result is cast to the type that index expects, so a mismatched pair throws
 * ClassCastException once a result arrives.
 */
package com.stripe.android.payments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

/** Forwards an activity result to the target object selected by the case index. */
public final class c_2 implements ActivityResultCallback {
    public final int a;

    public final Object c;

    public c_2(Object obj, int i) {
        this.a = i;
        this.c = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Index 0 passes the activity and its result to a static method of that activity's class.
        // Index 1 hands a Google Pay result to the view model, and any other index goes to the
        // payment methods activity.
        switch (this.a) {
            case 0:
                StripeBrowserLauncherActivity.n((StripeBrowserLauncherActivity) this.c, (ActivityResult) obj);
                return;
            case 1:
                ((PaymentSheetViewModel) this.c).onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result) obj);
                return;
            default:
                ((PaymentMethodsActivity) this.c).onAddPaymentMethodResult$payments_core_release((AddPaymentMethodActivityStarter.Result) obj);
                return;
        }
    }
}
