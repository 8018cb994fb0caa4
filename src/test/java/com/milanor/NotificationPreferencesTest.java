/*
 * Checks under Robolectric that the notification setting reads false before anything is stored,
 * then reads back each value written to the application Context.
 */
package com.milanor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationPreferencesTest {
    @Test
    public void offByDefaultAndRemembersTheSetting() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(NotificationPreferences.areNotificationsEnabled(context));

        NotificationPreferences.setNotificationsEnabled(context, true);
        assertTrue(NotificationPreferences.areNotificationsEnabled(context));

        // Setting false afterwards shows a stored true can be overwritten, not only turned on.
        NotificationPreferences.setNotificationsEnabled(context, false);
        assertFalse(NotificationPreferences.areNotificationsEnabled(context));
    }
}
