// Stand-in for Google Play Billing's BillingResult (com.android.billingclient:billing), which no
// registry serves: only the type that the app's merged dispatcher (app.callbacks.TaskRunner)
// casts to. Nothing in the app makes one: there is no billing client.
package com.android.billingclient.api;

public final class BillingResult {
    private BillingResult() {
    }
}
