// Stand-in for com.stripe.android.ApiResultCallback (Stripe Android SDK, served by no registry):
// the callback that a Stripe request answers with a result or an error.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
