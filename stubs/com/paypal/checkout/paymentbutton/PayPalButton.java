// Stand-in for com.paypal.checkout.paymentbutton.PayPalButton (PayPal Checkout Android SDK, which
// cannot link here): a button labelled "PayPal". A click asks the program's CreateOrder for the
// order, then runs the checkout. PayPal is not reached, so the order is not created and the buyer
// never approves it: the checkout ends with nothing paid, unless a test approved it
// (PayPalCheckout.approveNextOrderForTest); then the program's OnApprove is called.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.order.OrderActions;

public class PayPalButton extends LinearLayout {
    private CreateOrder createOrder;
    private OnApprove onApprove;

    public PayPalButton(Context context) {
        this(context, null);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPalButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        TextView label = new TextView(context);
        label.setText("PayPal");
        addView(label);
        setOnClickListener(view -> startCheckout());
    }

    public final void setup(CreateOrder createOrder, OnApprove onApprove) {
        this.createOrder = createOrder;
        this.onApprove = onApprove;
    }

    private void startCheckout() {
        if (createOrder == null) {
            return;
        }
        CreateOrderActions actions = new CreateOrderActions();
        createOrder.create(actions);
        String orderId = PayPalCheckout.takeApprovedOrderId();
        if (actions.getOrder() == null || orderId == null) {
            Log.i("PayPalButton", "PayPal is not reachable: the checkout ended with nothing paid");
            return;
        }
        if (actions.getOnOrderCreated() != null) {
            actions.getOnOrderCreated().onCreated(orderId);
        }
        if (onApprove != null) {
            onApprove.onApprove(new Approval(new OrderActions(orderId)));
        }
    }
}
