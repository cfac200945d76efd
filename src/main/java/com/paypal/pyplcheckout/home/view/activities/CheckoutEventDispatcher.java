package com.paypal.pyplcheckout.home.view.activities;

import com.paypal.pyplcheckout.events.EventListener;
import com.paypal.pyplcheckout.events.EventType;
import com.paypal.pyplcheckout.events.ResultData;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;

/**
 * Dispatches events by kind: 0 goes to the checkout activity and any other kind to the paysheet
 * view model. b must match that type.
 */
public final class CheckoutEventDispatcher implements EventListener {
    public final int a;
    public final Object b;

    public CheckoutEventDispatcher(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PYPLInitiateCheckoutActivity.n((PYPLInitiateCheckoutActivity) this.b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.x((MainPaysheetViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
