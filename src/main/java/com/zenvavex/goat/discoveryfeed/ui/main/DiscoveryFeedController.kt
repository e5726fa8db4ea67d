/*
 * Hosts interactive videos for the discovery feed inside a Conductor child router and hands
 * navigation back to the owning fragment. That fragment, typed through create as both Fragment and
 * DiscoveryFeedNavigator, receives the goBack and openCollection calls. onCreateView must run
 * before showVideo, because the child router is bound to the inflated container there.
 */
package com.zenvavex.goat.discoveryfeed.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.zenvavex.goat.discoveryfeed.R
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.nortevan.interactivevideo.conductor.InteractiveVideoController
import com.nortevan.interactivevideo.models.Video
import com.nortevan.interactivevideo.presentation.InteractiveVideoView2

class DiscoveryFeedController : Controller, ChildRouterHost, InteractiveVideoView2 {
    private lateinit var contentRouter: Router
    private lateinit var targetFragment: Fragment
    override val childRouter: Router get() = contentRouter

    constructor()


    /**
     * Reached only through create, whose bounds make the fragment a DiscoveryFeedNavigator, so the
     * casts in goBack and shop hold.
     */
    private constructor(coordinator: Fragment) {
        targetFragment = coordinator
    }

    fun showVideo(videoId: Int, video: Video?) {
        // A supplied Video object takes precedence, and the numeric id is used only when video is
        // null.
        val interactiveVideoController = video?.let {
            InteractiveVideoController.newInstance(
                    it, controller = this
            )
        } ?: InteractiveVideoController.newInstance(
                videoId, controller = this
        )
        // Registering the video controller as an observer lets it receive the fragment's lifecycle
        // events.
        targetFragment.lifecycle.addObserver(interactiveVideoController)
        val interactivecontroller = RouterTransaction.with(interactiveVideoController)
                .pushChangeHandler(VerticalChangeHandler(300L))
                .popChangeHandler(VerticalChangeHandler(300L))
        childRouter.pushController(interactivecontroller)
    }

    override fun goBack() {
        (targetFragment as DiscoveryFeedNavigator).goBack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = inflater.inflate(R.layout.feed_item, container, false)

        contentRouter = getChildRouter(view.findViewById(R.id.discoveryFeedControllerContainer))

        return view
    }

    override fun onErrorLoadingVideo(error: Throwable) {}

    override fun shop(collectionSlug: String, collectionType: String) {
        goBack()
        // The 300 ms delay equals the vertical change handler's duration, so the collection opens
        // after the pop; with no view, nothing is posted. The arguments mean not from a deep link,
        // dark mode on and no preset filters.
        view?.postDelayed({
            (targetFragment as DiscoveryFeedNavigator).openCollection(collectionSlug, collectionType, false, true, null)
        }, 300)
    }

    companion object {
        fun <C> create(
                coordinator: C
        ): DiscoveryFeedController where C : Fragment, C : DiscoveryFeedNavigator {
            return DiscoveryFeedController(coordinator)
        }
    }
}
