// Stand-in for com.paypal.pyplcheckout.home.view.activities.PYPLInitiateCheckoutActivity
// (PayPal Checkout Android SDK, which cannot link here): one of the SDK's own types that the
// program's merged callback dispatchers name. Billing is not rebuilt here, so no SDK screen uses it
// at run time and its members are never reached.
package com.paypal.pyplcheckout.home.view.activities;

import com.paypal.pyplcheckout.events.EventType;
import com.paypal.pyplcheckout.events.ResultData;

public class PYPLInitiateCheckoutActivity {
    public static void n(PYPLInitiateCheckoutActivity activity, EventType eventType, ResultData resultData) {
    }
}
