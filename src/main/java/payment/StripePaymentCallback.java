/*
 * Handles a Stripe result for the Payment screen: an error becomes a short toast with its message,
 * and a success hands the payment method id to processPayment.
 */
package payment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentMethod;
import com.lordalix.ui.payment.Payment;

public class StripePaymentCallback implements ApiResultCallback<StripeModel> {
    public final Payment payment;
    public StripePaymentCallback(Payment payment) {this.payment=payment;}
    @Override
    public void onError(Exception error) {
        Toast.makeText(payment, "Error : " + error.getMessage(), Toast.LENGTH_SHORT ).show();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(StripeModel response) {
        // The response must be a PaymentMethod; any other StripeModel makes this cast throw
        // ClassCastException.
        PaymentMethod paymentMethod=(PaymentMethod) response;
        payment.processPayment(paymentMethod.id);
        // Unlike StripeCallback, a success also raises a toast showing the raw payment method id,
        // after processPayment has returned.
        Toast.makeText(payment, "Success : " + paymentMethod.id, Toast.LENGTH_SHORT).show();
    }
}
