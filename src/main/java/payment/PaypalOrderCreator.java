/*
 * Builds the checkout order for the PaymentPaypal screen's plan: a single purchase unit priced in
 * US dollars, sent with capture intent and a pay-now user action.
 */
package payment;

import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;
import com.lordalix.ui.payment.PaymentPaypal;

import java.util.ArrayList;

public final class PaypalOrderCreator implements CreateOrder {
    public final PaymentPaypal paypal;

    public PaypalOrderCreator(PaymentPaypal paymentPaypal) {
        this.paypal = paymentPaypal;
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        ArrayList<PurchaseUnit> purchaseUnits = new ArrayList<>();
        // The currency is always USD; the plan price goes in unchanged and the plan description
        // labels the purchase unit, matching PaymentOrderCreator.
        purchaseUnits.add(new PurchaseUnit.Builder()
                .amount(new Amount.Builder().currencyCode(CurrencyCode.USD).value(paypal.plan.getPrice()).build())
                .description(paypal.plan.getDescription()).build());
        // No order-created callback is supplied, so the result of creating the order is not
        // reported back to this class.
        createOrderActions.create(new Order(OrderIntent.CAPTURE, new AppContext.Builder().userAction(UserAction.PAY_NOW).build(),
                purchaseUnits, null), (CreateOrderActions.OnOrderCreated) null);
    }

}
