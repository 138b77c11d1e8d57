package ru.rustore.sdk.pay.internal;

/**
 * Holds an optional Item.
 */
public final class ItemHolder {

    /**
     * The Item object stored within this holder. May be null if not set.
     */
    public Item item;
}
