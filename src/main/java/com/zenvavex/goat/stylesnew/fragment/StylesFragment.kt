/*
 * Hosts a Conductor router inside a fragment. When the view is created, the router is attached to
 * the binding root and a StylesContainerController built from the fragment arguments is set as its
 * root. Navigation calls go to the parent fragment as StylesNavigator, and dismiss and retry calls
 * go to it as RefreshListener. Back presses and goBack pop the container's child router, and
 * activity results and intents go to the root controller. `router` is set only in onViewCreated,
 * so onActivityResult, handleBackPress, goBack and forwardIntent throw
 * UninitializedPropertyAccessException if called before it.
 */
package com.zenvavex.goat.stylesnew.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.zenvavex.goat.conductor.container.RouterHost
import com.zenvavex.goat.stylesnew.conductor.StylesContainerController
import com.zenvavex.goat.stylesnew.fragment.databinding.FragmentBinding
import com.zenvavex.goat.stylesnew.presentation.StylesNavigator
import com.zenvavex.goat.utils.RefreshListener
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.filter.AppliedFilters
import com.nortevan.interactivevideo.models.Video

class StylesFragment : Fragment(), StylesNavigator, RouterHost, RefreshListener {

    private lateinit var binding: FragmentBinding

    private var refreshListener: RefreshListener? = null

    private var navigator: StylesNavigator? = null

    override lateinit var router: Router

    companion object {

        /**
         * Use this factory method to create a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance(
            collectionSlug: String?,
            interactiveVideoId: Int,
            appliedFilters: AppliedFilters?
        ): StylesFragment = StylesFragment().apply {
            // These keys must match the reads in pushStylesController, including the spelling of
            // the filters key.
            arguments = Bundle().apply {
                putString("EXTRA_COLLECTION_SLUG", collectionSlug)
                putInt("EXTRA_INTERACTIVE_VIDEO_ID", interactiveVideoId)
                putSerializable("EXTRA_PRE_APPLIED_FITLERS", appliedFilters)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Unchecked cast: attaching throws if there is no parent fragment or it is not a
        // StylesNavigator. The refresh listener below is optional.
        navigator = parentFragment as StylesNavigator
        refreshListener = parentFragment as? RefreshListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflates with the fragment's own layoutInflater rather than the parameter. The binding is
    // kept so onViewCreated can attach the router to its root.
    return FragmentBinding.inflate(layoutInflater, container, false)
            .also { binding = it }.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing both makes the forwarding methods no-ops after detaching.
        navigator = null
        refreshListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        router = Conductor.attachRouter(
            activity as Activity,
            binding.root,
            savedInstanceState
        )

        pushStylesController(router)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The root controller is the first backstack entry, or null when the backstack is empty.
        // The result goes to the root before the fragment's own handling.
        val rootController = if (router.backstackSize > 0) router.backstack[0].controller else null
        rootController?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun openCollectionBySlug(slug: String) {
        navigator?.openCollectionBySlug(slug)
    }

    override fun openPictureCarousel(pictures: List<Picture>, selectedItemIndex: Int, collectionSlug: String, sectionId: Int, fromLocation: String, transitionViewTag: String) {
        navigator?.openPictureCarousel(pictures, selectedItemIndex, collectionSlug, sectionId, fromLocation, transitionViewTag)
    }

    // The two flags are passed on in the navigator's parameter order.
    override fun onCollectionClicked(slug: String, collectionType: String?, transitionViewTag: String?, moduleType: String?, isDarkModeEnabled: Boolean, isFromDeepLink: Boolean, preAppliedFilters: AppliedFilters?) {
        navigator?.onCollectionClicked(slug, collectionType, transitionViewTag, moduleType, isFromDeepLink, isDarkModeEnabled, preAppliedFilters)
    }

    override fun dismiss() {
        refreshListener?.dismiss()
    }

    /**
     * The video id and model are ignored. A click only dismisses through the parent.
     */
    override fun onVideoClicked(videoId: Int, video: Video?) {
        refreshListener?.dismiss()
    }

    override fun onRetry() {
        refreshListener?.onRetry()
    }

    override fun goBack() {
        popStylesController()
    }

    /**
     * Returns true only when the container's child router holds more than one controller, so back
     * never pops the last child. For example, a size of 2 pops to 1 and returns true, while a size
     * of 1 returns false and leaves the press to the caller.
     */
    override fun handleBackPress(): Boolean {
        val rootController = if (router.backstackSize > 0) router.backstack[0].controller else null
        if (rootController is ChildRouterHost && rootController.childRouter.backstackSize > 1) {
            popStylesController()
            return true
        }
        return false
    }

    /**
     * Throws if the backstack is empty or the root is not a StylesContainerController.
     */
    fun forwardIntent(intent: Intent?) {
        val rootController = if (router.backstackSize > 0) router.backstack[0].controller else null
        (rootController as StylesContainerController).forwardIntent(intent)
    }

    private fun pushStylesController(router: Router) {
        // Missing arguments give a null slug, an interactive video id of -1 and no filters. If the
        // factory returns null, no root is set.
        StylesContainerController.createForFragment(
            collectionSlug = arguments?.getString("EXTRA_COLLECTION_SLUG"),
            interactiveVideoId = arguments?.getInt("EXTRA_INTERACTIVE_VIDEO_ID", -1) ?: -1,
            preAppliedFilters = arguments?.getSerializable("EXTRA_PRE_APPLIED_FITLERS") as? AppliedFilters,
            coordinator = this
        )?.let {
            router.setRoot(RouterTransaction.with(it))
        }
    }

    /**
     * Remove a child from the list of children
     */
    private fun popStylesController() {
        val singleChild = if (router.backstackSize > 0) router.backstack[0].controller else null

        // Throws if the router has no root or the root is not a ChildRouterHost.
        val container = singleChild as ChildRouterHost

        val lastController = if (container.childRouter.backstackSize == 0) {
            null
        } else {
            container.childRouter.backstack[container.childRouter.backstackSize - 1].controller
        }
        (lastController as? LifecycleObserver)?.let { lifecycle.removeObserver(it) }

        container.childRouter.popCurrentController()

        // After each pop, the parent is told to retry.
        refreshListener?.onRetry()
    }
}
