/*
 * Describes a closed family of immutable states, each a final class implementing WithdrawalState.
 * Two states carry a total count, a withdraw count and an amount, and Unavailable is a shared
 * singleton. The nested AccumulateState family holds one singleton, one amount-only state and
 * three states that add two boolean flags. Every class with fields compares by value over all its
 * fields and builds its hash with the 31-multiplier pattern, so it works in equality checks and as
 * a map key. The singletons keep Object's identity equality. No constructor validates its numbers.
 */
package ru.rustore.sdk.pay.internal;

/**
 * Represents different withdrawal states.
 */
public interface WithdrawalState {

    /**
     * Represents a state where accumulation is enabled.
     */
    final class AccumulateEnabled implements WithdrawalState {

        /**
         * The three counts are stored unchecked. Nothing here ties withdrawCount or
         * accumulateAmount to totalCount.
         */
        public final int totalCount;
        public final int withdrawCount;
        public final int accumulateAmount;

        /**
         * Constructs an instance of AccumulateEnabled.
         *
         * @param totalCount The total count.
         * @param withdrawCount The number of available withdrawals.
         * @param accumulateAmount The accumulated amount.
         */
        public AccumulateEnabled(int totalCount, int withdrawCount, int accumulateAmount) {
            this.totalCount = totalCount;
            this.withdrawCount = withdrawCount;
            this.accumulateAmount = accumulateAmount;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The instanceof check keeps this class apart from WithdrawEnabled, so two objects
            // with identical fields in different classes never compare equal.
            if (!(o instanceof AccumulateEnabled)) return false;
            AccumulateEnabled other = (AccumulateEnabled) o;
            if (totalCount != other.totalCount) return false;
            if (withdrawCount != other.withdrawCount) return false;
            return accumulateAmount == other.accumulateAmount;
        }

        @Override
        public int hashCode() {
            // Computes ((totalCount*31)+withdrawCount)*31+accumulateAmount. For (1, 2, 3) that is
            // 31, then 33*31=1023, then 1026. Overflow on large values wraps silently, which is
            // harmless for a hash.
            int result = Integer.hashCode(totalCount) * 31;
            result = (Integer.hashCode(withdrawCount) + result) * 31;
            return Integer.hashCode(accumulateAmount) + result;
        }

        @Override
        public String toString() {
            // The withdrawCount field is printed under the label availableWithdrawalCount, so log
            // text differs from the field name. WithdrawEnabled prints the same field as
            // withdrawCount.
            return "AccumulateEnabled(totalCount=" + totalCount + ", availableWithdrawalCount=" + withdrawCount
                    + ", accumulateAmount=" + accumulateAmount + ")";
        }
    }

    /**
     * Represents a state where withdrawal is not available.
     */
    final class Unavailable implements WithdrawalState {

        /**
         * Unavailable has no equals override, so checks must compare against this shared instance.
         * A separately constructed Unavailable would not equal it.
         */
        public static final Unavailable instance = new Unavailable();
    }

    /**
     * Represents a state where withdrawal is enabled.
     */
    final class WithdrawEnabled implements WithdrawalState {

        /**
         * These fields match AccumulateEnabled exactly. Only the class tells which mode the state
         * is in.
         */
        public final int totalCount;
        public final int withdrawCount;
        public final int accumulateAmount;

