/*
 * Receives Firebase data messages and turns them into system notifications. onMessageReceived
 * routes each message by its payload. Messages with a content_type key are handled here only when
 * the value is zendesk_replied. Messages without that key are first offered to Braze, and only
 * those Braze declines become sneakers notifications, provided they carry a url. Each show path
 * builds a view Intent with a deep-link Uri, tags it with its push source, and passes it to
 * showNotification. That method wraps the Intent in a PendingIntent and either posts at once or
 * waits for Coil to load an image. A new token enqueues GCMRegistrationIntentService to
 * re-register.
 */
package com.nortevan.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.zenvavex.goat.R
import com.braze.push.BrazeFirebaseMessagingService
import com.nortevan.analytics.AnalyticsEvents
import com.nortevan.analytics.AnalyticsLogger
import com.nortevan.analytics.AnalyticsManager
import com.nortevan.inject.ComponentHolder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import garvizo.logging.Logger
import javax.inject.Inject

class NotificationListenerService : FirebaseMessagingService() {
	companion object {
		private const val PUSH_TYPE_SNEAKERS = 0
		private const val PUSH_TYPE_ZENDESK = 2
	}

	@Inject
	lateinit var analyticsLogger: AnalyticsLogger

	@Inject
	lateinit var analyticsManager: AnalyticsManager

	/**
	 * Build a view Intent for the given url, adding the app scheme when the url has none.
	 */
	private fun buildUrlIntent(
		url: String,
		notificationId: String?,
	): Intent {
		val uri =
			run {
				val provided = Uri.parse(url)
				if (provided.scheme.isNullOrEmpty()) {
					// project-scheme urls, e.g. "//auctions/<auction id>" should launch
					// internal screens. prepend with the internal scheme to have the routes
					// intercepted properly
					Uri.parse(if (url.startsWith("//")) "zenvavex:$url" else "zenvavex://$url")
				} else {
					provided
				}
			}

		return buildViewIntent(uri).apply {
			// pass the notification ID along with the intent
			putExtra("notification_id", notificationId)
		}
	}

	private fun buildViewIntent(uri: Uri): Intent {
		val intent = Intent()
		intent.action = Intent.ACTION_VIEW
		intent.data = uri
		// NEW_TASK is needed because the Intent is started from a service context. With CLEAR_TASK
		// added, any existing task of the target is cleared, so the linked screen opens on a fresh
		// stack.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
		return intent
	}

	private fun buildZendeskIntent(contentId: String?): Intent {
		// The content ID is inserted into the path as given, without encoding.
		val uri = Uri.parse("zenvavex://zendesk/$contentId")
		return buildViewIntent(uri)
	}

	/**
	 * Create and show a simple notification containing the received FCM message.
	 */
	private fun showSneakersNotification(
		notificationType: Int,
		title: String?,
		message: String?,
		url: String,
		imageUrl: String?,
		notificationId: String?,
	) {
		// types 0 and 1 are both shown as sneakers notifications
		if (notificationType != PUSH_TYPE_SNEAKERS && notificationType != 1) {
			return
		}
		// The url is converted to a deep-link Intent before the push source extra is added, so
		// both extras travel with the same Intent.
		val intent = buildUrlIntent(url, notificationId)
		intent.putExtra("push_source", "sneakers")
		showNotification(title, message, intent, imageUrl)
	}

	private fun postNotification(notification: Notification) {
		// Every post uses notification ID 0, so a new notification replaces the one this service
		// is currently showing instead of adding another.
		val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
		notificationManager?.notify(0, notification)
	}

	/**
	 * Create and show a simple notification containing the received FCM message.
	 */
	private fun showZendeskNotification(
		notificationType: Int,
		title: String?,
		message: String?,
		contentId: String?,
	) {
		// Only type 2 passes this check, and the only caller passes exactly that value.
		if (notificationType != PUSH_TYPE_ZENDESK) {
			return
		}
		val intent = buildZendeskIntent(contentId)
		intent.putExtra("push_source", "zendesk")
		showNotification(title, message, intent, null)
	}

