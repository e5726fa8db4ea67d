/*
 * Registers the device for push delivery in a background job. It fetches the Firebase messaging
 * token, reports it to the analytics manager, sends it to the backend along with device
 * identifiers, and finally hands it to Zendesk. Work is queued through enqueue. onCreate injects
 * the dependencies from the application's component before JobIntentService starts, so the
 * lateinit fields are set by the time onHandleWork runs. Any exception in the sequence is logged
 * and ends that run, which skips the remaining steps.
 */
package com.nortevan.push

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.JobIntentService
import com.zenvavex.goat.R
import com.appsflyer.AppsFlyerLib
import com.nortevan.analytics.AnalyticsManager
import com.nortevan.gcm.GcmManager
import com.nortevan.gcm.api.PushRegistrationBody
import com.nortevan.gcm.api.PushRegistrationRequest
import com.nortevan.inject.ComponentHolder
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import garvizo.logging.Logger
import kotlinx.coroutines.runBlocking
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import zendesk.core.PushRegistrationProvider
import zendesk.core.Zendesk

class GCMRegistrationIntentService : JobIntentService() {
	companion object {
		/**
		 * Every call uses the same job ID, so all work for this service is queued under one job.
		 */
		fun enqueue(
			context: Context,
			intent: Intent,
		) {
			enqueueWork(context, GCMRegistrationIntentService::class.java, 1991, intent)
		}
	}

	@Inject
	lateinit var mParticleManager: AnalyticsManager

	@Inject
	lateinit var gcmManager: GcmManager

	/**
	 * Get IP address from first non-localhost interface
	 *
	 * @param useIPv4  true=return ipv4, false=return ipv6
	 * @return  address or empty string
	 */
	private fun getIpAddress(useIPv4: Boolean = true): String {
		try {
			// Interfaces are scanned in enumeration order, and the first non-loopback address of
			// the requested family is returned. If no address matches, or if anything here throws,
			// the result is an empty string.
			val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
			for (intf in interfaces) {
				val addrs = Collections.list(intf.inetAddresses)
				for (addr in addrs) {
					if (!addr.isLoopbackAddress) {
						val sAddr = addr.hostAddress
						// An IPv6 literal always contains a colon and an IPv4 literal never does,
						// which is how the two families are told apart.
						val isIPv4 = sAddr.indexOf(':') < 0

						if (useIPv4) {
							if (isIPv4) {
								return sAddr
							}
						} else {
							if (!isIPv4) {
								val delim = sAddr.indexOf('%') // drop ip6 zone suffix
								// For example, "fe80::1%wlan0" becomes "FE80::1".
								return if (delim < 0) sAddr.toUpperCase(Locale.getDefault()) else sAddr.substring(0, delim).toUpperCase(Locale.getDefault())
							}
						}
					}
				}
			}
		} catch (ignored: Exception) {
		}
		return ""
	}

	override fun onHandleWork(intent: Intent) {
		try {
			// Blocks this worker thread until the token task finishes. A failed task throws, and
			// control goes to the catch below.
			val instanceToken = Tasks.await(FirebaseMessaging.getInstance().token)

			val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

			val deviceId = instanceToken
			// The token is reported to analytics before the backend call, so it is still recorded
			// there even if a later step fails.
			mParticleManager.registerPushToken(deviceId, getString(R.string.app_flyer_id))
			mParticleManager.setPushToken(deviceId)

			val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(this)
			val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)

			val ipAddress = getIpAddress()
			val deviceOs = "Android ${Build.VERSION.RELEASE}"
			val deviceModel = Build.MODEL
			val requestBody =
				PushRegistrationBody(
					overrideContext = false,
					deviceCategory = "android",
					androidId = androidId,
					deviceToken = instanceToken,
					deviceOs = deviceOs,
					deviceModel = deviceModel,
					clientDeviceId = appsFlyerUID,
					gaid = adInfo.id,
					ipAddress = ipAddress,
				)
			// runBlocking keeps the suspending call inside this synchronous job, so the job does
			// not finish before the registration request does.
			runBlocking {
				gcmManager.registerPushNotifications(PushRegistrationRequest(requestBody))
			}

			Logger.log("gcm token: $deviceId")

			// Let Zendesk know about the new token
			val provider: PushRegistrationProvider? = Zendesk.INSTANCE?.provider()?.pushRegistrationProvider()
			// If Zendesk.INSTANCE or its provider is null, this step is skipped silently.
			provider?.registerWithDeviceIdentifier(instanceToken, null)
		} catch (e: Exception) {
			Logger.log("Failed to complete token refresh", throwable = e)
		}
	}

	override fun onCreate() {
		// Throws if the application's component is not a PushComponent. This fails at creation
		// instead of letting onHandleWork reach uninitialised lateinit fields.
		with(applicationContext as ComponentHolder) {
			val holderComponent = getComponent()
			val component = holderComponent as? PushComponent
			if (component != null) {
				component.injectGcmRegistrationIntentService(this@GCMRegistrationIntentService)
			} else {
				throw IllegalStateException(
					"Component $${holderComponent::class.java.name} not instance of ${PushComponent::class.java.name}",
				)
			}
		}
		super.onCreate()
	}
}
