package ru.rustore.sdk.pay.internal;

/**
 * Represents a checkout.
 */
public final class Checkout {

    /**
     * A state of the checkout, as held by SessionHolder.
     */
    public static final class CheckoutState {
    }
}
