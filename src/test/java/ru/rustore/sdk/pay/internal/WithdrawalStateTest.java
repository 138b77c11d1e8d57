/*
 * Checks the equality, hashing and printed forms of the WithdrawalState variants and their
 * AccumulateState variants. Values of different types that hold the same fields are unequal, but
 * they hash alike.
 */
package ru.rustore.sdk.pay.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import ru.rustore.sdk.pay.internal.WithdrawalState.AccumulateEnabled;
import ru.rustore.sdk.pay.internal.WithdrawalState.AccumulateState.Disabled;
import ru.rustore.sdk.pay.internal.WithdrawalState.AccumulateState.MaxDiscount;
import ru.rustore.sdk.pay.internal.WithdrawalState.AccumulateState.MinPrice;
import ru.rustore.sdk.pay.internal.WithdrawalState.AccumulateState.NoBonuses;
import ru.rustore.sdk.pay.internal.WithdrawalState.WithdrawEnabled;

public class WithdrawalStateTest {

    @Test
    public void withdrawalStatesAreEqualOnlyWithinTheirTypeButHashAlike() {
        assertEquals(new AccumulateEnabled(2, 1, 5), new AccumulateEnabled(2, 1, 5));
        assertNotEquals(new AccumulateEnabled(2, 1, 5), new AccumulateEnabled(2, 1, 6));
        assertNotEquals(new AccumulateEnabled(2, 1, 5), new WithdrawEnabled(2, 1, 5));
        // 1958 is 31*(31*2+1)+5, the fields folded in with multiplier 31; the type does not change
        // it, so AccumulateEnabled and WithdrawEnabled collide while staying unequal.
        assertEquals(1958, new AccumulateEnabled(2, 1, 5).hashCode());
        assertEquals(1958, new WithdrawEnabled(2, 1, 5).hashCode());
    }

    @Test
    public void accumulateStatesAreEqualOnlyWithinTheirTypeButHashAlike() {
        assertEquals(new MaxDiscount(true, false, 10), new MaxDiscount(true, false, 10));
        assertNotEquals(new MaxDiscount(true, false, 10), new MaxDiscount(false, false, 10));
        assertNotEquals(new MaxDiscount(true, false, 10), new MinPrice(true, false, 10));
        assertNotEquals(new MinPrice(true, false, 10), new NoBonuses(true, false, 10));
        // 1221348 is 31*(31*1231+1237)+10, using Boolean's hashes of 1231 for true and 1237 for
        // false, and all three types give this same value.
        assertEquals(1221348, new MaxDiscount(true, false, 10).hashCode());
        assertEquals(1221348, new MinPrice(true, false, 10).hashCode());
        assertEquals(1221348, new NoBonuses(true, false, 10).hashCode());
        assertEquals(new Disabled(40), new Disabled(40));
        // Disabled has a single field, so its hash is just 40.
        assertEquals(40, new Disabled(40).hashCode());
    }

    @Test
    public void printedFormsLabelTheWithdrawCountByType() {
        // The second field prints as availableWithdrawalCount in AccumulateEnabled but as
        // withdrawCount in WithdrawEnabled, even though the constructor arguments are the same.
        assertEquals("AccumulateEnabled(totalCount=2, availableWithdrawalCount=1, accumulateAmount=5)",
                new AccumulateEnabled(2, 1, 5).toString());
        assertEquals("WithdrawEnabled(totalCount=2, withdrawCount=1, accumulateAmount=5)",
                new WithdrawEnabled(2, 1, 5).toString());
        assertEquals("MaxDiscount(withdrawChecked=true, highlightReason=false, accumulateAmount=10)",
                new MaxDiscount(true, false, 10).toString());
        assertEquals("Disabled(accumulateAmount=40)", new Disabled(40).toString());
    }
}
