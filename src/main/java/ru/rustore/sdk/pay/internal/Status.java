package ru.rustore.sdk.pay.internal;

/**
 * Represents different statuses in the context of outcomes.
 */
public interface Status {

    /**
     * Represents the outcome states within the status.
     */
    interface Outcome extends Status {

        /**
         * Represents the "Failure" outcome.
         */
        final class Failure implements Outcome {

            /**
             * Stateless singleton. Equals is not overridden, so compare by identity or by type.
             */
            public static final Failure instance = new Failure();
        }

        /**
         * Represents the "Success" outcome.
         */
        final class Success implements Outcome {

            /**
             * Same identity rule as Failure.
             */
            public static final Success instance = new Success();
        }
    }
}
