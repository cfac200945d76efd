// Stand-in for com.stripe.android.model.PaymentMethod (Stripe Android SDK, served by no registry):
// a payment method that Stripe created, known to the program by its id.
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

public final class PaymentMethod implements StripeModel {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
