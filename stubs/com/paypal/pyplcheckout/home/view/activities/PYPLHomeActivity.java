// Stand-in for com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity
// (PayPal Checkout Android SDK, which cannot link here): one of the SDK's own types that the
// program's merged callback dispatchers name. Billing is not rebuilt here, so no SDK screen uses it
// at run time and its members are never reached.
package com.paypal.pyplcheckout.home.view.activities;

public class PYPLHomeActivity {
    public static void n(PYPLHomeActivity activity, Boolean visible) {
    }
}
