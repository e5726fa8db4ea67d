/*
 * Shows a product detail screen inside a container controller that owns two child routers. The
 * content router on binding.container holds a ProductDisplayController root, and the overlay
 * router on binding.rootLayout shows or hides a no-internet screen. The constructors pack their
 * arguments into the Bundle, and onViewCreated reads them back to build the root once. The view
 * model talks to this controller only through events: render does nothing and createIntents sends
 * nothing, while onEvent toggles the overlay or shows a PubNub announcement banner. The injector
 * comes from the activity, so every injector, binding or router access must come after the
 * controller is attached and its view is created.
 */
package com.zenvavex.goat.forsale.pdp.ui.container

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import buying.event_bridge.events.v1alpha1.BuyingEvent
import com.zenvavex.goat.commons.CommonStrings
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.RouterUtils
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.conductor.extensions.showDialog
import com.zenvavex.goat.error.ui.NoInternetController
import com.zenvavex.goat.forsale.ForSaleAttrs
import com.zenvavex.goat.forsale.ForSaleLayouts
import com.zenvavex.goat.forsale.databinding.RootLayoutBinding
import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayArgKeys
import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayController
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.utils.StringUtils
import com.zenvavex.goat.view.ErrorLoadingView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.flyknit.StateViewModel
import com.nortevan.pubnub.ui.AnnouncementBanner
import io.reactivex.Observable
import timber.log.Timber

