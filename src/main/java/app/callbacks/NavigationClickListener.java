/*
 * Routes a click by the integer kind to one of ten behaviours on the cast target. Kinds 0 to 3
 * forward the target and view to static helpers, and kinds 4 and 5 re-click a login or action
 * button. Kind 6 starts an auto-click countdown, and kind 7 moves from registration success to the
 * base screen. Kind 8 goes back with an exit transition, and any other kind closes the whole task.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.transition.TransitionHelper;

import com.my.target.l4_2;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.lordalix.ui.register.RegistrationSucess;
import com.lordalix.ui.splash.SplashActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

import ads.listeners.AutoClickCountDownTimer;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Every value above 8 reaches the SplashActivity branch.
     */
    public final int kind;
    public final Object target;

    public NavigationClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                l4_2.a((l4_2) this.target, view);
                return;
            case 1:
                PaymentSheetAddPaymentMethodFragment.p((PaymentSheetAddPaymentMethodFragment) this.target, view);
                return;
            case 2:
                ChallengeFragment.l((ChallengeFragment) this.target, view);
                return;
            case 3:
                PaymentMethodsAdapter.g((PaymentMethodsAdapter) this.target, view);
                return;
            case 4:
                ((LoginActivity) this.target).mLoginButton.performClick();
                return;
            case 5:
                ((MovieDetailsActivity) this.target).binding.actionButton.performClick();
                return;
            case 6:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.target;
                Objects.requireNonNull(movieNotificationLaunchActivity);
                // A total of 5000 ms with 1000 ms intervals gives five ticks. The started timer is
                // kept on the activity.
                movieNotificationLaunchActivity.countDownTimer = new AutoClickCountDownTimer(movieNotificationLaunchActivity, 5000L, 1000L).start();
                return;
            case 7:
                RegistrationSucess registrationSucess = (RegistrationSucess) this.target;
                Objects.requireNonNull(registrationSucess);
                // Finishing after the launch drops the registration success screen from the back
                // stack.
                registrationSucess.startActivity(new Intent(registrationSucess, BaseActivity.class));
                registrationSucess.finish();
                return;
            case 8:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                streamingetailsActivity.onBackPressed();
                TransitionHelper.animateExit(streamingetailsActivity);
                return;
            default:
                ((SplashActivity) this.target).finishAffinity();
                return;
        }
    }
}
