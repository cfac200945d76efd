// Stand-in for com.paypal.checkout.order.Amount (PayPal Checkout Android SDK, which cannot link here).
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.CurrencyCode;

/**
 * Holds only currency and value, without the breakdown that PayPal's Amount can carry.
 */
public final class Amount {
    public final CurrencyCode currencyCode;
    public final String value;

    private Amount(CurrencyCode currencyCode, String value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }

    public static final class Builder {
        private CurrencyCode currencyCode;
        private String value;

        public Builder currencyCode(CurrencyCode currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Amount build() {
            return new Amount(currencyCode, value);
        }
    }
}
