/*
 * Handles the result of a resend-verification-email request for the email notice dialog. On
 * success it shows the resend and close buttons, hides the restart button and shows a toast with a
 * confirmation followed by the stored user's email. Any other status shows a toast with the text
 * of the ERROR constant.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.lordalix.R;

import java.util.Objects;

import androidx.lifecycle.Observer;
import api.Resource;
import app.common.AppUtils;

public final class VerifyEmailObserver implements Observer {
    public final HomeFragment owner;
    /**
     * These buttons belong to the notice dialog; this observer only changes their visibility.
     */
    public final Button resendButton;
    public final Button restartButton;
    public final ImageButton closeButton;

    public VerifyEmailObserver(HomeFragment owner, Button resendButton, Button btnRestartApp, ImageButton closeButton) {
        this.owner = owner;
        this.resendButton = resendButton;
        this.restartButton = btnRestartApp;
        this.closeButton = closeButton;
    }

    @Override
    public final void onChanged(Object object) {
        HomeFragment fragment = owner;
        Button resendButton = this.resendButton;
        Button restartButton = this.restartButton;
        ImageButton closeButton = this.closeButton;
        // Unchecked cast; a null payload throws at the status check.
        Resource resource = (Resource) object;
        Objects.requireNonNull(fragment);
        if (resource.status == Resource.Status2.SUCCESS) {
            resendButton.setVisibility(View.VISIBLE);
            restartButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
            // The email comes from sessionConfig.getUser(), which SubscriptionObserver2 keeps
            // current by saving each profile it receives.
            AppUtils.showToast(fragment.requireActivity(),
                    fragment.requireActivity().getString(R.string.rest_confirmation_mail) + fragment.sessionConfig.getUser().getEmail()
            );
        } else {
            // The message is always ERROR's toString(), whichever non-success status actually
            // arrived, and the buttons keep their current visibility.
            AppUtils.showToast(fragment.requireActivity(), Resource.Status2.ERROR.toString());
        }
    }
}
