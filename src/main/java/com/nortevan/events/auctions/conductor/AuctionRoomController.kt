/*
 * Hosts an auction web page in a WebViewController and, as the URL handler's coordinator, turns
 * page requests into native actions: share sheets, a leave dialog, opening a product or auction,
 * and the return-policy page. Creation packs AuctionData and AnalyticData into the args bundle and
 * sets the coordinating controller as targetController. onCreateView unpacks both before the base
 * view is built, so the lateinit fields are set before the lazy URL handler or analytics read
 * them. Navigation requests go to targetController, which must implement AuctionListener.
 */
package com.nortevan.events.auctions.conductor

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bluelinelabs.conductor.Controller
import com.nortevan.analytics.AnalyticsEvents
import com.nortevan.analytics.AnalyticsLogger
import com.nortevan.conductor.utils.ConductorUtils
import com.nortevan.inject.ComponentHolder
import com.nortevan.share.ShareAsset
import com.nortevan.share.ShareContent
import com.nortevan.share.utils.ShareHelper
import com.nortevan.utils.android.extensions.IntentFactory
import com.nortevan.utils.conductor.web.MotherboardController
import com.nortevan.webview.WebViewController
import java.io.Serializable
import kotlinx.coroutines.launch

class AuctionRoomController(args: Bundle) :
    WebViewController(args),
    AuctionWebViewUrlHandler.AuctionCoordinator {

    companion object {
        private const val KEY_AUCTION_DATA = "com.nortevan.events.auctions.auctionData"
        private const val KEY_ANALYTIC_DATA = "com.nortevan.events.auctions.analyticData"

        /**
         * Goes through the private constructor so the coordinator is attached as targetController.
         * The public Bundle constructor alone leaves it unset.
         */
        fun create(auctionData: AuctionData, analyticData: AnalyticData, coordinator: Controller) =
            AuctionRoomController(auctionData, analyticData, coordinator)
    }

    private lateinit var auctionData: AuctionData
    private lateinit var analyticData: AnalyticData

    /**
     * Lazy, so the component lookup and the handler's use of auctionData happen on first access,
     * after onCreateView. Earlier access fails on the uninitialized lateinit. If the application
     * component is not an AppComponent, error() throws IllegalStateException.
     */
    private val urlHandler: AuctionWebViewUrlHandler by lazy {
        val component = (applicationContext as ComponentHolder).component
        val appComponent = component as? AppComponent
            ?: error("Component \$${component.javaClass.name} not instance of ${AppComponent::class.java.name}")
        appComponent.urlHandlerFactory().create(auctionData, this)
    }

    private val analyticsTracker: AnalyticsLogger by lazy {
        val component = (applicationContext as ComponentHolder).component
        val appComponent = component as? AppComponent
            ?: error("Component \$${component.javaClass.name} not instance of ${AppComponent::class.java.name}")
        appComponent.analyticsLogger()
    }

    private val shareHelper: ShareHelper by lazy {
        val component = (applicationContext as ComponentHolder).component
        val appComponent = component as? AppComponent
            ?: error("Component \$${component.javaClass.name} not instance of ${AppComponent::class.java.name}")
        appComponent.shareHelper()
    }

    /**
     * Both values go into args as Serializable, which is why the two data classes implement it;
     * onCreateView reads them back under the same keys.
     */
    private constructor(auctionData: AuctionData, analyticData: AnalyticData, coordinator: Controller) : this(
        bundleOf(
            KEY_AUCTION_DATA to auctionData,
            KEY_ANALYTIC_DATA to analyticData
        )
    ) {
        targetController = coordinator
    }

    /**
     * Nulls become empty strings and trim drops the joining space. For example, text "Bid now"
     * with a null link gives "Bid now", and both null gives "".
     */
    private fun buildShareText(asset: ShareAsset): String =
        "${asset.shareText ?: ""} ${asset.shareLink ?: ""}".trim()

    /**
     * Does nothing without an attached activity. A failure from createShareImage, or an exception
     * inside mapCatching while building the FileProvider URI (authority is the package name plus
     * ".fileprovider"), reaches onFailure.
     */
    override fun showShareSheet(shareContent: ShareContent) {
        val activity = activity ?: return
        lifecycleOwner.lifecycleScope.launch {
            shareHelper.createShareImage(shareContent.shareAsset)
                .mapCatching { imageFile ->
                    FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".fileprovider",
                        imageFile
                    )
                }
                .onSuccess { contentUri ->
                    activity.startActivity(
                        IntentFactory.imageShareIntent(
                            message = buildShareText(shareContent.shareAsset),
                            type = "image/*",
                            imageUri = contentUri
                        )
                    )
                }
                .onFailure {
                    // Fallback shares the same message as plain text without an image.
                    activity.startActivity(
                        IntentFactory.textShareIntent(buildShareText(shareContent.shareAsset))
                    )
                }
        }
    }

    /**
     * Live auctions ask for confirmation before leaving. Absentee auctions return at once without
     * reloading. Returns true in both cases, so the back press is always consumed here.
     */
    override fun handleBack(): Boolean {
        if (!auctionData.isAbsentee) {
            showLeaveDialog()
        } else {
            goBackToAuction(auctionData.auctionId, reload = false)
        }
        return true
    }

    override fun getUrlHandler(): AuctionWebViewUrlHandler = urlHandler

    /**
     * Populates the lateinit fields before super builds the view. Uses the typed getSerializable
     * on API 33 and above and the deprecated cast below that. requireNotNull throws
     * IllegalArgumentException if a key is missing or holds another type.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        auctionData = requireNotNull(args.run {
            if (Build.VERSION.SDK_INT >= 33) getSerializable(KEY_AUCTION_DATA, AuctionData::class.java)
            else @Suppress("DEPRECATION") getSerializable(KEY_AUCTION_DATA) as? AuctionData
        })
        analyticData = requireNotNull(args.run {
            if (Build.VERSION.SDK_INT >= 33) getSerializable(KEY_ANALYTIC_DATA, AnalyticData::class.java)
            else @Suppress("DEPRECATION") getSerializable(KEY_ANALYTIC_DATA) as? AnalyticData
        })
        return super.onCreateView(inflater, container, bundle)
    }

    override fun trackPageView() {
        // lotNumber is a Long narrowed with toInt(), so values outside the Int range wrap around.
        with(analyticData) {
            analyticsTracker.logEvent(
                AnalyticsEvents.auctionPageView(
                    lotNumber.toInt(),
                    year,
                    productName,
                    liveTimestamp,
                    sellerName,
                    condition,
                    size,
                    estValue,
                    auctionData.auctionId,
                    analyticData.auctionType
                )
            )
        }
    }

    override fun showLeaveDialog() {
        showDialog(title = R.string.auction_leave_body, confirmAction = R.string.leave, rejectAction = R.string.stay)
    }

    /**
     * Throws IllegalStateException if targetController is null or not an AuctionListener.
     */
    override fun openCheckout(productId: String) {
        (targetController as? AuctionListener ?: error("targetController not instance of ${AuctionListener::class.java.canonicalName}"))
            .openProduct(productId)
    }

    override fun goBackToAuction(auctionId: String, reload: Boolean) {
        (targetController as? AuctionListener ?: error("targetController not instance of ${AuctionListener::class.java.canonicalName}"))
            .openAuction(auctionId, reload)
    }

    override fun showReturnPolicy() {
        // resources!! throws if the controller is not attached to an activity. The pushed web
        // controller gets this controller as its target.
        val url = resources!!.getString(R.string.pid_return_policy)
        router.pushController(
            ConductorUtils.toRouterTransaction(MotherboardController.buildUrl(url, R.string.return_policy, this))
        )
    }

    /**
     * Page-view analytics fields, passed in order to auctionPageView by trackPageView.
     */
    data class AnalyticData(
        val lotNumber: Long,
        val year: Int,
        val productName: String,
        val liveTimestamp: String,
        val sellerName: String,
        val condition: String,
        val size: String,
        val estValue: String,
        val auctionType: String
    ) : Serializable

    /**
     * isAbsentee decides the back behaviour, and auctionId identifies the auction when returning
     * to it.
     */
    data class AuctionData(
        val auctionId: String,
        val isAbsentee: Boolean,
        val shareContent: ShareContent,
        val winnerShareImageUrl: String?,
        val topFiveShareImageUrl: String?,
        val nonWinnerShareImageUrl: String?
    ) : Serializable

    /**
     * Contract the targetController must fulfil to receive product and auction navigation.
     */
    interface AuctionListener {
        fun openAuction(auctionId: String, reload: Boolean)
        fun openProduct(productId: String)
    }
}
