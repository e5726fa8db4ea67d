/*
 * Resolves an incoming deep link and closes at once. After dependency injection it logs a
 * push-received analytics event from the intent's extras and hands the intent to a
 * DeepLinkDelegate built over a DeepLinkRegistry. It then logs unresolved results and finishes.
 */
package com.nortevan.navigation.deeplink

import android.app.Activity
import android.os.Bundle
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate
import com.nortevan.analytics.AnalyticsEvents
import com.nortevan.analytics.AnalyticsLogger
import com.nortevan.inject.ComponentHolder
import garvizo.logging.Logger
import javax.inject.Inject

/**
 * An Activity that resolves an incoming deep link through the deep link dispatcher,
 * logs push notification opens and then finishes.
 */
open class DeepLinkResolverActivity : Activity() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        // The application context must implement ComponentHolder and supply an ActivityComponent;
        // otherwise the cast or error throws before anything else runs.
        val component = (applicationContext as ComponentHolder).component()
        when (component) {
            is ActivityComponent -> component.inject(this)
            else -> error(
                "Component $${component.javaClass.name} not instance of ${ActivityComponent::class.java.name}"
            )
        }
        // Injection runs before super.onCreate, so analyticsLogger is set before any use below.
        super.onCreate(savedInstanceState)
        val deepLinkDispatcher: BaseDeepLinkDelegate = DeepLinkDelegate(DeepLinkRegistry())


        // Only intents that carry extras log the push event, and missing keys default to "".
        intent?.extras?.let {

            var source = it.getString("push_source", "")
            val notificationId = it.getString("notification_id", "")

            // The source "sns" is reported as "sneakers", and other values pass through unchanged.
            if (source == "sns") {
                source = "sneakers"
            }
            analyticsLogger.log(AnalyticsEvents.pushReceived(placement = "", source = source, notificationId = notificationId))

        }
        // The intent is dispatched with its action cleared
        intent.action = null
        val result =
            deepLinkDispatcher.dispatchFrom(this, intent)
        // When the result check fails, its message is logged at debug level, or the fixed text if
        // that message is null.
        if (result.g().not()) {
            Logger.debug(result.a() ?: "Could not resolve deep link")
        }
        // finish runs whether or not dispatch succeeded, so this activity closes in every case.
        finish()
    }

    companion object

}
