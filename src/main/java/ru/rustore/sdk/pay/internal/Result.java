package ru.rustore.sdk.pay.internal;

/**
 * Represents the result of an operation, indicating success or error.
 */
public interface Result {

    /**
     * Represents the result of an error.
     */
    final class Error implements Result {

        /**
         * Carries no error details. Equals is not overridden, so check it by identity or
         * instanceof.
         */
        public static final Error instance = new Error();
    }

    /**
     * Represents a successful result.
     */
    final class Ok implements Result {

        public static final Ok instance = new Ok();
    }
}
