/*
 * Hosts the Styles screens in a child router rooted at StylesController, and on first view
 * creation replays launch arguments: a collection slug opens that collection and a video id opens
 * an interactive video after a delay. Most navigation requests are passed on to stylesCoordinator,
 * which resolves to the target controller or target fragment set by one of the two factory
 * methods. Interactive videos are pushed onto the same child router. One lazily built video player
 * component supplies the player views manager, which follows the activity lifecycle because the
 * controller registers itself as an observer in onCreateView and unregisters in onDestroyView.
 */
package com.zenvavex.goat.stylesnew.conductor

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.zenvavex.goat.conductor.getFormattedString
import com.zenvavex.goat.stylesnew.presentation.StylesNavigator
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nortevan.filter.AppliedFilters
import com.nortevan.interactivevideo.conductor.InteractiveVideoChangeHandler
import com.nortevan.interactivevideo.conductor.InteractiveVideoController
import com.nortevan.interactivevideo.models.Video
import com.nortevan.interactivevideo.presentation.InteractiveVideoView2
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

/**
 * Controller that hosts the Styles flow in its own child router, with [StylesController] as the
 * root of that router, and opens interactive videos on top of it.
 */
class StylesContainerController : StylesFactoryProvider, StylesNavigator, ManagersProvider, ChildRouterHost, Controller, InteractiveVideoView2, LifecycleObserver {

    /**
     * No-argument form, as Conductor expects of controllers it recreates; it sets neither launch
     * arguments nor a target.
     */
    constructor() : super()

    /**
     * Reached only through createForController; the target controller stored here is what
     * stylesCoordinator casts to StylesNavigator.
     */
    private constructor(
            controller: Controller,
            collectionSlug: String?,
            interactiveVideoId: Int,
            preAppliedFilters: AppliedFilters?) : super(Bundle().apply {
        // These keys are read in setupContent, and the slug and video id are removed once used, so
        // each launch action runs only once.
        putString("EXTRA_COLLECTION_SLUG", collectionSlug)
        putInt("EXTRA_INTERACTIVE_VIDEO_ID", interactiveVideoId)
        putSerializable("EXTRA_PRE_APPLIED_FITLERS", preAppliedFilters)
    }) {
        this.targetController = controller
    }

    /**
     * Reached only through createForFragment; the fragment becomes both the navigator behind
     * stylesCoordinator and the lifecycle owner for opened videos.
     */
    private constructor(
            collectionSlug: String?,
            interactiveVideoId: Int,
            preAppliedFilters: AppliedFilters?,
            fragment: Fragment
    ) : super(Bundle().apply {
        putString("EXTRA_COLLECTION_SLUG", collectionSlug)
        putInt("EXTRA_INTERACTIVE_VIDEO_ID", interactiveVideoId)
        putSerializable("EXTRA_PRE_APPLIED_FITLERS", preAppliedFilters)
    }) {
        this.targetFragment = fragment
    }

    /**
     * A single component backs both the player views manager and the video states storage, so both
     * come from the same instance.
     */
    private val playerViewsContainerComponent: VideoPlayerComponent by lazy {
        VideoPlayerComponent.createDefaultComponent()
    }

    override val playerViewsManager: PlayerViewsManager by lazy {
        playerViewsContainerComponent.providePlayerViewsManager()
    }

    override val videoStatesStorage: VideoStatesStorage by lazy {
        playerViewsContainerComponent.videoStatesStorage
    }

    /**
     * Built with this controller as coordinator, so presenter navigation calls arrive here before
     * being forwarded.
     */
    override val stylesFactory: StylesFactory by lazy { StylesFactory.create(this) }

    /**
     * Set only by the fragment constructor; onVideoClicked checks isInitialized to choose which
     * lifecycle the video controller observes.
     */
    private lateinit var targetFragment: Fragment

