// Stand-in for Firebase Analytics (not served by the registry): only the members this app calls.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;

/** Analytics are not sent in this build: screen reports are accepted and dropped. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }
}
