// Stand-in for com.paypal.checkout.order.OrderActions (PayPal Checkout Android SDK, which cannot link here): what
// the program may do with an approved order. An order is approved here only by a test's own call
// (see PayPalCheckout), and capturing it completes with that order's id.
package com.paypal.checkout.order;

public final class OrderActions {
    private final String orderId;

    public OrderActions(String orderId) {
        this.orderId = orderId;
    }

    public void capture(OnCaptureComplete onCaptureComplete) {
        onCaptureComplete.onCaptureComplete(new CaptureOrderResult(orderId));
    }
}
