// Stand-in for com.stripe.android.Stripe (Stripe Android SDK, served by no registry). Billing is an
// outside service that is not rebuilt here: this client reaches no Stripe server, so a payment
// method is never created and the callback's onError is called. Only a test's own call may make
// the next request succeed (nextPaymentMethodIdForTest); the program then records the
// subscription through its own API as it does after a real payment.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public class Stripe {
    /** Set by a test only: the id of the payment method that the next request returns. */
    public static String nextPaymentMethodIdForTest;

    public final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<? super PaymentMethod> callback) {
        String id = nextPaymentMethodIdForTest;
        nextPaymentMethodIdForTest = null;
        // Stripe answers on the main thread after the request; so does this stand-in.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id != null) {
                callback.onSuccess(new PaymentMethod(id));
            } else {
                callback.onError(new Exception("Stripe is not reachable: no payment was made"));
            }
        });
    }
}
