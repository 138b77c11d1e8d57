/*
 * Models a length of time as one of three value classes for days, months and years, each holding
 * an int count exposed through getCount. Two periods are equal only when they have the same unit
 * and the same count, so Day(1) never equals Month(1). Counts are stored as given, with no check
 * on zero or negative values.
 */
package ru.rustore.sdk.pay.internal;

/**
 * Represents different periods of time.
 */
public interface Period {

    /**
     * Returns only the number of units. The unit itself is known only from the concrete class.
     */
    int getCount();

    /**
     * A period counted in days.
     */
    final class Day implements Period {
        public final int count;

        public Day(int count) {
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The instanceof check also rejects null and the other two units, so Day(3).equals(new
            // Month(3)) is false.
            if (!(o instanceof Day)) return false;
            Day other = (Day) o;
            return count == other.count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int hashCode() {
            // The hash is just the count, so Day(3), Month(3) and Year(3) all hash to 3 but stay
            // unequal. This is consistent with equals.
            return Integer.hashCode(count);
        }

        @Override
        public String toString() {
            // Prints, for example, "Day(count=7)".
            return "Day(count=" + count + ")";
        }
    }

    /**
     * A period counted in months.
     */
    final class Month implements Period {
        public final int count;

        public Month(int count) {
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Month)) return false;
            Month other = (Month) o;
            return count == other.count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(count);
        }

        @Override
        public String toString() {
            return "Month(count=" + count + ")";
        }
    }

    /**
     * A period counted in years.
     */
    final class Year implements Period {
        public final int count;

        public Year(int count) {
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Year)) return false;
            Year other = (Year) o;
            return count == other.count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(count);
        }

        @Override
        public String toString() {
            return "Year(count=" + count + ")";
        }
    }
}
