// Stand-in for com.paypal.checkout.PayPalCheckout (PayPal Checkout Android SDK, which cannot link
// here). Billing is an outside service that is not rebuilt: no PayPal server is reached, so no
// buyer ever approves an order. Only a test's own call (approveNextOrderForTest) makes the next
// checkout approved under the given order id.
package com.paypal.checkout;

public final class PayPalCheckout {
    private static String nextApprovedOrderId;

    private PayPalCheckout() {
    }

    /** For tests only: the next checkout gets this order id and is approved by the buyer. */
    public static void approveNextOrderForTest(String orderId) {
        nextApprovedOrderId = orderId;
    }

    /** The order id of an approved checkout, or null when the checkout is not approved. */
    public static String takeApprovedOrderId() {
        String orderId = nextApprovedOrderId;
        nextApprovedOrderId = null;
        return orderId;
    }
}
