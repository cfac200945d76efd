// Stand-in for com.paypal.checkout.order.AppContext (PayPal Checkout Android SDK, which cannot link here).
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.UserAction;

/**
 * Holds only the user action, of the several checkout settings PayPal's AppContext offers.
 */
public final class AppContext {
    public final UserAction userAction;

    private AppContext(UserAction userAction) {
        this.userAction = userAction;
    }

    public static final class Builder {
        private UserAction userAction;

        public Builder userAction(UserAction userAction) {
            this.userAction = userAction;
            return this;
        }

        public AppContext build() {
            return new AppContext(userAction);
        }
    }
}
