// Stand-in for com.paypal.checkout.createorder.ProcessingInstruction (PayPal Checkout Android SDK, which cannot
// link here): the type of an order's optional processing instruction, which the program leaves null.
package com.paypal.checkout.createorder;

public enum ProcessingInstruction {
    NO_INSTRUCTION
}
