/*
 * Builds an in-memory block list of hosts and regular expressions and answers whether a URL should
 * be blocked. init queues loading on a background thread: asset entries and built-in patterns
 * first, then a remote list, downloaded only when the server reports a newer modification time
 * than the cached copy, otherwise the cached copy is read. Both sets are shared static state that
 * isAd may read during loading, and entries are only ever added, never removed.
 */
package com.milanor.serije;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceResponse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class AdBlocker {
    private static final String FIREBASE_URL = System.getProperty("firebase.url", "https://hosts-list.example/host.txt");
    private static final String AD_HOSTS_FILE = "host.txt";
    private static final String LOCAL_STORAGE_FILE = "host_local.txt";
    /**
     * Holds host names and also whole URLs; isAd checks both the parsed host and the full URL
     * against it.
     */
    private static final Set<String> AD_HOSTS = new CopyOnWriteArraySet<>();
    private static final Set<Pattern> AD_PATTERNS = new CopyOnWriteArraySet<>();
    /**
     * A single worker thread, so the load steps run in order and a second init call's steps queue
     * behind the first.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void init(Context context) {
        executor.execute(() -> {
            try {
                // Učitaj početnu listu iz assets-a
                loadFromAssets(context);

                // Ažuriraj listu sa Firebase-a
                updateFromFirebase(context);
            } catch (IOException e) {
                // Any IOException, from the assets or the network, ends the task here; an asset
                // failure also skips the remote update, while entries already added stay.
                Log.e("AdBlocker", "Error loading ad block list", e);
            }
        });
    }

    private static void loadFromAssets(Context context) throws IOException {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = assetManager.open(AD_HOSTS_FILE);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            // Line format: '||host' adds the host, '/regex/' adds a pattern, and anything else,
            // including a blank line, is added as a host verbatim.
            if (line.startsWith("||")) {
                AD_HOSTS.add(line.substring(2));
            } else if (line.startsWith("/") && line.endsWith("/")) {
                AD_PATTERNS.add(Pattern.compile(line.substring(1, line.length() - 1)));
            } else {
                AD_HOSTS.add(line);
            }
        }

        // Fixed patterns added on every asset load; isAd uses find(), so they can match anywhere
        // in the URL.
        AD_PATTERNS.add(Pattern.compile("https://campfirecroutondecorator\\.com/get/\\d+\\?id=\\d+.*", Pattern.CASE_INSENSITIVE));
        AD_PATTERNS.add(Pattern.compile(".*bobapsoabauns\\.com/.+\\.jpg$"));
        AD_PATTERNS.add(Pattern.compile(".*iframe[^>]+src=[\"']javascript:;[\"'].*", Pattern.CASE_INSENSITIVE));
        AD_PATTERNS.add(Pattern.compile("https?://(ads-twitter\\.com|imasdk\\.googleapis\\.com|landsideresendtrousers\\.com).*"));
        AD_PATTERNS.add(Pattern.compile("https?://(ptichoolsougn\\.net|gcodcyrh\\.com)[^ ]*"));
        AD_PATTERNS.add(Pattern.compile(".*\\.gif$"));

        reader.close();
    }

    private static void updateFromFirebase(Context context) throws IOException {
        // A newer server copy replaces the cached file; otherwise an existing cached file is
        // merged in, and with neither nothing more is added.
        if (isFileOutOfDate(context)) {
            downloadAndSaveFile(context);
        } else if (context.getFileStreamPath(LOCAL_STORAGE_FILE).exists()) {
            loadFromLocalStorage(context);
        }
    }

    private static boolean isFileOutOfDate(Context context) throws IOException {
        URL firebaseUrl = new URL(FIREBASE_URL);
        HttpURLConnection connection = (HttpURLConnection) firebaseUrl.openConnection();
        connection.setRequestMethod("HEAD");
        // getLastModified gives 0 when no Last-Modified header is sent, and 0 never exceeds the
        // device time, so no download follows.
        long lastModifiedOnServer = connection.getLastModified();

        File file = context.getFileStreamPath(LOCAL_STORAGE_FILE);
        // A missing cached file counts as time 0, so any positive server time triggers a download.
        long lastModifiedOnDevice = file.exists() ? file.lastModified() : 0;

        return lastModifiedOnServer > lastModifiedOnDevice;
    }

    private static void downloadAndSaveFile(Context context) throws IOException {
        URL firebaseUrl = new URL(FIREBASE_URL);
        InputStream inputStream = firebaseUrl.openStream();
        FileOutputStream outputStream = context.openFileOutput(LOCAL_STORAGE_FILE, Context.MODE_PRIVATE);

        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.close();
        inputStream.close();

        loadFromLocalStorage(context); // Refresh the AD_HOSTS and AD_PATTERNS
    }

    private static void loadFromLocalStorage(Context context) throws IOException {
        FileInputStream inputStream = context.openFileInput(LOCAL_STORAGE_FILE);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("||")) {
                AD_HOSTS.add(line.substring(2));
            } else if (line.startsWith("/") && line.endsWith("/")) {
                // Bad regexes in the downloaded file are logged and skipped, so the remaining
                // lines still load.
                try {
                    AD_PATTERNS.add(Pattern.compile(line.substring(1, line.length() - 1)));
                } catch (PatternSyntaxException e) {
                    Log.e("AdBlocker", "Skipping invalid pattern: " + line, e);
                }
            } else {
                AD_HOSTS.add(line);
            }
        }
        reader.close();
    }

    public static boolean isAd(String url) {
        try {
            String host = getHost(url);
            // Exact membership only: an entry 'ads.example' does not match the host
            // 'cdn.ads.example'.
            if (AD_HOSTS.contains(host) || AD_HOSTS.contains(url)) {
                return true;
            }
            for (Pattern pattern : AD_PATTERNS) {
                if (pattern.matcher(url).find()) {
                    return true;
                }
            }
            // Last resort: plain substring tests on the whole URL, so 'tracking' anywhere, even in
            // a path, counts.
            return url.contains("utm_source") || url.contains("aff_id") || url.contains("tracking");
        } catch (MalformedURLException e) {
            return false;
        }
    }

    private static String getHost(String url) throws MalformedURLException {
        return new URL(url).getHost();
    }

    public static WebResourceResponse createEmptyResource() {
        // An empty text/plain body, usable as a response that loads nothing in place of a blocked
        // request.
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
    }

    private static boolean containsAdQueryParams(String url) {
        Uri uri = Uri.parse(url);
        Set<String> queryParams = uri.getQueryParameterNames();
        for (String param : queryParams) {
            // Checks parameter names, not values: '?utm_medium=x' matches, '?x=utm_' does not.
            if (param.contains("utm_") || param.contains("aff_") || param.contains("track_")) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsAdContent(String url) {
        // Substring test on the whole URL, so 'downloads' matches through 'ads'.
        return url.contains("iframe") || url.contains("ads") || url.contains("banner");
    }
}
