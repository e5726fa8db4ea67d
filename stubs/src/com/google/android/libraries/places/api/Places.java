// Stand-in for the Places SDK (not served by the registry): only the members this app calls.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The place service of this build is the stand-in server's: its client asks the address that the build's settings name
 * (places_url in app_constants.properties).
 */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        Properties settings = new Properties();
        try (InputStream in = Places.class.getClassLoader().getResourceAsStream("app_constants.properties")) {
            if (in != null) settings.load(in);
        } catch (IOException ignored) {
            // An unreadable file names no address: every request fails.
        }
        return new PlacesClient.Remote(settings.getProperty("places_url", ""));
    }
}
