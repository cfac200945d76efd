/*
 * Builds the checkout order for the Payment screen's plan: a single purchase unit priced in US
 * dollars, sent with capture intent and a pay-now user action.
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
import com.lordalix.ui.payment.Payment;

import java.util.ArrayList;

public final class PaymentOrderCreator implements CreateOrder {
    public final Payment payment;

    public PaymentOrderCreator(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void create(CreateOrderActions createOrderActions) {
        ArrayList<PurchaseUnit> purchaseUnits = new ArrayList<>();
        // The currency is always USD, whatever the plan's price stands for; the price value goes
        // in unchanged and the plan description labels the unit.
        purchaseUnits.add(new PurchaseUnit.Builder()
                .amount(new Amount.Builder().currencyCode(CurrencyCode.USD).value(payment.plan.getPrice()).build())
                .description(payment.plan.getDescription()).build());
        // No order-created callback is supplied, so the result of creating the order is not
        // reported back to this class.
        createOrderActions.create(new Order(OrderIntent.CAPTURE, new AppContext.Builder().userAction(UserAction.PAY_NOW).build(),
                purchaseUnits, null), (CreateOrderActions.OnOrderCreated) null);
    }

}
