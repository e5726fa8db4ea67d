/*
 * Trampoline activity that logs an app-open analytics event from push extras, hands its intent to
 * GoatDeepLinkDelegate for routing, and finishes at once. Injection in onCreate must come before
 * any use of the lateinit fields. The companion's resolveUri separately turns a JSON payload into
 * a Uri, using the first non-empty value found among deepLinkKeys.
 */
package com.zenvavex.goat.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.deeplinkdispatch.DeepLinkResult
import com.zenvavex.goat.App
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.forsale.ForSaleDeepLinkParser
import com.nortevan.analytics.appOpenFromLink
import com.nortevan.featureflag.FeatureFlagManager
import io.branch.referral.Defines
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class DeepLinkResolver : AppCompatActivity() {
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var analyticsLogger: AnalyticsListener

    companion object {
        // JSON keys that may carry the deep link, checked in this order
        val deepLinkKeys = listOf(
            Defines.Jsonkey.AndroidDeepLinkPath.getKey(),
            Defines.Jsonkey.DeepLinkPath.getKey(),
            "deeplink_path",
            "link",
            "url",
            "urlString",
        )

        fun buildViewIntent(uri: Uri): Intent {
            return Intent(Intent.ACTION_VIEW, uri)
        }

        @JvmStatic
        fun resolveUri(jsonObject: JSONObject?): Uri? {
            if (jsonObject == null) return null

            for (key in deepLinkKeys) {
                val link = jsonObject.optString(key)

                if (link.isNotEmpty()) {
                    return when {
                        link.contains("marketplace://") -> {
                            Uri.parse(link)
                        }

                        link.contains("www.marketplace.example") -> {
                            Uri.parse(link)
                        }

                        else -> {
                            Uri.parse("marketplace://$link")
                        }
                    }
                }
            }

            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        App[this]
            .appComponent
            .injectDeepLinkResolver(this)

        val delegate = GoatDeepLinkDelegate(
            DeepLinkEntryParser(),
            ForSaleDeepLinkParser()
        )

        intent?.extras?.let { extras ->
            val pushSource = extras.getString("push_source", "")
            val notificationId = extras.getString("notification_id", "")

            // A push source of "sns" is reported as "sneakers"; other values, including the empty
            // default, pass through unchanged.
            val source = if (pushSource == "sns") {
                "sneakers"
            } else {
                pushSource
            }

            analyticsLogger.track(
                appOpenFromLink(
                    previousLocation = "",
                    pushSource = source,
                    notificationId = notificationId
                )
            )
        }

        val result: DeepLinkResult = delegate.dispatchFrom(this)

        if (!result.isSuccessful) {
            Timber.e(result.error())
        }

        // Runs whether dispatch succeeded or failed, so this activity never stays on screen.
        finish()
    }
}
