/*
 * Handles geofence broadcasts: on an enter or dwell transition, it unregisters every geofence that
 * fired and posts a drop-off notification that opens the seller ID screen. Errors are only logged,
 * and other transitions are ignored. The address shown comes from an intent extra, falling back to
 * an empty string.
 */
package com.zenvavex.goat.common.geofence

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.zenvavex.goat.R
import com.zenvavex.goat.newSell.sellerid.SellerIdActivity
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationServices
import timber.log.Timber

class DropOffGeofenceBroadcastReceiver : BroadcastReceiver() {

    /**
     * Turns a geofencing status code into log text; any code not listed falls back to a generic
     * message.
     */
    private fun errorMessage(errorCode: Int) = when (errorCode) {
        GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "Geofence not available"
        GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "geofence too many_geofences"
        GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "geofence too many pending_intents"
        else -> "geofence error"
    }

    private fun transitionName(transitionType: Int) = when (transitionType) {
        Geofence.GEOFENCE_TRANSITION_ENTER  -> "location entered"
        Geofence.GEOFENCE_TRANSITION_EXIT   -> "location exited"
        Geofence.GEOFENCE_TRANSITION_DWELL  -> "dwell at location"
        else -> "location transition"
    }

    /**
     * The notification ID is the caller's request ID, so a second notification for the same
     * geofence replaces the first.
     */
    private fun showNotification(context: Context, requestId: Int, address: String) {

        val notificationIntent = Intent(context, SellerIdActivity::class.java)
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntent(notificationIntent)

        var notifyFlags : Int = PendingIntent.FLAG_UPDATE_CURRENT
        // From Android 12 (S) onward, a PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notifyFlags = notifyFlags or PendingIntent.FLAG_IMMUTABLE
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent for every drop-off
        // notification rather than creating a new one.
        val dropOffPendingIntent = stackBuilder.getPendingIntent(0, notifyFlags)


        val message = context.getString(R.string.drop_off_notification_push_message, address)

        //notifications are broadcast from a manager that we
        // must request from Android
        val mNotifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as
                NotificationManager

        val mBuilder = NotificationCompat.Builder(context, CHANNEL_DROPOFF).apply {
            setSmallIcon (R.drawable.ic_notif_goat)
            setContentIntent(dropOffPendingIntent)
            setAutoCancel(true)
            // The channel ID string also serves as the visible title.
            setContentTitle(CHANNEL_DROPOFF)
            setContentText( message)
            setOnlyAlertOnce(true);
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message))
        }

        mNotifyManager.notify(requestId, mBuilder.build());
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The non-null assertion throws if the intent carries no geofencing event.
        val geofencingEvent = GeofencingEvent.fromIntent(intent)!!
        val address = intent.getStringExtra("dropofflocation")
        val addr = address ?: ""

        if (geofencingEvent.hasError()){
            Timber.e("onHandleIntent with a geoFencing Event has Error : ${errorMessage(geofencingEvent.errorCode)}")
            return
        }

        Timber.e("onHandleIntent with a geoFencing Event: %s",geofencingEvent.toString())

        // Only ENTER and DWELL go on; EXIT and any other transition return silently.
        val geoFenceTransition = geofencingEvent.geofenceTransition
        if(geoFenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER &&
            geoFenceTransition != Geofence.GEOFENCE_TRANSITION_DWELL){
            //not of interest
            return
        }

        val triggeringGeofences = geofencingEvent.triggeringGeofences!!

        if(triggeringGeofences.isEmpty()) return
        Timber.e("onHandleIntent with a geoFenceTransition: %s",transitionName(geoFenceTransition))
        try {
            // The first triggering geofence's request ID becomes the notification ID, so it must
            // be numeric; a non-numeric ID makes toInt throw, the catch logs it and no
            // notification appears.
            val requestId = triggeringGeofences[0].requestId
            val geofencingClient = LocationServices.getGeofencingClient(context)

            val removeTheseGeofenceIds: MutableList<String> = arrayListOf()
            triggeringGeofences.forEach{
                removeTheseGeofenceIds.add(it.requestId)
            }

            // Removal is asynchronous and its result is not awaited, so the notification is posted
            // whether or not unregistering succeeds; once removed, the fired geofences stop
            // alerting again for the same location.
            geofencingClient.removeGeofences(removeTheseGeofenceIds)
                showNotification(context, requestId.toInt(), addr)

        } catch (ex: Exception){
            Timber.d( ex)
        }
    }

    companion object {
        private const val CHANNEL_DROPOFF = "Drop-Off"
    }
}
