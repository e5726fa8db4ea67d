/*
 * A deprecated Fragment that hosts a Conductor router whose root is a
 * DiscoveryContainerController. Each DiscoveryCoordinator callback from that controller is passed
 * on to the parent fragment's coordinator. That coordinator is held from onAttach until onDetach,
 * so callbacks outside that window do nothing. The player views manager is taken from the root
 * controller in onViewCreated and then follows the fragment's start, resume, pause, stop and
 * destroy-view steps. Those lifecycle methods depend on onViewCreated having run first.
 */
package com.nortevan.discovery.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.conductor.container.RouterHost
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.blackfriday.BlackFridaySection
import com.nortevan.discovery.conductor.DiscoveryContainerController
import com.nortevan.discovery.fragment.databinding.DiscoveryFragmentBinding
import com.nortevan.discovery.presentation.DiscoveryCoordinator
import com.nortevan.filter.AppliedFilters
import com.nortevan.interactivevideo.models.Video
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

@Deprecated(message = "use DiscoveryContainerController instead")
class DiscoveryFragment : Fragment(), DiscoveryCoordinator, RouterHost {

    companion object {}

    override lateinit var router: Router

    /**
     * Back presses go to the shared RouterHost helper, which works on this fragment's child
     * router.
     */
    override fun handleBackPress(): Boolean = RouterHost.ChildRouterBackHandler.popChildRouter(this)
    private var coordinator: DiscoveryCoordinator? = null
    private var controller: DiscoveryContainerController? = null
    private lateinit var playerViewsManager: PlayerViewsManager
    private lateinit var binding: DiscoveryFragmentBinding

    /**
     * Runs once per view creation from onViewCreated. It stores the root controller and its player
     * views manager before making that controller the router's root.
     */
    private fun attachRouter(router: Router) {
        controller =
            DiscoveryContainerController.createWithBanner(
                listener = this,
                globalBannerVisibility = arguments?.getBoolean("com.nortevan.discovery.fragment.globalBannerVisibility") ?: false
            ).also {
                playerViewsManager = it.playerViewsManager
                router.setRoot(RouterTransaction.with(it))
            }
    }

    /**
     * This and the other forwarding callbacks use a safe call, so they are silently dropped while
     * no parent coordinator is attached.
     */
    override fun onRetryClicked() {
        coordinator?.onRetryClicked()
    }

    override fun openCollectionBySlug(slug: String) {
        coordinator?.openCollectionBySlug(slug)
    }

    override fun onVideoClicked(videoId: Int, video: Video?) {
        coordinator?.onVideoClicked(videoId, video)
    }

    override fun openBlackFriday(isFromDeepLink: Boolean, blackFridaySection: BlackFridaySection) {
        // Not handled by this host.
    }

    override fun openAsset(assetUrl: String) {
        coordinator?.openAsset(assetUrl)
    }

    override fun onCollectionClicked(
        slug: String,
        collectionType: String?,
        transitionViewTag: String?,
        moduleType: String?,
        isDarkModeEnabled: Boolean,
        isFromDeepLink: Boolean,
        preAppliedFilters: AppliedFilters?
    ) {
        coordinator?.onCollectionClicked(
            slug,
            collectionType,
            transitionViewTag,
            moduleType,
            isDarkModeEnabled,
            isFromDeepLink,
            preAppliedFilters
        )
    }

    override fun close() {
        coordinator?.close()
    }

    /**
     * Asks the root controller to refresh discovery. Returns null if onViewCreated has not yet
     * created that controller.
     */
    fun releaseController(): Unit? = controller?.refreshDiscovery()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement DiscoveryCoordinator. If there is no parent, or it
        // does not implement the interface, this cast throws.
        coordinator = parentFragment as DiscoveryCoordinator
    }

    override fun onAuthNeeded() {
        coordinator?.onAuthNeeded()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DiscoveryFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The manager was set in onViewCreated, and this tears it down before the view goes away.
        playerViewsManager.destroy()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference turns later coordinator callbacks into no-ops and stops the
        // fragment holding its detached parent.
        coordinator = null
    }

    override fun onPause() {
        super.onPause()
        playerViewsManager.pause()
    }

    override fun onResume() {
        super.onResume()
        playerViewsManager.resume()
    }

    override fun onStart() {
        super.onStart()
        playerViewsManager.start()
    }

    override fun onStop() {
        super.onStop()
        playerViewsManager.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Conductor is given savedInstanceState so it can restore router state, and the binding
        // root serves as the router's container.
        router = Conductor.attachRouter(activity as Activity, binding.root, savedInstanceState)
        attachRouter(router)
    }

    override fun openDeepLink(deepLink: String) {
        coordinator?.openDeepLink(deepLink)
    }

    override fun openProductTemplate(
        productTemplateSlug: String,
        fromLocation: String,
        imageUrl: String?,
        transitionViewTag: String?,
        shouldViewUsed: Boolean,
    ) {
        coordinator?.openProductTemplate(
            productTemplateSlug = productTemplateSlug,
            fromLocation = fromLocation,
            imageUrl = imageUrl,
            transitionViewTag = transitionViewTag,
            shouldViewUsed = shouldViewUsed,
        )
    }

    override fun openInitialDrop(initialDropId: String) {
        coordinator?.openInitialDrop(initialDropId)
    }

    override fun showEmptyState() {
        coordinator?.showEmptyState()
    }
}
