/*
 * Routes one view click to one of several unrelated screen actions, chosen by the integer fixed at
 * construction. The constructor stores a target object and the action id, and onClick casts the
 * target to the class that id expects before acting on it. Depending on the id, it delegates to a
 * static handler, launches a system document picker, opens a web page, goes back with a
 * transition, submits card details for a payment method, moves to the splash screen, or calls
 * finishAffinity.
 */
package app.callbacks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.my.target.n0_2;
import com.ogury.ed.internal.ag_2;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.lordalix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.payment.Payment;
import com.lordalix.ui.payment.PaymentDetails;
import com.lordalix.ui.splash.SplashActivity;

import java.util.Objects;

import app.genres.GenresFragment2;
import app.transition.TransitionHelper;
import payment.StripePaymentCallback;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 9 each have a case, and any other value takes the
     * default.
     */
    public final int actionId;
    /**
     * Cast to a different class by each case, so pairing an id with the wrong target throws
     * ClassCastException on click rather than at construction.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // Cases 0 to 3 pass the target and the clicked view straight to a static method on
                // the target's own class.
                n0_2.d((n0_2) this.target, view);
                return;
            case 1:
                ag_2.b((ag_2) this.target, view);
                return;
            case 2:
                ChallengeFragment.q((ChallengeFragment) this.target, view);
                return;
            case 3:
                PaymentMethodsAdapter.e((PaymentMethodsAdapter) this.target, view);
                return;
            case 4:
                {
                    FileManagerDialog dialog = (FileManagerDialog) this.target;
                    FileManagerConfig config = dialog.controller.config;
                    String mimeType = config.mimeType;
                    int mode = config.mode;
                    int requestCode = 2;
                    Intent intent;
                    // Mode selects the picker: 0 opens a file with OPEN_DOCUMENT and request code
                    // 2, 1 picks a folder tree with OPEN_DOCUMENT_TREE and code 3, and 2 creates a
                    // file with CREATE_DOCUMENT and code 1, but only when canCreateDocument()
                    // allows it; any other mode, or mode 2 when it is refused, returns before any
                    // intent is sent.
                    if (mode != 0) {
                        if (mode != 1) {
                            if (mode != 2 || !dialog.canCreateDocument()) {
                                return;
                            }
                            intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                            intent.addCategory("android.intent.category.OPENABLE");
                            // A null mime type falls back to a generic binary type for creating,
                            // while opening falls back to matching any type.
                            intent.setType(mimeType == null ? "application/octet-stream" : mimeType);
                            // The suggested file name is whatever the user has typed in
                            // fileNameInput when the button is clicked.
                            intent.putExtra("android.intent.extra.TITLE", dialog.binding.fileNameInput.getText().toString());
                            requestCode = 1;
                        } else {
                            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            requestCode = 3;
                        }
                    } else {
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        intent.setType(mimeType == null ? "*/*" : mimeType);
                    }
                    intent.setFlags(67);
                    try {
                        // When no app can handle the intent, the ActivityNotFoundException is
                        // caught and a Snackbar reports that no system file manager was found, so
                        // the click does not crash.
                        dialog.startActivityForResult(intent, requestCode);
                    } catch (ActivityNotFoundException e) {
                        Snackbar.make(dialog.binding.rootView, R.string.system_file_manager_not_found, -1).show();
                    }
                    return;
                }
            case 5:
                ((GenresFragment2) this.target).binding.actionButton.performClick();
                return;
            case 6:
                {
                    Activity activity = (LoginActivity) this.target;
                    Objects.requireNonNull(activity);
                    // Opens a fixed web page with ACTION_VIEW, started from the login screen.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://marketplace.example/user/developer")));
                    return;
                }
            case 7:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                    // The back navigation runs first and the back transition is applied to the
                    // same activity right after it.
                    activity.onBackPressed();
                    TransitionHelper.applyBackTransition(activity);
                    return;
                }
            case 8:
                {
                    Payment payment = (Payment) this.target;
                    // The form is hidden and the loader shown before the card is read; the
                    // CardInputWidget is looked up again and stored on payment at each click.
                    payment.formContainer.setVisibility(View.GONE);
                    payment.loader.setVisibility(View.VISIBLE);
                    PaymentMethodCreateParams paymentMethodCreateParams = (payment.cardInputWidget = (CardInputWidget) payment.findViewById(R.id.cardInputWidget))
                            .getPaymentMethodCreateParams();
                    payment.cardInputWidget.setCardHint("12121");
                    // When the widget returns null params, no payment method is requested;
                    // otherwise the result goes to a StripePaymentCallback holding the payment
                    // screen.
                    if (paymentMethodCreateParams != null) {
                        payment.stripe.createPaymentMethod(paymentMethodCreateParams, new StripePaymentCallback(payment));
                    }
                    return;
                }
            case 9:
                {
                    Activity activity = (PaymentDetails) this.target;
                    Objects.requireNonNull(activity);
                    // The splash screen is started before this activity finishes, so the user
                    // lands there instead of going back to payment details.
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finish();
                    return;
                }
            default:
                ((SplashActivity) this.target).finishAffinity();
                return;
        }
    }
}
