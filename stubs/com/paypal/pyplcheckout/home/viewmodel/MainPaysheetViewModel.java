// Stand-in for com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel
// (PayPal Checkout Android SDK, which cannot link here): one of the SDK's own types that the
// program's merged callback dispatchers name. Billing is not rebuilt here, so no SDK screen uses it
// at run time and its members are never reached.
package com.paypal.pyplcheckout.home.viewmodel;

import com.paypal.pyplcheckout.events.EventType;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.events.ResultData;
import com.paypal.pyplcheckout.interfaces.Status;

public class MainPaysheetViewModel {
    public static void x(MainPaysheetViewModel viewModel, EventType eventType, ResultData resultData) {
    }

    public static void y(Events events, Status status) {
    }

    public static void e(Events events, Status status) {
    }
}
