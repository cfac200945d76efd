// Stand-in for com.paypal.checkout.createorder.CurrencyCode (PayPal Checkout Android SDK, which cannot link here).
package com.paypal.checkout.createorder;

public enum CurrencyCode {
    USD
}