	private fun showNotification(
		title: String?,
		message: String?,
		intent: Intent,
		imageUrl: String?,
	) {
		// FLAG_IMMUTABLE is set in both branches, because Android 12 (S) and later require every
		// PendingIntent to declare its mutability.
		val pendingIntent =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				PendingIntent.getActivity(
					this,
					0,
					intent,
					PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
				)
			} else {
				@Suppress("DEPRECATION")
				PendingIntent.getActivity(
					this,
					0,
					intent,
					PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
				)
			}

		val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
		// The builder stays mutable until build() is called, so the image callback below can still
		// add a large icon and a picture style before posting.
		val notification =
			NotificationCompat
				.Builder(this, "Miscellaneous")
				.setSmallIcon(R.drawable.ic_logo)
				.setColor(ContextCompat.getColor(applicationContext, R.color.goatBlue))
				.setContentTitle(title)
				.setContentText(message)
				.setAutoCancel(true)
				.setStyle(NotificationCompat.BigTextStyle().bigText(message))
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent)

		// With an image URL, posting is deferred to whichever Coil callback runs when the load
		// ends. Without one, the notification is posted immediately.
		if (imageUrl != null) {
			val request =
				ImageRequest
					.Builder(baseContext)
					.data(imageUrl)
					.target(
						object : Target {
							override fun onError(error: Drawable?) {
								// show the notification without the image
								postNotification(notification.build())
							}

							override fun onSuccess(result: Drawable) {
								notification.setLargeIcon(result.toBitmap())
								// BigPictureStyle replaces the BigTextStyle set earlier, so the
								// expanded view shows the image instead of the long message text.
								notification.setStyle(NotificationCompat.BigPictureStyle().bigPicture(result.toBitmap()))
								postNotification(notification.build())
							}

							override fun onStart(placeholder: Drawable?) {
								// no op
							}
						},
					).build()
			val imageLoader = Coil.imageLoader(this)
			imageLoader.enqueue(request)
		} else {
			postNotification(notification.build())
		}
	}

	override fun onCreate() {
		// Injection happens before super.onCreate, and it throws if the component is not a
		// NotificationComponent, so the lateinit fields are never read uninitialised.
		with(applicationContext as ComponentHolder) {
			val holderComponent = getComponent()
			val component = holderComponent as? NotificationComponent
			if (component != null) {
				component.injectNotificationListenerService(this@NotificationListenerService)
			} else {
				throw IllegalStateException(
					"Component $${holderComponent::class.java.name} not instance of ${NotificationComponent::class.java.name}",
				)
			}
		}
		super.onCreate()
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		val from = remoteMessage.from
		val data = remoteMessage.data

		Logger.log("From: $from", tag = "Push notification")
		Logger.log("Data: $data", tag = "Push notification")

		// A message with content_type never reaches Braze or the sneakers path. Any content_type
		// other than zendesk_replied is dropped without a notification or an analytics event.
		if (data.containsKey("content_type")) {
			val contentType = data["content_type"]
			when (contentType) {
				"zendesk_replied" -> {
					showZendeskNotification(
						PUSH_TYPE_ZENDESK,
						data["title"],
						data["message"],
						data["content_id"],
					)
					analyticsLogger.logEvent(AnalyticsEvents.pushNotificationReceived("zendesk"))
				}
			}
		} else if (!BrazeFirebaseMessagingService.handleBrazeRemoteMessage(applicationContext, remoteMessage)) {
			// This branch is reached only when Braze reports that it did not handle the message
			// itself.
			val title = data["title"]
			val message = data["message"]
			val url = data["url"]
			val notificationId = data["push_notification_id"]
			val imageUrl = data["image_url"]

			// Without a url nothing is shown, but the native receipt is still logged below.
			if (url != null) {
				showSneakersNotification(
					PUSH_TYPE_SNEAKERS,
					title,
					message,
					url,
					imageUrl,
					notificationId,
				)
			}
			analyticsLogger.logEvent(AnalyticsEvents.pushNotificationReceived("native"))
		}
	}

	override fun onNewToken(token: String) {
		super.onNewToken(token)
		// The new token is not passed along, because the registration service fetches the current
		// token from Firebase itself.
		GCMRegistrationIntentService.enqueue(this, Intent())
	}
}
