/*
 * Receives the outcome of a Stripe request for the PaymentStripe screen: an error is shown as a
 * short toast with its message, and a success passes the payment method id to processPayment.
 */
package payment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentMethod;
import com.lordalix.ui.payment.PaymentStripe;

public class StripeCallback implements ApiResultCallback<StripeModel> {
    public final PaymentStripe stripe;
    public StripeCallback(PaymentStripe p) {this.stripe=p;}
    @Override
    public void onError(Exception error) {
        Toast.makeText(stripe, "Error : " + error.getMessage(), Toast.LENGTH_SHORT ).show();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(StripeModel response) {
        // The response must be a PaymentMethod; any other StripeModel makes this cast throw
        // ClassCastException.
        PaymentMethod p=(PaymentMethod) response;
        stripe.processPayment(p.id);
    }
}