    // The target controller if it is a navigator, otherwise the target fragment.
    private val stylesCoordinator: StylesNavigator
        get() = targetController as? StylesNavigator
                ?: (targetFragment as StylesNavigator)

    /**
     * Assigned in onCreateView, so setupContent, forwardIntent, onActivityResult and goBack depend
     * on the view having been created.
     */
    private lateinit var contentRouter: Router

    private fun setupContent() {
        // The child router keeps its backstack when the view is recreated, so the root is set only
        // if none exists, avoiding a second StylesController.
        if (!contentRouter.hasRootController()) {
            contentRouter.setRoot(RouterTransaction.with(
                    StylesController(this)))
        }

        // A missing or blank slug does nothing; otherwise the slug is removed from args first so a
        // later view creation does not reopen it, e.g. "summer" leads to
        // onCollectionClicked("summer", "", isFromDeepLink = true, filters).
        args.getString("EXTRA_COLLECTION_SLUG")
                ?.takeIf(String::isNotBlank)
                ?.also { collectionSlug ->
                    args.remove("EXTRA_COLLECTION_SLUG")
                    val preAppliedFilters =
                            args.getSerializable("EXTRA_PRE_APPLIED_FITLERS") as? AppliedFilters
                    onCollectionClicked(collectionSlug, "", isFromDeepLink = true, preAppliedFilters = preAppliedFilters)
                }

        // -1 is the getInt default meaning no video; for id 42, showInteractiveVideo(42) runs 300
        // ms later and clears the key.
        args.getInt("EXTRA_INTERACTIVE_VIDEO_ID", -1).also {
            if (it != -1) {
                // Open the video after a short delay.
                Handler(Looper.getMainLooper()).postDelayed({ showInteractiveVideo(it) }, 300)
            }
        }
    }

    /**
     * Index 0 of the child backstack is the root StylesController set in setupContent, which
     * receives the returned data.
     */
    fun forwardIntent(data: Intent?) {
        val stylesController = if (contentRouter.backstackSize > 0)
            (contentRouter.backstack[0] as RouterTransaction).controller else null
        (stylesController as StylesController).onDarkRoomClosed(data)
    }

    override fun openPictureCarousel(
            pictures: List<Picture>,
            selectedItemIndex: Int,
            collectionSlug: String,
            sectionId: Int,
            fromLocation: String,
            transitionViewTag: String) {
        stylesCoordinator.openPictureCarousel(pictures, selectedItemIndex, collectionSlug, sectionId, fromLocation, transitionViewTag)
    }

    override fun openCollectionBySlug(slug: String) {
        stylesCoordinator.openCollectionBySlug(slug)
    }

    /**
     * Builds the video controller from the full Video when one is given, otherwise from the id
     * alone.
     */
    override fun onVideoClicked(videoId: Int, video: Video?) {
        val showcaseController =
            video
                ?.let { InteractiveVideoController.newInstance(it, controller = this) }
                ?: InteractiveVideoController.newInstance(videoId, controller = this)
        // Fragment-based containers tie the video controller to the fragment lifecycle;
        // controller-based ones use the activity lifecycle.
        if (::targetFragment.isInitialized) {
            targetFragment.lifecycle.addObserver(showcaseController)
        } else {
            (activity as AppCompatActivity).lifecycle.addObserver(showcaseController)
        }

        // The push transition is keyed by the video id so the shared view can animate in, while
        // popping uses a 300 ms fade.
        childRouter.pushController(
            RouterTransaction
                .with(showcaseController)
                .pushChangeHandler(
                    InteractiveVideoChangeHandler(
                        videoId.toString(),
                        getFormattedString(R.string.interactive_video_transition_name, videoId.toString())
                    )
                )
                .popChangeHandler(FadeChangeHandler(300L))
        )

        // The coordinator is told only after the video controller has been pushed locally.
        stylesCoordinator.onVideoClicked(videoId, video)
    }

