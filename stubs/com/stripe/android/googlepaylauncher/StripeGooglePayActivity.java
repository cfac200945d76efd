// Stand-in for com.stripe.android.googlepaylauncher.StripeGooglePayActivity
// (Stripe Android SDK, served by no registry): one of the SDK's own screens or helpers that the
// program's merged callback dispatchers name. Billing is not rebuilt here, so no such SDK screen
// exists at run time and these members are never reached.
package com.stripe.android.googlepaylauncher;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

public class StripeGooglePayActivity {
    public static void n(StripeGooglePayActivity activity, JSONObject request, Task<?> task) {
    }
}
