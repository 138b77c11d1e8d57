package ru.rustore.sdk.pay.internal;

/**
 * Represents different tags.
 */
public interface Tag {

    /**
     * Represents the "Active" tag.
     */
    final class TagActive implements Tag {

        /**
         * Shared singleton with no equals override, so matching relies on identity or instanceof.
         */
        public static final TagActive instance = new TagActive();
    }

    /**
     * Represents the "Idle" tag.
     */
    final class TagIdle implements Tag {

        public static final TagIdle instance = new TagIdle();
    }
}
