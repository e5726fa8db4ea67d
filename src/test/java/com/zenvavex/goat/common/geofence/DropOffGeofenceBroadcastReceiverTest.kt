/*
 * Checks that the drop-off geofence receiver is declared for its explicit intent, and that an
 * intent carrying a geofencing error code, delivered straight to onReceive, posts nothing. The
 * shadow notification manager records every posted notification, so an empty list shows that none
 * was shown.
 */
package com.zenvavex.goat.common.geofence

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The drop-off geofence receiver the manifest registers: a geofencing error shows no notification. */
@RunWith(RobolectricTestRunner::class)
class DropOffGeofenceBroadcastReceiverTest {

    @Test
    fun aGeofencingErrorShowsNoNotification() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, DropOffGeofenceBroadcastReceiver::class.java)
            .putExtra("gms_error_code", 1000)
            .putExtra("dropofflocation", "1 Main St")
        // Resolving the explicit intent through the package manager proves the receiver is
        // registered in the manifest, not only constructible by the test.
        assertTrue(context.packageManager.queryBroadcastReceivers(intent, 0).isNotEmpty())

        DropOffGeofenceBroadcastReceiver().onReceive(context, intent)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
