/*
 * After a capture completes, logs the result and registers a subscription for the Payment screen's
 * plan, then observes the registration result with that screen as owner.
 */
package payment;

import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import com.lordalix.ui.payment.Payment;

public final class PaymentCaptureHandler implements OnCaptureComplete {
    public final Payment payment;

    public PaymentCaptureHandler(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onCaptureComplete(CaptureOrderResult result) {
        timber.log.Timber.d("CaptureOrderResult: %s", new Object[]{result});
        // The plan id is turned into a string, "1" is passed as is, and the provider argument is
        // always the literal "paypal".
        payment.viewModel.registerSubscription(String.valueOf(payment.plan.getId()), "1", payment.plan.getName(), payment.plan.getDuration(), "paypal")
                .observe(payment, new com.paypal.pyplcheckout.home.view.activities.a_2(payment, 9));
    }
}