    /**
     * Fires when the observed activity is destroyed, releasing the player views.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewsManager.destroy()
    }

    override fun onCollectionClicked(
            slug: String,
            collectionType: String?,
            transitionViewTag: String?,
            moduleType: String?,
            isDarkModeEnabled: Boolean,
            isFromDeepLink: Boolean,
            preAppliedFilters: AppliedFilters?) {
        stylesCoordinator.onCollectionClicked(slug, collectionType, transitionViewTag, moduleType, isDarkModeEnabled, isFromDeepLink, preAppliedFilters)
    }

    /**
     * Same router that onVideoClicked pushes onto and goBack pops from.
     */
    override val childRouter: Router
        get() = contentRouter

    override fun onErrorLoadingVideo(error: Throwable) {
    }

    /**
     * Only the root controller at backstack index 0 gets the result, not a pushed video
     * controller, and then the base class handles it as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val controller =
                (if (contentRouter.backstackSize > 0)
                    (contentRouter.backstack[0] as RouterTransaction).controller else null)
        controller?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup,
                              savedViewState: Bundle?): View {
        val view = inflater.inflate(
                R.layout.controller_styles_container, container, false)
        val contentContainer =
                view.findViewById<ViewGroup>(R.id.stylesControllerContainer)
        // Must come before setupContent, which reads contentRouter.
        this.contentRouter = getChildRouter(contentContainer)
        setupContent()

        // attach lifecycle observer to the activity's lifecycle
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)

        return view
    }

    override fun onDestroyView(view: View) {
        // remove lifecycle observer from the activity's lifecycle
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)

        super.onDestroyView(view)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewsManager.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewsManager.resume()
    }

    /**
     * goBack pops the current child controller and notifies the coordinator; 300 ms later the
     * collection reopens with dark mode on and no filters.
     */
    override fun shop(collectionSlug: String, collectionType: String) {
        goBack()
        // wait for the back navigation before opening the collection to shop.
        Handler(Looper.getMainLooper()).postDelayed({
            reopenCollectionAfterShop(collectionSlug, collectionType)
        }, 300)
    }

    private fun reopenCollectionAfterShop(slug: String, collectionType: String?) {
        stylesCoordinator.onCollectionClicked(slug, collectionType, isDarkModeEnabled = true, isFromDeepLink = false, preAppliedFilters = null)
    }

    private fun showInteractiveVideo(videoId: Int) {
        // Removing the id keeps a later setupContent from opening the same video again.
        args.remove("EXTRA_INTERACTIVE_VIDEO_ID")
        onVideoClicked(videoId, null)
    }

    /**
     * Start and stop follow the observed activity's ON_START and ON_STOP, alongside pause, resume
     * and destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewsManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewsManager.stop()
    }

    /**
     * The child router is popped before the coordinator handles its own back step.
     */
    override fun goBack() {
        childRouter.popCurrentController()
        stylesCoordinator.goBack()
    }

    /**
     * Each generic bound requires the target to be both a Controller or Fragment and a
     * StylesNavigator, so the cast in stylesCoordinator holds for instances built here.
     */
    companion object ContainerFactory {

        fun <C> createForController(
                stylesCoordinator: C,
                collectionSlug: String?,
                interactiveVideoId: Int,
                preAppliedFilters: AppliedFilters?
        ): StylesContainerController
                where C : Controller, C : StylesNavigator {
            return StylesContainerController(stylesCoordinator, collectionSlug, interactiveVideoId, preAppliedFilters)
        }

        /**
         * Takes the fragment last, unlike createForController, which takes its target first.
         */
        fun <C> createForFragment(
                collectionSlug: String?,
                interactiveVideoId: Int,
                preAppliedFilters: AppliedFilters?,
                coordinator: C
        ): StylesContainerController
                where C : Fragment, C : StylesNavigator {
            return StylesContainerController(collectionSlug, interactiveVideoId, preAppliedFilters, coordinator)
        }
    }
}
