package ru.rustore.sdk.pay.internal;

/**
 * An item chosen for checkout, as held by ItemHolder.
 */
public final class Item {
}
