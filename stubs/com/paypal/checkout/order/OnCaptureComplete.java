// Stand-in for com.paypal.checkout.order.OnCaptureComplete (PayPal Checkout Android SDK, which cannot link here).
package com.paypal.checkout.order;

public interface OnCaptureComplete {
    void onCaptureComplete(CaptureOrderResult result);
}
