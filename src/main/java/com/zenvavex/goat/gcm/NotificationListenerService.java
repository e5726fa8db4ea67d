/*
 * Receives Firebase push messages and turns them into system notifications that open a URI when
 * tapped. onMessageReceived injects the service and then branches on the content_type key: a
 * zendesk_replied message goes to showZendeskNotification, and a message without the key is first
 * offered to Braze and otherwise goes to showSneakersNotification if it has a url. Both paths
 * build a VIEW intent, and showNotification wraps it in a one-shot PendingIntent, optionally loads
 * an image with Glide and passes the finished notification to postNotification. onNewToken starts
 * a token refresh.
 */
package com.zenvavex.goat.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.dagger.GlideRequestManagers;
import com.zenvavex.goat.base.libs.MParticleAnalyticsKt;
import com.zenvavex.goat.gcm.service.GCMRegistrationIntentService;
import com.braze.push.BrazeFirebaseMessagingService;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nortevan.analytics.AnalyticsEventsKt;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import timber.log.Timber;

@SuppressWarnings({"deprecation", "WeakerAccess"})
public class NotificationListenerService extends FirebaseMessagingService {

    private Intent buildIntentWithId(String url, String pushNotificationId) {
        Intent intent = createViewIntent(Uri.parse(url));
        // The extra is added even when pushNotificationId is null, because data.get returns null
        // for an absent key.
        intent.putExtra("notification_id", pushNotificationId);
        return intent;
    }

    private Intent createViewIntent(Uri uri) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(uri);
        // NEW_TASK together with CLEAR_TASK starts the target activity in a new task and clears
        // any activities already in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    private Intent createZendeskIntent(String ticketId) {
        // The ticket id is appended as text, so a null id yields a path ending in null.
        return createViewIntent(Uri.parse("marketplace://zendesk/" + ticketId));
    }

    private void showSneakersNotification(int notificationId,
                                          String title,
                                          String message,
                                          String url,
                                          String imageUrl,
                                          String pushNotificationId) {
        // Only ids 0 and 1 produce a notification; onMessageReceived passes 0, and any other id is
        // ignored without notice.
        if (notificationId == 0 || notificationId == 1) {
            Intent intent = buildIntentWithId(url, pushNotificationId);
            intent.putExtra("push_source", "sneakers");
            showNotification(title, message, intent, imageUrl);
        }
    }

    private void showZendeskNotification(int notificationId,
                                         String title,
                                         String message,
                                         String ticketId) {
        // Only id 2 produces a notification, and onMessageReceived passes 2 on this path.
        if (notificationId == 2) {
            Intent intent = createZendeskIntent(ticketId);
            intent.putExtra("push_source", "zendesk");
            // zendesk notifications carry no image
            showNotification(title, message, intent, null);
        }

    }


    private void showNotification(String title, String message, Intent intent, final @Nullable String imageUrl) {
        PendingIntent pendingIntent;
        // From VERSION_CODES.S on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is added only there; request code 0 is used for every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }


        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Miscellaneous")
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.goat_black))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        // With an image URL, posting waits for Glide: success posts with the picture style,
        // failure posts the text-only builder, and a cleared load posts nothing.
        if (imageUrl != null) {
            GlideRequestManagers.getRequestManagerForContext(getBaseContext()).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    builder.setLargeIcon(bitmap);
                    // Passing null to bigLargeIcon hides the large icon while the notification is
                    // expanded, leaving only the big picture.
                    builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Bitmap) null));
                    postNotification(builder.build());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) { /* no-op */ }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // Show notification on error as-well
                    postNotification(builder.build());
                }
            });
        } else {
            postNotification(builder.build());
        }
    }

    protected void postNotification(Notification notification) {
        final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Every notification uses id 0, so each new one replaces whatever this service posted
            // before; with a null manager the notification is dropped without notice.
            notificationManager.notify(0, notification);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        final String from = message.getFrom();
        final Map<String, String> data = message.getData();

        Timber.tag("Push notification").d("From: %s", from);
        Timber.tag("Push notification").d("Data: %s", data);


        // Injection runs before any branch, so it happens for every message, including those that
        // Braze later handles.
        App.Companion.from(this).getAppComponent().injectNotificationListenerService(this);

        if (data.containsKey("content_type")) {
            final String contentType = data.get("content_type");
            // Any other content_type value, or a null one, shows nothing and logs no analytics
            // event.
            if (contentType != null && contentType.equals("zendesk_replied")) {
                showZendeskNotification(2, data.get("title"), data.get("message"), data.get("content_id"));
                MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.notificationReceived("zendesk"));
            }
        } else {
            // Braze integration
            if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(getApplicationContext(), message)) {
                // When Braze handles the message, the method returns before building a
                // notification or logging the native analytics event.
                return;
            }

            final String title = data.get("title");
            final String messageData = data.get("message");
            final String url = data.get("url");
            final String pushNotificationId = data.get("push_notification_id");
            final String imageUrl = data.get("image_url");

            // Messages without a url show nothing, but the native analytics event below is still
            // logged.
            if (url != null) {
                showSneakersNotification(0, title, messageData, url, imageUrl, pushNotificationId);
            }

            MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.notificationReceived("native"));
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // The refresh starts with an empty Intent; the new token itself is not passed along.
        GCMRegistrationIntentService.startTokenRefresh(this, new Intent());
    }
}
