// Stand-in for com.paypal.checkout.createorder.UserAction (PayPal Checkout Android SDK, which cannot link here).
package com.paypal.checkout.createorder;

public enum UserAction {
    PAY_NOW
}
