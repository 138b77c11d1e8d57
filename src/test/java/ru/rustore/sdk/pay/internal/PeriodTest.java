/*
 * Checks the equality, hashing and printed form of the Day, Month and Year periods, each of which
 * carries a count.
 */
package ru.rustore.sdk.pay.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PeriodTest {

    @Test
    public void periodsAreEqualOnlyWithinTheirTypeAndHashToTheirCount() {
        assertEquals(new Period.Day(3), new Period.Day(3));
        assertNotEquals(new Period.Day(3), new Period.Day(4));
        // The same count in different period types is not equal, so the type is part of equality.
        assertNotEquals(new Period.Day(3), new Period.Month(3));
        assertNotEquals(new Period.Month(3), new Period.Year(3));
        // The hash is just the count, whatever the type: Day(3) and Year(3) both hash to 3.
        assertEquals(3, new Period.Day(3).hashCode());
        assertEquals(3, new Period.Year(3).hashCode());
    }

    @Test
    public void periodsGiveTheirCountAndPrintTheirType() {
        Period period = new Period.Month(6);
        assertEquals(6, period.getCount());
        // toString shows the concrete type's simple name and its count.
        assertEquals("Month(count=6)", period.toString());
        assertEquals("Day(count=1)", new Period.Day(1).toString());
        assertEquals("Year(count=2)", new Period.Year(2).toString());
    }
}
