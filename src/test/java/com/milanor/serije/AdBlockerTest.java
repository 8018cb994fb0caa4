/*
 * Checks AdBlocker against a local HTTP server that serves a small host list. The server is
 * started once for the class, and its URL is put in the firebase.url system property. Each test
 * calls init and then polls isAd until an expected URL is blocked, rather than checking once. A
 * shared download counter lets a test tell whether the list was fetched or a saved host_local.txt
 * copy was used.
 */
package com.milanor.serije;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebResourceResponse;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdBlockerTest {
    /**
     * The first line is a malformed pattern, so seeing served-only.example blocked also shows one
     * bad line does not stop later lines from loading.
     */
    private static final byte[] SERVED_LIST = "/[not a regex/\n||served-only.example\n".getBytes(StandardCharsets.UTF_8);
    /**
     * Counts GET requests only, not HEAD ones; atomic because the server's handler thread
     * increments it while the test thread reads it.
     */
    private static final AtomicInteger downloads = new AtomicInteger();
    private static HttpServer server;

    // The host-list server: its copy dates from 2020, so any saved copy written now is newer.
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/host.txt", exchange -> {
            exchange.getResponseHeaders().add("Last-Modified", "Wed, 01 Jan 2020 00:00:00 GMT");
            // HEAD gets headers only, with -1 meaning no body, so a date check leaves the download
            // counter unchanged.
            if (exchange.getRequestMethod().equals("HEAD")) {
                exchange.sendResponseHeaders(200, -1);
            } else {
                downloads.incrementAndGet();
                exchange.sendResponseHeaders(200, SERVED_LIST.length);
                exchange.getResponseBody().write(SERVED_LIST);
            }
            exchange.close();
        });
        server.start();
        System.setProperty("firebase.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/host.txt");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // Cleared so later test classes in the same JVM do not inherit a URL to a stopped server.
        System.clearProperty("firebase.url");
    }

    private static void waitForAd(String url) throws InterruptedException {
        // Polls every 50 ms for up to 10 seconds; the final assert carries the URL as its message
        // if it never becomes blocked.
        long deadline = System.currentTimeMillis() + 10000;
        while (!AdBlocker.isAd(url) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(url, AdBlocker.isAd(url));
    }

    @Test
    public void initLoadsBundledListAndBuiltInPatterns() throws Exception {
        AdBlocker.init(RuntimeEnvironment.getApplication());
        waitForAd("https://www.example.com/banner.gif"); // the last built-in pattern

        assertTrue(AdBlocker.isAd("https://googlesyndication.com/pagead/show_ads.js"));
        assertTrue(AdBlocker.isAd("https://www.google-analytics.com/analytics.js"));
        assertTrue(AdBlocker.isAd("https://cdn.popads.net/pop.js"));
        assertTrue(AdBlocker.isAd("https://imasdk.googleapis.com/js/sdkloader/ima3.js"));
        assertTrue(AdBlocker.isAd("https://www.example.com/article?utm_source=newsletter"));
        // A plain page on the same host as the built-in banner.gif pattern stays allowed, and text
        // that is not a URL is reported as not an ad.
        assertFalse(AdBlocker.isAd("https://www.example.com/series/episode-1.html"));
        assertFalse(AdBlocker.isAd("not a url"));
    }

    @Test
    public void newerServerListIsDownloadedSavedAndUsed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Removes any copy left by another test, so there is no saved list to fall back on.
        context.deleteFile("host_local.txt");

        AdBlocker.init(context);
        waitForAd("https://served-only.example/ad.js");

        File saved = context.getFileStreamPath("host_local.txt");
        // The saved file must match the served bytes exactly, malformed first line included.
        assertEquals(new String(SERVED_LIST, StandardCharsets.UTF_8), new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void currentSavedListIsUsedWithoutDownload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Writing the file now makes it newer than the server's Last-Modified date, so init is
        // expected to keep it.
        try (FileOutputStream out = context.openFileOutput("host_local.txt", Context.MODE_PRIVATE)) {
            out.write("||saved-only.example\n".getBytes(StandardCharsets.UTF_8));
        }
        int before = downloads.get();

        AdBlocker.init(context);
        waitForAd("https://saved-only.example/ad.js");

        // An unchanged count shows no GET was made; a HEAD request for the date would not change
        // it.
        assertEquals(before, downloads.get());
    }

    @Test
    public void emptyResourceIsEmptyText() throws Exception {
        WebResourceResponse response = AdBlocker.createEmptyResource();

        assertEquals("text/plain", response.getMimeType());
        // read() returning -1 at once shows the body has no bytes.
        assertEquals(-1, response.getData().read());
    }
}
