package com.zenbevo.scandandclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Trial and activation checks of the application object.
 */
@RunWith(RobolectricTestRunner.class)
public class SDApplicationTest {
    SDApplication app = (SDApplication) RuntimeEnvironment.getApplication();

    @Test
    public void trialCountsSixUsesAcrossRestarts() {
        // Three uses, a restart, then three more make six. The count survives onCreate, and a
        // restart after the sixth does not unlock again.
        for (int i = 0; i < 3; i++) app.advanceNowState();
        app.onCreate();
        assertTrue(app.isUnlocked());
        for (int i = 0; i < 3; i++) app.advanceNowState();
        assertFalse(app.isUnlocked());
        app.onCreate();
        app.refreshAction();
        assertFalse(app.isUnlocked());
    }

    @Test
    public void checkActionRefusesTheBadDeviceIds() {
        // The real serial is kept so it can be put back at the end.
        String serial = Build.SERIAL;
        // A serial the app cannot use leaves no device key to fall back on.
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "1234567890");
        for (String id : new String[]{null, "", "0", "00000000", "012345678912345", "86000000000012", "KL42"}) {
            assertFalse(id, app.checkAction(id));
            // Every id in the list gives the same result code, 3.
            assertEquals(id, 3, app.getActionResult());
        }
        // An id not in the refused list still does not activate the app with this serial.
        assertFalse(app.checkAction("861234567890123"));
        assertFalse(app.isActivated());
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", serial);
    }
}
