/*
 * Handles clicks for four kinds of target picked by an integer: a forwarding case, a return to
 * splash from the payment screen, card payment submission on the Stripe screen, and a full logout
 * from settings. The Stripe branch swaps the form for a loader, reads card parameters from the
 * card widget, and passes them to Stripe with a StripeCallback that receives the created payment
 * method. The settings branch clears every manager and the preference editor, resets the session,
 * then relaunches from the splash screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.my.target.y5_2;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.lordalix.R;
import com.lordalix.ui.payment.Payment;
import com.lordalix.ui.payment.PaymentStripe;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.splash.SplashActivity;

import java.util.Objects;

import payment.StripeCallback;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatchListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                y5_2.a((y5_2) this.target, v);
                break;
            case 1:
                Payment activity = (Payment) this.target;
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            case 2:
                PaymentStripe paymentStripeActivity = (PaymentStripe) this.target;
                paymentStripeActivity.formContainer.setVisibility(View.GONE);
                paymentStripeActivity.loader.setVisibility(View.VISIBLE);
                // The widget is looked up and stored on the activity in the same expression.
                // getPaymentMethodCreateParams returns null when the entered card details are
                // incomplete or invalid.
                PaymentMethodCreateParams paymentMethodCreateParams = (paymentStripeActivity.cardInputWidget = paymentStripeActivity.findViewById(R.id.cardInputWidget)).getPaymentMethodCreateParams();
                paymentStripeActivity.cardInputWidget.setCardHint("12121");
                // When params are null no request is made, and the visibility changes made above
                // stay in place.
                if (paymentMethodCreateParams != null) {
                    paymentStripeActivity.stripe.createPaymentMethod(paymentMethodCreateParams, new StripeCallback(paymentStripeActivity));
                }
                break;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.authManager.clear();
                settingsActivity.tokenManager.clear();
                settingsActivity.settingsManager.clear();
                settingsActivity.deviceManager.clear();
                // The editor is cleared now but applied only after resetSession, so the cleared
                // preferences are committed in one asynchronous apply.
                settingsActivity.editor.clear();
                SettingsActivity.resetSession(settingsActivity);
                settingsActivity.editor.apply();
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                break;
        }
    }
}
