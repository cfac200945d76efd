/*
 * When a checkout is approved, captures the order and passes the capture result to a
 * PaymentCaptureHandler bound to the same Payment screen.
 */
package payment;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.lordalix.ui.payment.Payment;

public final class OnPaymentApproved implements OnApprove {
    public final Payment payment;

    public OnPaymentApproved(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onApprove(Approval approval) {
        approval.getOrderActions().capture(new PaymentCaptureHandler(payment));
    }
}
