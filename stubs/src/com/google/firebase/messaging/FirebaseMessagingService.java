// Stand-in for Firebase Cloud Messaging (not served by the registry): only the members this app and the Braze SDK call.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** With no push service in this build, nothing delivers messages or tokens to this service. */
public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
