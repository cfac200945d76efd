// Stand-in for com.paypal.checkout.order.Order (PayPal Checkout Android SDK, which cannot link here): the order
// that the program asks PayPal to create.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.ProcessingInstruction;

import java.util.List;

public final class Order {
    public final OrderIntent intent;
    public final AppContext appContext;
    public final List<PurchaseUnit> purchaseUnitList;
    public final ProcessingInstruction processingInstruction;

    public Order(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnitList, ProcessingInstruction processingInstruction) {
        this.intent = intent;
        this.appContext = appContext;
        this.purchaseUnitList = purchaseUnitList;
        this.processingInstruction = processingInstruction;
    }
}
