// Stand-in for com.paypal.checkout.createorder.CreateOrderActions (PayPal Checkout Android SDK, which cannot link
// here): takes the order that the program builds. The order is kept for the checkout; PayPal's
// server, which would give it an id, is not reached (see paymentbutton.PayPalButton).
package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

public final class CreateOrderActions {
    private Order order;
    private OnOrderCreated onOrderCreated;

    public interface OnOrderCreated {
        void onCreated(String orderId);
    }

    public void create(Order order, OnOrderCreated onOrderCreated) {
        this.order = order;
        this.onOrderCreated = onOrderCreated;
    }

    public Order getOrder() {
        return order;
    }

    public OnOrderCreated getOnOrderCreated() {
        return onOrderCreated;
    }
}
