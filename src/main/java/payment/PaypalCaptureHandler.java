/*
 * After a capture completes, logs the result and registers a subscription for the PaymentPaypal
 * screen's plan, then observes the registration result with that screen as owner.
 */
package payment;

import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import com.lordalix.ui.payment.PaymentPaypal;

public final class PaypalCaptureHandler implements OnCaptureComplete {
    public final PaymentPaypal paypal;

    public PaypalCaptureHandler(PaymentPaypal paymentPaypal) {
        this.paypal = paymentPaypal;
    }

    @Override
    public void onCaptureComplete(CaptureOrderResult result) {
        timber.log.Timber.d("CaptureOrderResult: %s", new Object[]{result});
        // The plan id is turned into a string, "1" is passed as is, and the provider argument is
        // always the literal "paypal".
        paypal.viewModel.registerSubscription(String.valueOf(paypal.plan.getId()), "1", paypal.plan.getName(), paypal.plan.getDuration(), "paypal")
                .observe(paypal, new com.stripe.android.a_2(paypal, 11));
    }
}