internal class PdpContainerController(args: Bundle) :
    BaseMviController<ContainerViewModel.ViewState, ContainerViewModel.Intent, ContainerViewModel.Event>(args),
    ChildRouterHost {

    // The injector is provided by the hosting activity as a system service
    private val injectorLazy: Lazy<ContainerComponent2> = lazy {
        // activity!! throws if the controller is not yet attached. Kotlin's lazy keeps the first
        // successful result, and if the initializer throws, the next access runs it again.
        val context: Context = activity!!
        val systemService = context.getSystemService(ContainerComponent2::class.java.name)
        // The !is check also rejects a null service, and the message then reports the actual type
        // as null.
        if (systemService !is ContainerComponent2) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + ContainerComponent2::class.java.name +
                    " but actual type was " + systemService?.javaClass?.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        systemService
    }

    private fun getInjector() = injectorLazy.value

    override val layoutRes: Int = ForSaleLayouts.containerLayout

    lateinit var appLinkUrl: String

    private lateinit var binding: RootLayoutBinding

    /**
     * Each access asks for the child router on rootLayout, so binding must already be bound.
     * setPopsLastView(true) lets the overlay's only controller be popped, which leaves the overlay
     * empty when the error screen is hidden.
     */
    private val overlayRouter
        get() = getChildRouter(binding.rootLayout).setPopsLastView(true)

    /**
     * The getter runs on each access. ViewModelProvider returns the instance it already holds for
     * ContainerViewModel, so the factory is only used when that instance is first created.
     */
    override val viewModel: StateViewModel<ContainerViewModel.ViewState, ContainerViewModel.Intent, ContainerViewModel.Event>
        get() = getViewModelProvider(ContainerViewModel.Factory(getInjector())).get(ContainerViewModel::class.java)

    override val childRouter: Router
        get() = getChildRouter(binding.container)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the first controller of the content router
        val content = contentRouter
        // Only the root of the content router (index 0) gets the result, not the top of its
        // backstack. If the router is empty, the result is dropped.
        val controller = if (content.backstackSize > 0) content.backstack[0].controller else null
        controller?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The arguments go into the Bundle so the primary constructor can rebuild the controller from
     * args alone. Null strings are stored as null values.
     */
    constructor(
        baseSlug: String,
        fromLocation: String?,
        buyBarSize: String?,
        imageUrl: String?,
        algoliaIndex: String?,
        algoliaObjectId: String?,
        algoliaQueryId: String?,
        shouldViewUsed: Boolean,
        shoeCondition: Int
    ) : this(Bundle().also { args ->
        args.putString(ProductDisplayArgKeys.ARG_BASE_SLUG, baseSlug)
        args.putString(ProductDisplayArgKeys.ARG_BUY_BAR_SIZE, buyBarSize)
        args.putString(ProductDisplayArgKeys.ARG_PURCHASE_SOURCE, fromLocation)
        args.putString(ProductDisplayArgKeys.ARG_IMAGE_URL, imageUrl)
        args.putString(ProductDisplayArgKeys.ARG_ALOGLIA_INDEX, algoliaIndex)
        args.putString(ProductDisplayArgKeys.ARG_ALOGLIA_OBJECT_ID, algoliaObjectId)
        args.putString(ProductDisplayArgKeys.ARG_ALOGLIA_QUERY_ID, algoliaQueryId)
        args.putBoolean(ProductDisplayArgKeys.ARG_SHOULD_VIEW_USED, shouldViewUsed)
        args.putInt(ProductDisplayArgKeys.ARG_SHOE_CONDITION, shoeCondition)
    })

    /**
     * Only two keys are written, so later reads of the flag and the condition fall back to false
     * and 0.
     */
    constructor(surpriseDropPTId: String, surpriseDropSlug: String) : this(Bundle().also { args ->
        args.putString(ProductDisplayArgKeys.ARG_SURPRISE_DROP_PT_ID, surpriseDropPTId)
        args.putString(ProductDisplayArgKeys.ARG_BASE_SLUG, surpriseDropSlug)
    })

    override fun createIntents(): Observable<ContainerViewModel.Intent> {
        return Observable.empty()
    }

    override fun render(viewState: ContainerViewModel.ViewState) {
        //no-op
    }

    override fun onViewCreated(view: View) {
        // Injection runs before anything else here, so injected fields such as appLinkUrl are set
        // before any event can use them.
        getInjector().inject(this)
        binding = RootLayoutBinding.bind(view)
        RouterUtils.onBackPressedMessages(contentRouter)
        // A missing slug becomes "" rather than null.
        val baseSlug = args.getString(ProductDisplayArgKeys.ARG_BASE_SLUG).orEmpty()
        val buyBarSize = args.getString(ProductDisplayArgKeys.ARG_BUY_BAR_SIZE)
        // The default "" is returned both when the key is absent and when the key holds null, so a
        // null fromLocation from the constructor reads back as "".
        val fromLocation =
            args.getString(ProductDisplayArgKeys.ARG_PURCHASE_SOURCE, "")
        val imageUrl = args.getString(ProductDisplayArgKeys.ARG_IMAGE_URL)
        val surpriseDropPtId = args.getString(ProductDisplayArgKeys.ARG_SURPRISE_DROP_PT_ID)

        // When the view is recreated, the router already has its restored root, so this guard
        // keeps the existing screen and its state from being replaced.
        if (!contentRouter.hasRootController()) {
            // A null or empty id picks the regular display. For example, the surprise-drop
            // constructor given an empty id still lands here, using its slug as the base slug,
            // with the flag false and the condition 0.
            val controller = if (surpriseDropPtId.isNullOrEmpty()) {
                ProductDisplayController(
                    baseSlug,
                    buyBarSize,
                    fromLocation,
                    imageUrl,
                    args.getString(ProductDisplayArgKeys.ARG_ALOGLIA_INDEX),
                    args.getString(ProductDisplayArgKeys.ARG_ALOGLIA_OBJECT_ID),
                    args.getString(ProductDisplayArgKeys.ARG_ALOGLIA_QUERY_ID),
                    args.getBoolean(ProductDisplayArgKeys.ARG_SHOULD_VIEW_USED),
                    args.getInt(ProductDisplayArgKeys.ARG_SHOE_CONDITION)
                )
            } else {
                ProductDisplayController(
                    surpriseDropPtId,
                    baseSlug
                )
            }
            contentRouter.setRoot(
                RouterTransaction.with(
                    controller
                )
            )

        }
    }

    override fun onEvent(event: ContainerViewModel.Event) {
        when (event) {
            is ContainerViewModel.Event.ShowNoInternetError -> {
                // event.show decides between adding the error screen and removing it.
                setOverlayVisible(event.show)
            }
            is ContainerViewModel.Event.OnPubNubMessageReceived -> {
                Timber.d("PUBNUB message ${event.message}")
                showPubnubNotification(event.message)
            }
        }
    }

    private fun setOverlayVisible(show: Boolean) {
        if (show) {
            // The no-internet screen becomes the overlay's root and covers the content router.
            overlayRouter.setRootWithFadeHandlers(NoInternetController())
        } else {
            val overlay = overlayRouter
            val noInternetController = if (overlay.backstackSize > 0) overlay.backstack[0].controller else null

            // A pop happens only if the overlay's root is a NoInternetController, so hiding an
            // empty overlay does nothing.
            if (noInternetController is NoInternetController) {
                // The no-internet screen is popped from the overlay's own router.
                overlay.popController(noInternetController)
            }
        }
    }

    private fun showPubnubNotification(pubnubMessage: BuyingEvent) {
        Timber.d("PUBNUB show notification")
        // The lambda is built now but runs only when the banner's action fires. With no deeplink,
        // the action does nothing.
        val deeplinkAction = {
            if (StringUtils.isNotNullOrEmpty(pubnubMessage.deeplink)) {
                // Reading appLinkUrl before it is assigned throws. The link is appLinkUrl, then
                // "/", then the deeplink, so a base "a" and a deeplink "b/1" give "a/b/1".
                val link = StringBuilder()
                    .append(appLinkUrl)
                    .append("/")
                    .append(pubnubMessage.deeplink)
                    .toString()
                openDeepLink(link)
            }
        }
        // The banner is attached to this controller's root view, which is cast to ViewGroup.
        AnnouncementBanner.create(
            view as ViewGroup,
            pubnubMessage.message,
            pubnubMessage.cta, //button text
            action = deeplinkAction
        ).show()
    }

    /**
     * The content router and childRouter are the same router on binding.container.
     */
    private val contentRouter
        get() = childRouter

    fun notifyExitPosition(exitPosition: Int) {
        val content = contentRouter
        // Only a ProductDisplayController at the root gets the position. An empty router or any
        // other controller type ignores the call.
        val displayedController = if (content.backstackSize > 0) content.backstack[0].controller else null
        (displayedController as? ProductDisplayController)?.setExitPosition(
            exitPosition
        )
    }

    /**
     * Open a deep link with a view intent
     */
    fun openDeepLink(link: String) {
        // Without an attached activity, the link is not opened.
        activity?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(intent)
            // Called right after startActivity, so the override applies to this transition.
            it.overridePendingTransition(ForSaleAttrs.secondAttr, ForSaleAttrs.firstAttr)
        }
    }

    /**
     * Display error message to user
     */
    override fun setError(error: Throwable, container: ErrorLoadingView) {
        // The dialog shows error.message, which may be null, with a single secondary button.
        val messageBodyController = DialogController(
            container as Controller,
            message = error.message,
            secondaryButton = getString(CommonStrings.errorButtonText),
            tag = "Error"
        )
        // The dialog is shown through this controller's own router, not through either child
        // router.
        showDialog(router, messageBodyController, false)
    }
}
