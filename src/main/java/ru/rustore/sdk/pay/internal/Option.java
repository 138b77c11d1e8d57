package ru.rustore.sdk.pay.internal;

/**
 * Represents yes/no options.
 */
public interface Option {

    /**
     * Represents a negative option.
     */
    final class OptionNo implements Option {

        /**
         * Singleton with no fields. Without an equals override, compare options by identity or
         * type.
         */
        public static final OptionNo instance = new OptionNo();
    }

    /**
     * Represents a positive option.
     */
    final class OptionYes implements Option {

        public static final OptionYes instance = new OptionYes();
    }
}
