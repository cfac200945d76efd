// Stand-in for com.stripe.android.paymentsheet.ui.PrimaryButton
// (Stripe Android SDK, served by no registry): one of the SDK's own screens or helpers that the
// program's merged callback dispatchers name. Billing is not rebuilt here, so no such SDK screen
// exists at run time and these members are never reached.
package com.stripe.android.paymentsheet.ui;

public class PrimaryButton {
}
