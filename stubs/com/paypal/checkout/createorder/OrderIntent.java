// Stand-in for com.paypal.checkout.createorder.OrderIntent (PayPal Checkout Android SDK, which cannot link here).
package com.paypal.checkout.createorder;

public enum OrderIntent {
    CAPTURE
}
