/*
 * Counterpart of OnPaymentApproved for the PaymentPaypal screen: on approval it captures the order
 * and hands the result to a PaypalCaptureHandler for that screen.
 */
package payment;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.lordalix.ui.payment.PaymentPaypal;

public final class PaypalApproveListener implements OnApprove {
    public final PaymentPaypal paypal;

    public PaypalApproveListener(PaymentPaypal paymentPaypal) {
        this.paypal = paymentPaypal;
    }

    @Override
    public void onApprove(Approval approval) {
        approval.getOrderActions().capture(new PaypalCaptureHandler(paypal));
    }
}
