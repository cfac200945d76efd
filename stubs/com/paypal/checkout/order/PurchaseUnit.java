// Stand-in for com.paypal.checkout.order.PurchaseUnit (PayPal Checkout Android SDK, which cannot link here).
package com.paypal.checkout.order;

/**
 * Holds only amount and description, of the many fields PayPal's PurchaseUnit offers.
 */
public final class PurchaseUnit {
    public final Amount amount;
    public final String description;

    private PurchaseUnit(Amount amount, String description) {
        this.amount = amount;
        this.description = description;
    }

    public static final class Builder {
        private Amount amount;
        private String description;

        public Builder amount(Amount amount) {
            this.amount = amount;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public PurchaseUnit build() {
            return new PurchaseUnit(amount, description);
        }
    }
}
