package com.milanor.serije;

import android.content.Context;
import android.webkit.WebResourceResponse;

import com.milanor.NotificationPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the part of the app's screens: loads the ad list, checks each URL of -Durls as a
 * WebViewClient's shouldInterceptRequest would, and sets notifications from -Dnotifications.
 * Run by the README's "Run the example" command; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdBlocker.init(context);
        Thread.sleep(3000); // the lists load in the background, and AdBlocker offers nothing to wait on

        // The default "" splits into one empty string, and repeated spaces give empty tokens. Both
        // are skipped.
        for (String url : System.getProperty("urls", "").split(" ")) {
            if (url.isEmpty()) {
                continue;
            }
            // Null here stands for letting the WebView load the request normally.
            WebResourceResponse response = AdBlocker.isAd(url) ? AdBlocker.createEmptyResource() : null;
            System.out.println((response != null ? "blocked " : "allowed ") + url);
        }

        // getBoolean is true only when the property is "true", ignoring case. If it is absent,
        // notifications are turned off.
        NotificationPreferences.setNotificationsEnabled(context, Boolean.getBoolean("notifications"));
        System.out.println("notifications enabled: " + NotificationPreferences.areNotificationsEnabled(context));
    }
}
