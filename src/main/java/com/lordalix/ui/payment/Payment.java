package com.lordalix.ui.payment;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lordalix.R;
import com.lordalix.data.model.plans.Plan;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

import app.callbacks.MultiActionClickListener;
import app.databinding.PaymentMethodsBinding;
import payment.OnPaymentApproved;
import payment.PaymentOrderCreator;
import repository.MediaRepository;

/**
 * Checkout for a plan (the "payment" extra) when the server offers both ways to pay: a card through
 * Stripe, or PayPal. Either payment is then recorded on the account, and the result shows the
 * success dialog or the payment error.
 */
public class Payment extends AppCompatActivity implements Injectable {

    public static final int INIT_MARKER = 0;
    public static final int REQUEST_CODE = 0;

    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public ViewModelProvider.Factory appContext;

    public PaymentMethodsBinding binding;
    public LoginViewModel viewModel;
    public Plan plan;
    public Stripe stripe;
    public LinearLayout formContainer;
    public ProgressBar loader;
    public CardInputWidget cardInputWidget;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        plan = getIntent().getParcelableExtra("payment");
        viewModel = new ViewModelProvider(this, appContext).get(LoginViewModel.class);
        stripe = new Stripe(getApplicationContext(), mediaRepository.getSettings().getStripePublishableKey());
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        findViewById(R.id.sumbit_subscribe).setOnClickListener(new MultiActionClickListener(this, 8));
        ((PayPalButton) findViewById(R.id.paypal_method)).setup(new PaymentOrderCreator(this), new OnPaymentApproved(this));
    }

    /**
     * Records the plan paid with the card's payment method on the account.
     */
    public void processPayment(String paymentMethodId) {
        viewModel.addPlanToUser(paymentMethodId, String.valueOf(plan.getId()), plan.getPrice(), plan.getName(), plan.getDuration())
                .observe(this, new com.paypal.pyplcheckout.home.view.activities.a_2(this, 9));
    }
}
