/*
 * Dispatches a view click to one of five behaviours chosen by the integer kind fixed at
 * construction, with target cast to the type that kind expects. Kinds 0 and 1 forward the target
 * and the clicked view to static helpers. Kind 2 re-clicks a fragment's action button, and kind 3
 * restarts at the splash screen. Any other kind starts a five-second countdown on an episode
 * screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.my.target.d7_2;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.lordalix.ui.payment.PaymentPaypal;
import com.lordalix.ui.seriedetails.EpisodeDetailsActivity;
import com.lordalix.ui.splash.SplashActivity;

import java.util.Objects;

import app.genres.GenreListFragment;
import app.ads2.NextEpisodeTimer;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values above 3 all take the default branch, so a target that
     * does not match its kind fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                d7_2.c((d7_2) this.target, view);
                return;
            case 1:
                BasePaymentMethodsListFragment.l((BasePaymentMethodsListFragment) this.target, view);
                return;
            case 2:
                ((GenreListFragment) this.target).binding.actionButton.performClick();
                return;
            case 3:
                PaymentPaypal paymentPaypalActivity = (PaymentPaypal) this.target;
                Objects.requireNonNull(paymentPaypalActivity);
                // The splash screen is launched before finish, so the payment screen is dropped
                // from the back stack rather than returned to.
                paymentPaypalActivity.startActivity(new Intent(paymentPaypalActivity, SplashActivity.class));
                paymentPaypalActivity.finish();
                return;
            default:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                Objects.requireNonNull(episodeDetailsActivity);
                // A total of 5000 ms with 1000 ms intervals gives five ticks. The started timer is
                // stored on the activity and replaces any earlier reference.
                episodeDetailsActivity.countDownTimer = new NextEpisodeTimer(episodeDetailsActivity, 5000L, 1000L).start();
                return;
        }
    }
}
