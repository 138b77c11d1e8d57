package ru.rustore.sdk.pay.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current checkout state.
 */
public final class SessionHolder {

    // AtomicReference ensures thread-safe updates to the CheckoutState.
    public final AtomicReference<Checkout.CheckoutState> state = new AtomicReference<>(null);
}
