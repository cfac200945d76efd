package com.lordalix.ui.payment;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lordalix.R;
import com.lordalix.data.model.plans.Plan;
import com.lordalix.di.Injectable;
import com.lordalix.ui.viewmodels.LoginViewModel;
import com.paypal.checkout.paymentbutton.PayPalButton;

import javax.inject.Inject;

import payment.PaypalApproveListener;
import payment.PaypalOrderCreator;
import repository.MediaRepository;

/**
 * Checkout for a plan (the "payment" extra) with PayPal only. An approved order is captured and
 * recorded on the account (PaypalCaptureHandler), and the result shows the success dialog or the
 * payment error.
 */
public class PaymentPaypal extends AppCompatActivity implements Injectable {

    public static final int INIT_MARKER = 0;

    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public ViewModelProvider.Factory appContext;

    public LoginViewModel viewModel;
    public Plan plan;
    public LinearLayout formContainer;
    public ProgressBar loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_paypal);
        plan = getIntent().getParcelableExtra("payment");
        viewModel = new ViewModelProvider(this, appContext).get(LoginViewModel.class);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        ((PayPalButton) findViewById(R.id.paypal_method)).setup(new PaypalOrderCreator(this), new PaypalApproveListener(this));
    }
}
