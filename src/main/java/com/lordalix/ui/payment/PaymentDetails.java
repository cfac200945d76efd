/*
 * Shows a finished payment's id and status, as the caller passes them in intent extras, in the
 * bound layout. The start button and a tap on the toolbar each hand off to a shared click
 * listener, which tells this screen's actions apart by the codes 9 and 3.
 */
package com.lordalix.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lordalix.R;
import com.lordalix.di.Injectable;

import javax.inject.Inject;

import app.callbacks.ActivityLaunchClickListener;
import app.callbacks.MultiActionClickListener;
import app.databinding.PaymentStatusBindingImpl;

/**
 * A payment's id and status (the "payment_id" and "payment_status" extras); both ways out go back
 * to the splash screen.
 */
public class PaymentDetails extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER = 0;

    @Inject
    public ViewModelProvider.Factory appContext;

    public PaymentStatusBindingImpl binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the next lines, which read its text views and button.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details);
        // getStringExtra returns null when the caller left an extra out.
        binding.paymentIdText.setText(getIntent().getStringExtra("payment_id"));
        binding.paymentStatusText.setText(getIntent().getStringExtra("payment_status"));
        binding.startButton.setOnClickListener(new MultiActionClickListener(this, 9));
        ((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar)).setOnClickListener(new ActivityLaunchClickListener(this, 3));
    }
}
