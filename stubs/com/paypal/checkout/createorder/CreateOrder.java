// Stand-in for com.paypal.checkout.createorder.CreateOrder (PayPal Checkout Android SDK, which cannot link here):
// the program's hook that builds the order when the buyer starts a checkout.
package com.paypal.checkout.createorder;

public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}
