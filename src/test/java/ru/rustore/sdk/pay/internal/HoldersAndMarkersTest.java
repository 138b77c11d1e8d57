/*
 * Checks that the holders start out empty and keep whatever checkout state or item is put into
 * them. Also checks that the shared marker instances are not equal to freshly created ones.
 */
package ru.rustore.sdk.pay.internal;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HoldersAndMarkersTest {

    @Test
    public void holdersStartEmptyAndHoldTheCurrentCheckoutStateAndItem() {
        SessionHolder session = new SessionHolder();
        Checkout.CheckoutState first = new Checkout.CheckoutState();
        assertNull(session.state.get());
        // compareAndSet from null succeeds only because a new SessionHolder starts with no state.
        assertTrue(session.state.compareAndSet(null, first));
        // getAndSet hands back the previous state while storing the new one.
        assertSame(first, session.state.getAndSet(new Checkout.CheckoutState()));

        ItemHolder holder = new ItemHolder();
        assertNull(holder.item);
        Item item = new Item();
        holder.item = item;
        assertSame(item, holder.item);
    }

    @Test
    public void markersAreComparedByIdentity() {
        // A newly created marker is not equal to the shared instance, so code has to test against
        // instance, not against another new object.
        assertNotEquals(Option.OptionNo.instance, new Option.OptionNo());
        assertNotEquals(Status.Outcome.Success.instance, new Status.Outcome.Success());
    }
}
