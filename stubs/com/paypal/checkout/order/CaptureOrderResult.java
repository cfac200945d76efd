// Stand-in for com.paypal.checkout.order.CaptureOrderResult (PayPal Checkout Android SDK, which cannot link here):
// the outcome of capturing an approved order.
package com.paypal.checkout.order;

public final class CaptureOrderResult {
    public final String orderId;

    public CaptureOrderResult(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "CaptureOrderResult(orderId=" + orderId + ")";
    }
}
