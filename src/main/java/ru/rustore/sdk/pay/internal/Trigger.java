package ru.rustore.sdk.pay.internal;

/**
 * Represents the triggers for opening or closing.
 */
public interface Trigger {

    /**
     * Represents the close trigger.
     */
    final class TriggerClose implements Trigger {

        /**
         * Singleton with no fields. Without an equals override, only identity or instanceof tells
         * triggers apart.
         */
        public static final TriggerClose instance = new TriggerClose();
    }

    /**
     * Represents the open trigger.
     */
    final class TriggerOpen implements Trigger {

        public static final TriggerOpen instance = new TriggerOpen();
    }
}
