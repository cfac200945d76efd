/*
 * Routes a click to one of five actions by the kind value given at construction, casting the
 * stored target to match. Kinds 0 and 1 hand the target and view to static helpers. Kind 2 leaves
 * the password reset screen for login, while kind 3 and the default leave a payment screen for the
 * splash screen. Each navigating branch starts the next activity and then finishes the current
 * one.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.my.target.f7_2;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.login.PasswordForget;
import com.lordalix.ui.payment.PaymentDetails;
import com.lordalix.ui.payment.PaymentStripe;
import com.lordalix.ui.splash.SplashActivity;

import java.util.Objects;

public final class ActivityLaunchClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 3 falls to the PaymentStripe branch, so target must match the kind
     * or the cast throws.
     */
    public final int kind;
    public final Object target;

    public ActivityLaunchClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                f7_2.a((f7_2) this.target, v);
                return;
            case 1:
                BaseSheetActivity.r((BaseSheetActivity) this.target, v);
                return;
            case 2:
                PasswordForget passwordForget = (PasswordForget) this.target;
                // requireNonNull makes a null target fail here with a NullPointerException before
                // any intent is built.
                Objects.requireNonNull(passwordForget);
                passwordForget.startActivity(new Intent(passwordForget, LoginActivity.class));
                // Finishing after startActivity keeps the user from navigating back into the reset
                // form.
                passwordForget.finish();
                return;
            case 3:
                PaymentDetails paymentDetailsActivity = (PaymentDetails) this.target;
                Objects.requireNonNull(paymentDetailsActivity);
                paymentDetailsActivity.startActivity(new Intent(paymentDetailsActivity, SplashActivity.class));
                paymentDetailsActivity.finish();
                return;
            default:
                PaymentStripe paymentStripeActivity = (PaymentStripe) this.target;
                Objects.requireNonNull(paymentStripeActivity);
                paymentStripeActivity.startActivity(new Intent(paymentStripeActivity, SplashActivity.class));
                paymentStripeActivity.finish();
                return;
        }
    }
}
