// Stand-in for com.stripe.android.model.PaymentMethodCreateParams (Stripe Android SDK, served by no
// registry): the card data that a payment method is created from.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    public final String number;
    public final int expiryMonth;
    public final int expiryYear;
    public final String cvc;

    public PaymentMethodCreateParams(String number, int expiryMonth, int expiryYear, String cvc) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }
}
