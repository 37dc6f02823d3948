/*
 * Checks with JUnit that the handler tracks connection state and that a launcher forwards only
 * once.
 */
package com.unionpay.tsmservice.mi;

import static org.junit.Assert.*;

import android.os.*;
import org.junit.Test;

public class UPTsmAddonTest {
    @Test
    public void handlerTracksConnection() {
        final UPTsmAddon.HandlerCallback callback = new UPTsmAddon.HandlerCallback(new UPTsmAddon());
        final Message message = new Message();
        // A new Message has what 0, so this expects the connected case.
        assertTrue(callback.handleMessage(message) && UPTsmAddon.isConnected());
        message.what = 1;
        assertTrue(callback.handleMessage(message) && !UPTsmAddon.isConnected());
        message.what = 2;
        // Any other what value falls to the default branch and is reported as unhandled.
        assertFalse(callback.handleMessage(message));
    }

    @Test
    public void launcherForwardsOnce() {
        // A one-element array lets the lambda store its arguments from inside.
        final Object[][] received = new Object[1][];
        final UPTsmAddon.ActivityLauncher launcher = new UPTsmAddon().registerActivityCallback(
                (packageName, className, requestCode, extras) -> received[0] = new Object[] {packageName, className, requestCode, extras});
        launcher.startActivity("a", "a.A", 7, Bundle.EMPTY);
        // The first launch removed the callback, so this call reaches nothing and received keeps
        // the first values.
        launcher.startActivity("b", "b.B", 8, null);
        assertArrayEquals(new Object[] {"a", "a.A", 7, Bundle.EMPTY}, received[0]);
    }
}
