/*
 * Observer for the home fragment that handles three kinds of emission, chosen by the constructor
 * integer. Kind 0 takes a UserProfile and updates the drawer header. A null profile switches the
 * header to the guest state. A real profile fills name, email, avatar and verification status, is
 * saved to sessionConfig, may trigger an email-verification dialog and, for premium users, starts
 * a payment check whose result another observer handles according to the payment method. Kind 1
 * loads a CommentsResponse's media into the network list adapter, and any other kind takes an
 * ActiveStatus and clears login state when it is not active.
 */
package app.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.util.GridItemImageView;

import java.util.List;
import java.util.Objects;

import app.callbacks.ScreenActionClickListener;
import app.common.CircleImageTarget;
import app.common.GlideRequestManager;
import app.model.ActiveStatus;
import app.model.UserProfile;
import responses.CommentsResponse;
import app.ui.callbacks.DismissClickListener3;
import app.ui.handlers.MediaGridAdapter;

public final class SubscriptionObserver2 implements Observer {
    /**
     * 0 handles a profile, 1 handles a media response and other values handle an active status;
     * kind 0 itself registers an instance with 2 on stripeResult.
     */
    public final int kind;
    public final HomeFragment owner;

    public SubscriptionObserver2(HomeFragment owner, int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object object) {
        switch (kind) {
            case 0 -> {
                HomeFragment fragment = this.owner;
                UserProfile profile = (UserProfile) object;
                Objects.requireNonNull(fragment);
                // Null means no signed-in user: only the guest layout stays visible, the account
                // views are hidden and the name text is cleared.
                if (profile == null) {
                    fragment.drawerHeaderBinding.planLayout.setVisibility(View.GONE);
                    fragment.drawerHeaderBinding.guestLayout.setVisibility(View.VISIBLE);
                    fragment.drawerHeaderBinding.nameText.setVisibility(View.GONE);
                    fragment.drawerHeaderBinding.emailText.setVisibility(View.GONE);
                    fragment.drawerHeaderBinding.emailText.setVisibility(View.GONE);
                    fragment.drawerHeaderBinding.premiumLabel.setVisibility(View.GONE);
                    fragment.drawerHeaderBinding.avatarImage.setVisibility(View.GONE);
                    fragment.drawerHeaderBinding.nameText.setText("");
                    fragment.drawerHeaderBinding.nameText.setText("");
                    fragment.drawerHeaderBinding.verifiedText.setVisibility(View.GONE);
                    fragment.drawerHeaderBinding.logoutButton.setVisibility(View.GONE);
                    // The logout listener is still attached here although the button was just
                    // hidden.
                    fragment.drawerHeaderBinding.logoutButton.setOnClickListener(new ProfileClickListener(
                            fragment, 3));
                } else {
                    // Payment checks run only when premium equals 1, and the observer registered
                    // next depends on the stored payment method.
                    if (profile.getPremium() == 1) {
                        // A null or empty method runs checkPayment() and has
                        // NullableSubscriptionObserver kind 1 handle paymentResult.
                        if (profile.getPaymentMethod() == null || profile.getPaymentMethod().isEmpty()) {
                            fragment.loginViewModel.checkPayment();
                            // Observers registered here live until the fragment's view is
                            // destroyed, and a new instance is added on every premium profile
                            // emission.
                            fragment.loginViewModel.paymentResult.observe(
                                    fragment.getViewLifecycleOwner(),
                                    new NullableSubscriptionObserver(fragment, 1)
                            );
                        } else {
                            // The literal is the receiver, so the comparison is null-safe and
                            // case-sensitive.
                            if ("paypal".equals(profile.getPaymentMethod())) {
                                fragment.loginViewModel.checkPayment();
                                fragment.loginViewModel.paymentResult.observe(fragment.getViewLifecycleOwner(),
                                                                              new ExpiredObserver(fragment, 1)
                                );
                            } else if ("stripe".equals(profile.getPaymentMethod())) {
                                // This method resets payment state before starting its own flow,
                                // and its stripeResult is handled by kind 2 of this class, which
                                // clears login state when the status is not active.
                                fragment.loginViewModel.resetPayment();
                                fragment.loginViewModel.startStripe();
                                fragment.loginViewModel.stripeResult.observe(
                                        fragment.getViewLifecycleOwner(),
                                        new SubscriptionObserver2(fragment, 2)
                                );
                            } else {
                                // Any other non-empty method falls back to checkPayment() with
                                // SubscriptionObserver kind 1.
                                fragment.loginViewModel.checkPayment();
                                fragment.loginViewModel.paymentResult.observe(
                                        fragment.getViewLifecycleOwner(),
                                        new SubscriptionObserver(fragment, 1)
                                );
                            }
                        }
                        // Premium users get the subscribe button here; it is set again below from
                        // getPremium().
                        fragment.drawerHeaderBinding.subscribeButton.setVisibility(View.VISIBLE);
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    // The avatar loads as a bitmap, center-cropped, and is drawn through
                    // CircleImageTarget into the header image; the cast relies on Glide.with
                    // returning the app's GlideRequestManager.
                    GridItemImageView avatarImage = fragment.drawerHeaderBinding.avatarImage;
                    ((GlideRequestManager) Glide.with(activity))
                            .asBitmap()
                            .load(profile.getAvatar())
                            .centerCrop()
                            .into(new CircleImageTarget(avatarImage, activity, avatarImage));
                    // The profile is saved on every non-null emission, so sessionConfig.getUser(),
                    // read by VerifyEmailObserver for its toast, reflects the latest one.
                    fragment.sessionConfig.saveUser(profile);
                    fragment.drawerHeaderBinding.guestLayout.setVisibility(View.GONE);
                    fragment.drawerHeaderBinding.nameText.setVisibility(View.VISIBLE);
                    fragment.drawerHeaderBinding.emailText.setVisibility(View.VISIBLE);
                    fragment.drawerHeaderBinding.emailText.setVisibility(View.VISIBLE);
                    fragment.drawerHeaderBinding.premiumLabel.setVisibility(View.VISIBLE);
                    fragment.drawerHeaderBinding.logoutButton.setVisibility(View.VISIBLE);
                    fragment.drawerHeaderBinding.nameText.setText(profile.getName());
                    fragment.drawerHeaderBinding.emailText.setText(profile.getEmail());
                    // A null verification time marks the email as unverified in red; any value
                    // shows it as verified in green.
                    if (profile.getEmailVerifiedAt() == null) {
                        fragment.drawerHeaderBinding.verifiedText.setText(R.string.non_verified);
                        fragment.drawerHeaderBinding.verifiedText.setTextColor(
                                ContextCompat.getColor(fragment.requireActivity(), R.color.red_A700));
                    } else {
                        fragment.drawerHeaderBinding.verifiedText.setText(R.string.verified);
                        fragment.drawerHeaderBinding.verifiedText.setTextColor(
                                ContextCompat.getColor(fragment.requireActivity(), R.color.light_green_400));
                    }
                    // The notice appears only when verification is enabled (value 1), the mode is
                    // not 1 and the email is unverified. For example, enabled 1, mode 0 and
                    // verifiedAt null shows it, while mode 1 does not.
                    if (fragment.appConfig.getConfig().getEmailVerificationMode() != 1 && fragment.appConfig.getConfig()
                            .getEmailVerificationEnabled() == 1 && profile.getEmailVerifiedAt() == null) {
                        Dialog dialog = new Dialog(fragment.requireActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_email_verify_notice);
                        // Back press and outside taps do not close the notice.
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        TextView mailTitle = dialog.findViewById(R.id.mailTitle);
                        Button btnResendMail = dialog.findViewById(R.id.resendTokenButton);
                        ImageButton mImageButton = dialog.findViewById(R.id.bt_close);
                        Button btnRestartApp = dialog.findViewById(R.id.btnRestart);
                        // The resend listener receives the dialog, its buttons, title and layout
                        // params so it can change this dialog in place.
                        btnResendMail.setOnClickListener(new ShowDialogClickListener(fragment,
                                                                                     btnRestartApp,
                                                                                     btnResendMail,
                                                                                     mImageButton,
                                                                                     dialog,
                                                                                     mailTitle,
                                                                                     lp
                        ));
                        btnRestartApp.setOnClickListener(new HomeSectionClickListener(fragment, 3));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 4));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    }
                    // Premium 0 shows the plan layout and hides subscribe; any other value,
                    // including 1, does the reverse.
                    if (profile.getPremium() == 0) {
                        fragment.drawerHeaderBinding.planLayout.setVisibility(View.VISIBLE);
                        fragment.drawerHeaderBinding.subscribeButton.setVisibility(View.GONE);
                    } else {
                        fragment.drawerHeaderBinding.planLayout.setVisibility(View.GONE);
                        fragment.drawerHeaderBinding.subscribeButton.setVisibility(View.VISIBLE);
                    }
                    // The subscribe handler is given this profile, so it acts on the user shown in
                    // the header.
                    fragment.drawerHeaderBinding.subscribeButton.setOnClickListener(new ScreenActionClickListener(
                            fragment,
                            profile,
                            3
                    ));
                    fragment.drawerHeaderBinding.logoutButton.setOnClickListener(new HomeNavClickListener(fragment, 3));
                }
            }
            case 1 -> {
                HomeFragment fragment = this.owner;
                CommentsResponse response = (CommentsResponse) object;
                MediaGridAdapter adapter = fragment.networkListAdapter;
                List<Media> mediaList = response.getMedia();
                FragmentActivity activity = fragment.requireActivity();
                // The adapter's list and context are replaced directly and then the whole list is
                // redrawn; a null response throws before this point.
                adapter.items = mediaList;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
            }
            default -> {
                HomeFragment fragment = this.owner;
                ActiveStatus activeStatus = (ActiveStatus) object;
                Objects.requireNonNull(fragment);
                // A positive active value means nothing further happens; zero or a negative value
                // clears login state, and a null status throws here.
                if (activeStatus.getActive() > 0) return;
                fragment.loginViewModel.clearState();
                // clearState() runs first, and NullableSubscriptionObserver kind 2 then handles
                // clearResult for as long as the view lives.
                fragment.loginViewModel.clearResult.observe(fragment.getViewLifecycleOwner(), new NullableSubscriptionObserver(fragment, 2));
            }
        }
    }
}
