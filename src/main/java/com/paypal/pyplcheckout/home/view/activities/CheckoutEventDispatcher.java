package com.paypal.pyplcheckout.home.view.activities;

import com.paypal.pyplcheckout.events.EventListener;
import com.paypal.pyplcheckout.events.EventType;
import com.paypal.pyplcheckout.events.ResultData;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;

/**
 * Dispatches events by kind: 0 goes to the checkout activity and any other kind to the paysheet
 * view model. target must match that type.
 */
public final class CheckoutEventDispatcher implements EventListener {
    public final int kind;
    public final Object target;

    public CheckoutEventDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.paypal.pyplcheckout.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.kind) {
            case 0:
                PYPLInitiateCheckoutActivity.n((PYPLInitiateCheckoutActivity) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.x((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
