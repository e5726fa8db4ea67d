package com.nortevan.discovery.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.zenvavex.goat.cms.feedmodels.CollectionItem
import com.zenvavex.goat.cms.repo.android.FeedRepositoryProvider
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.extensions.showDialog
import com.zenvavex.goat.conductor.openCustomTab
import com.zenvavex.goat.globalbanner.api.globalBannerApiComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.banner.PromoCodeModalScreen
import com.nortevan.blackfriday.BlackFridaySection
import com.nortevan.consumerSegment.consumerSegmentComponent
import com.nortevan.consumersearch.provideConsumerSearchComponent
import com.nortevan.discovery.presentation.DiscoveryCoordinator
import com.nortevan.discovery.presentation.DiscoveryNavigator
import com.nortevan.interactivevideo.models.Video
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

/**
 * Hosts the discovery screen ([DiscoveryController]) in a child router and is its host: it builds
 * the discovery graph ([DiscoveryComponentProvider]), owns the video managers ([ManagersProvider])
 * and navigates for the presenter ([DiscoveryNavigator]) by handing each destination to its
 * [DiscoveryCoordinator] listener (the fragment or screen that shows it).
 */
class DiscoveryContainerController(args: Bundle) :
    Controller(args),
    DiscoveryComponentProvider,
    ManagersProvider,
    DiscoveryNavigator {

    companion object {
        private const val KEY_GLOBAL_BANNER_VISIBILITY =
            "com.nortevan.discovery.conductor.globalBannerVisibility"

        /**
         * [globalBannerVisibility]: whether the app's global banner shows above this screen.
         */
        fun createWithBanner(
            listener: DiscoveryCoordinator,
            globalBannerVisibility: Boolean,
        ): DiscoveryContainerController =
            DiscoveryContainerController(Bundle().apply {
                putBoolean(KEY_GLOBAL_BANNER_VISIBILITY, globalBannerVisibility)
            }).also { it.listener = listener }
    }

    /**
     * The listener is not kept in args: a controller rebuilt by Conductor has none until its
     * host hands it one again, and navigation calls are dropped meanwhile.
     */
    var listener: DiscoveryCoordinator? = null

    val isGlobalBannerVisible: Boolean
        get() = args.getBoolean(KEY_GLOBAL_BANNER_VISIBILITY, false)

    private val videoPlayerComponent by lazy { VideoPlayerComponent.createDefaultComponent() }

    override val playerViewsManager: PlayerViewsManager by lazy { videoPlayerComponent.providePlayerViewsManager() }

    override val videoStatesStorage: VideoStatesStorage
        get() = videoPlayerComponent.videoStatesStorage

    /**
     * Built once per container; every discovery presenter it creates navigates through this
     * container.
     */
    override val discoveryComponent: DiscoveryComponent by lazy {
        val appComponent = AppHost.getComponent()
        DaggerDiscoveryComponent.factory().build(
            FeedRepositoryProvider.get(),
            appComponent,
            appComponent.globalBannerApiComponent(),
            appComponent.promocodeRepoComponent(),
            appComponent,
            appComponent.consumerSegmentComponent,
            appComponent.toUserRepoComponent(),
            appComponent,
            appComponent.provideConsumerSearchComponent(),
            appComponent,
            this,
        )
    }

    private var contentRouter: Router? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = inflater.inflate(R.layout.discovery_container_controller, container, false)
        val router = getChildRouter(view as ViewGroup)
        contentRouter = router
        // A restored child router already holds the discovery screen.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(DiscoveryController.create(this)))
        }
        return view
    }

    override fun onDestroyView(view: View) {
        contentRouter = null
        super.onDestroyView(view)
    }

    /**
     * Replaces the discovery screen with a new one, whose new presenter loads the feed again.
     * Does nothing while the container has no view.
     */
    fun refreshDiscovery() {
        contentRouter?.setRoot(RouterTransaction.with(DiscoveryController.create(this)))
    }

    // DiscoveryNavigator

    override fun close() {
        listener?.close()
    }

    override fun showError(throwable: Throwable) {
        showDialog(router, DialogController.createForController(this, throwable, true, throwable.javaClass.name), false)
    }

    override fun openCategory(slug: String) {
        listener?.openCollectionBySlug(slug)
    }

    override fun openInitialDrop(initialDropId: String) {
        listener?.openInitialDrop(initialDropId)
    }

    override fun onCollectionClicked(
        slug: String,
        collection: CollectionItem?,
        transitionViewTag: String?,
        moduleType: String,
        isDarkModeEnabled: Boolean,
    ) {
        listener?.onCollectionClicked(
            slug,
            collection?.type,
            transitionViewTag,
            moduleType,
            isDarkModeEnabled,
            false,
            null,
        )
    }

    override fun onProductClicked(
        productTemplateSlug: String,
        fromLocation: String,
        imageUrl: String?,
        transitionViewTag: String?,
        shouldViewUsed: Boolean,
    ) {
        listener?.openProductTemplate(
            productTemplateSlug = productTemplateSlug,
            fromLocation = fromLocation,
            imageUrl = imageUrl,
            transitionViewTag = transitionViewTag,
            shouldViewUsed = shouldViewUsed,
        )
    }

    /**
     * Trivia games open through the app's own link for them (".../trivia/<id>").
     */
    override fun openTrivia(triviaId: String) {
        listener?.openDeepLink("${AppHost.getComponent().appLinkUrl}/trivia/$triviaId")
    }

    override fun openVideo(videoId: Int, video: Video) {
        listener?.onVideoClicked(videoId, video)
    }

    override fun openWebPage(urlPath: String) {
        openCustomTab(urlPath)
    }

    /**
     * Drops ("giftshop/<slug>" links) open the gift shop.
     */
    override fun openDrop(slug: String) {
        listener?.openGiftShop(slug)
    }

    override fun openAsset(assetUrl: String) {
        listener?.openAsset(assetUrl)
    }

    override fun onAuthNeeded() {
        listener?.onAuthNeeded()
    }

    /**
     * Shows the promo code's title and description over this screen.
     */
    override fun onViewPromoCode(promoCode: PromoCode) {
        showDialog(router, PromoCodeModalScreen(promoCode.title ?: "", promoCode.description ?: ""), false)
    }

    override fun showEmptyState() {
        listener?.showEmptyState()
    }

    override fun refreshFeed() {
        refreshDiscovery()
    }

    override fun onRetryClicked() {
        listener?.onRetryClicked()
    }

    override fun onBlackFridayBannerClicked(isFromDeepLink: Boolean, blackFridaySection: BlackFridaySection) {
        listener?.openBlackFriday(isFromDeepLink, blackFridaySection)
    }

    override fun openDeepLink(link: String) {
        listener?.openDeepLink(link)
    }
}