        public WithdrawEnabled(int totalCount, int withdrawCount, int accumulateAmount) {
            this.totalCount = totalCount;
            this.withdrawCount = withdrawCount;
            this.accumulateAmount = accumulateAmount;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof WithdrawEnabled)) return false;
            WithdrawEnabled other = (WithdrawEnabled) o;
            if (totalCount != other.totalCount) return false;
            if (withdrawCount != other.withdrawCount) return false;
            return accumulateAmount == other.accumulateAmount;
        }

        @Override
        public int hashCode() {
            // The hash formula is the same as in AccumulateEnabled, so WithdrawEnabled(1, 2, 3)
            // also hashes to 1026 yet is not equal to AccumulateEnabled(1, 2, 3).
            int result = Integer.hashCode(totalCount) * 31;
            result = (Integer.hashCode(withdrawCount) + result) * 31;
            return Integer.hashCode(accumulateAmount) + result;
        }

        @Override
        public String toString() {
            return "WithdrawEnabled(totalCount=" + totalCount + ", withdrawCount=" + withdrawCount
                    + ", accumulateAmount=" + accumulateAmount + ")";
        }
    }

    /**
     * Represents the states of accumulation.
     */
    interface AccumulateState extends WithdrawalState {

        /**
         * Represents a state where accumulation is disabled.
         */
        final class Disabled implements AccumulateState {
            /**
             * Every AccumulateState is also a WithdrawalState, so code branching on
             * WithdrawalState must handle these nested classes too. Disabled carries only an
             * amount and no flags.
             */
            public final int accumulateAmount;

            public Disabled(int accumulateAmount) {
                this.accumulateAmount = accumulateAmount;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Disabled)) return false;
                Disabled other = (Disabled) o;
                return accumulateAmount == other.accumulateAmount;
            }

            @Override
            public int hashCode() {
                // The hash is the amount itself, so Disabled(5) hashes to 5.
                return Integer.hashCode(accumulateAmount);
            }

            @Override
            public String toString() {
                return "Disabled(accumulateAmount=" + accumulateAmount + ")";
            }
        }

        /**
         * Represents a hidden accumulation state.
         */
        final class Hidden implements AccumulateState {

            /**
             * Hidden carries no data and, like Unavailable, is compared by identity, so callers
             * should use this instance.
             */
            public static final Hidden instance = new Hidden();
        }

        /**
         * Represents the "max discount" accumulation state.
         */
        final class MaxDiscount implements AccumulateState {

            /**
             * The two flags and the amount are stored as given. This class attaches no rule to how
             * they combine.
             */
            public final boolean withdrawChecked;
            public final boolean highlightReason;
            public final int accumulateAmount;

            public MaxDiscount(boolean withdrawChecked, boolean highlightReason, int accumulateAmount) {
                this.withdrawChecked = withdrawChecked;
                this.highlightReason = highlightReason;
                this.accumulateAmount = accumulateAmount;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof MaxDiscount)) return false;
                MaxDiscount other = (MaxDiscount) o;
                if (withdrawChecked != other.withdrawChecked) return false;
                if (highlightReason != other.highlightReason) return false;
                return accumulateAmount == other.accumulateAmount;
            }

            @Override
            public int hashCode() {
                // Boolean.hashCode gives 1231 for true and 1237 for false. For (true, false, 5):
                // 1231*31=38161, then (1237+38161)*31=1221338, then the final hash is 1221343.
                int result = Boolean.hashCode(withdrawChecked) * 31;
                result = (Boolean.hashCode(highlightReason) + result) * 31;
                return Integer.hashCode(accumulateAmount) + result;
            }

            @Override
            public String toString() {
                return "MaxDiscount(withdrawChecked=" + withdrawChecked + ", highlightReason=" + highlightReason
                        + ", accumulateAmount=" + accumulateAmount + ")";
            }
        }

        /**
         * Represents the "min price" accumulation state.
         */
        final class MinPrice implements AccumulateState {

            /**
             * MinPrice has the same fields as MaxDiscount and NoBonuses. Only the class name tells
             * the three apart.
             */
            public final boolean withdrawChecked;
            public final boolean highlightReason;
            public final int accumulateAmount;

            public MinPrice(boolean withdrawChecked, boolean highlightReason, int accumulateAmount) {
                this.withdrawChecked = withdrawChecked;
                this.highlightReason = highlightReason;
                this.accumulateAmount = accumulateAmount;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // The instanceof check makes a MinPrice unequal to a MaxDiscount or NoBonuses with
                // identical fields.
                if (!(o instanceof MinPrice)) return false;
                MinPrice other = (MinPrice) o;
                if (withdrawChecked != other.withdrawChecked) return false;
                if (highlightReason != other.highlightReason) return false;
                return accumulateAmount == other.accumulateAmount;
            }

            @Override
            public int hashCode() {
                // This uses the same formula as MaxDiscount, so equal field values hash alike
                // across the three classes while equals still separates them.
                int result = Boolean.hashCode(withdrawChecked) * 31;
                result = (Boolean.hashCode(highlightReason) + result) * 31;
                return Integer.hashCode(accumulateAmount) + result;
            }

            @Override
            public String toString() {
                return "MinPrice(withdrawChecked=" + withdrawChecked + ", highlightReason=" + highlightReason
                        + ", accumulateAmount=" + accumulateAmount + ")";
            }
        }

        /**
         * Represents a state where there are no bonuses.
         */
        final class NoBonuses implements AccumulateState {
            public final boolean withdrawChecked;
            public final boolean highlightReason;
            public final int accumulateAmount;

            public NoBonuses(boolean withdrawChecked, boolean highlightReason, int accumulateAmount) {
                this.withdrawChecked = withdrawChecked;
                this.highlightReason = highlightReason;
                this.accumulateAmount = accumulateAmount;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Equality requires the same class and all three fields to match, so
                // NoBonuses(true, false, 0) and NoBonuses(false, false, 0) differ.
                if (!(o instanceof NoBonuses)) return false;
                NoBonuses other = (NoBonuses) o;
                if (withdrawChecked != other.withdrawChecked) return false;
                if (highlightReason != other.highlightReason) return false;
                return accumulateAmount == other.accumulateAmount;
            }

            @Override
            public int hashCode() {
                int result = Boolean.hashCode(withdrawChecked) * 31;
                result = (Boolean.hashCode(highlightReason) + result) * 31;
                return Integer.hashCode(accumulateAmount) + result;
            }

            @Override
            public String toString() {
                // Prints every field, for example "NoBonuses(withdrawChecked=true,
                // highlightReason=false, accumulateAmount=0)".
                return "NoBonuses(withdrawChecked=" + withdrawChecked + ", highlightReason=" + highlightReason
                        + ", accumulateAmount=" + accumulateAmount + ")";
            }
        }
    }
}
