// Stand-in for com.stripe.android.core.model.StripeModel (Stripe Android SDK, served by no
// registry): the common type of the objects that Stripe's API returns.
package com.stripe.android.core.model;

public interface StripeModel {
}
