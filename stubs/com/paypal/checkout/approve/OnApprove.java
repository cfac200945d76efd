// Stand-in for com.paypal.checkout.approve.OnApprove (PayPal Checkout Android SDK, which cannot link here).
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
