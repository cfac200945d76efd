package com.lordalix.ui.payment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lordalix.R;
import com.lordalix.data.model.plans.Plan;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

import api.Resource;
import app.callbacks.ActivityLaunchClickListener;
import app.callbacks.ClickDispatchListener;
import app.common.DialogHelper;
import app.databinding.SubscribeBinding;
import repository.MediaRepository;

/**
 * Checkout for a plan (the "payment" extra) by card only: Stripe makes a payment method from the
 * card (StripeCallback), the plan is recorded on the account with it, and the result shows the
 * success dialog or the payment error.
 */
public class PaymentStripe extends AppCompatActivity implements Injectable {

    public static final int INIT_MARKER = 0;

    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public ViewModelProvider.Factory appContext;

    public SubscribeBinding binding;
    public LoginViewModel viewModel;
    public Plan plan;
    public Stripe stripe;
    public LinearLayout formContainer;
    public ProgressBar loader;
    public CardInputWidget cardInputWidget;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_stripe);
        plan = getIntent().getParcelableExtra("payment");
        viewModel = new ViewModelProvider(this, appContext).get(LoginViewModel.class);
        stripe = new Stripe(getApplicationContext(), mediaRepository.getSettings().getStripePublishableKey());
        formContainer = binding.formContainer;
        loader = binding.loader;
        binding.sumbitSubscribe.setOnClickListener(new ClickDispatchListener(this, 2));
    }

    /**
     * Records the plan paid with the card's payment method on the account.
     */
    public void processPayment(String paymentMethodId) {
        viewModel.addPlanToUser(paymentMethodId, String.valueOf(plan.getId()), plan.getPrice(), plan.getName(), plan.getDuration())
                .observe(this, this::onPaymentResult);
    }

    /**
     * The same handling as the other checkouts' results: the success dialog, whose buttons go back
     * to the splash screen (which loads the new plan), or the form again with the payment error.
     */
    public void onPaymentResult(Resource resource) {
        if (resource.status == Resource.Status2.SUCCESS) {
            formContainer.setVisibility(View.GONE);
            loader.setVisibility(View.GONE);
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_success_payment);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ActivityLaunchClickListener(this, 4));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new ActivityLaunchClickListener(this, 4));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        formContainer.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        DialogHelper.showPaymentErrorDialog(this);
    }
}
