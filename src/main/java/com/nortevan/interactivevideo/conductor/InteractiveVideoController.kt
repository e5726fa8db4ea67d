/*
 * Hosts the interactive video screen as a Conductor controller. Arguments go into a Bundle, a
 * presenter built on first access reads them back, and the inflated InteractiveVideoView supplies
 * UI events to the MVI base. A player component created on first use provides a
 * PlayerViewsManager, whose start, resume, pause, stop and destroy calls follow the controller's
 * view and lifecycle callbacks. Going back, shopping and unknown links are passed to a
 * coordinator, which is the target controller or else the activity, and sharing builds an intent
 * whose app list is ranked by shareTargetComparator.
 */
package com.nortevan.interactivevideo.conductor

import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvavex.goat.android.extensions.createShareFileIntent
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.interactivevideo.models.InteractiveVideoScreenSetup
import com.nortevan.interactivevideo.models.MediaType2
import com.nortevan.interactivevideo.models.Video
import com.nortevan.interactivevideo.presentation.InteractiveVideoPresenter
import com.nortevan.interactivevideo.presentation.InteractiveVideoView2
import com.nortevan.interactivevideo.presentation.VideoScreenState
import com.nortevan.interactivevideo.presentation.VideoUiState
import com.nortevan.interactivevideo.ui.InteractiveVideoView
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import java.io.File
import kotlinx.coroutines.flow.SharedFlow

class InteractiveVideoController :
        MviController<VideoUiState, VideoScreenState, InteractiveVideoView>,
        LifecycleObserver,
        InteractiveVideoView2,
        AlertDialogController.ButtonListener {

    companion object {

        // Orders share targets: Instagram stories, Snapchat, other Instagram targets, then by package name
        private val shareTargetComparator = Comparator<ResolveInfo> { p0, p1 ->
            val packageName1 = p0?.activityInfo?.packageName ?: ""
            val packageName2 = p1?.activityInfo?.packageName ?: ""
            val activityInfo1 = p0?.activityInfo?.name ?: ""
            val activityInfo2 = p1?.activityInfo?.name ?: ""
            // Checks run in priority order, so the first matching rule decides. For example,
            // comparing an Instagram activity whose name contains Story against a Snapchat target
            // returns -1 here, so the story target comes first. A null ResolveInfo is read as
            // empty strings and falls through to ordering by package name.
            if (packageName1 == "com.instagram.android" && activityInfo1.contains("Story")) {
                return@Comparator -1
            }
            if (packageName2 == "com.instagram.android" && activityInfo2.contains("Story")) {
                return@Comparator 1
            }
            // Reached only when neither side is an Instagram story target; Snapchat then comes
            // before everything else, including other Instagram activities.
            if (packageName1 == "com.snapchat.android") return@Comparator -1
            if (packageName2 == "com.snapchat.android") return@Comparator 1

            if (packageName1 == "com.instagram.android") return@Comparator -1
            if (packageName2 == "com.instagram.android") return@Comparator 1

            // Remaining targets sort by package name, so com.a before com.b gives a negative
            // result; activities in the same package compare equal.
            return@Comparator packageName1.compareTo(packageName2)
        }

        /**
         * Passes no Video, so the presenter gets null and the id read back from EXTRA_VIDEO_ID;
         * the optional controller becomes the target that receives coordinator calls.
         */
        fun <C> newInstance(
                videoId: Int,
                screenSetup: InteractiveVideoScreenSetup = InteractiveVideoScreenSetup.default,
                controller: C?
        ): InteractiveVideoController where C : Controller, C : InteractiveVideoView2 {
            return InteractiveVideoController(videoId, screenSetup, controller)
        }

        /**
         * No target controller is set, so coordinator calls fall back to the hosting activity.
         */
        fun newInstance(
                video: Video,
                screenSetup: InteractiveVideoScreenSetup = InteractiveVideoScreenSetup.default
        ): InteractiveVideoController {
            return InteractiveVideoController(video, screenSetup)
        }

        fun <C> newInstance(
                video: Video,
                screenSetup: InteractiveVideoScreenSetup = InteractiveVideoScreenSetup.default,
                controller: C?
        ): InteractiveVideoController where C : Controller, C : InteractiveVideoView2 {
            return InteractiveVideoController(video, screenSetup, controller)
        }
    }

    /**
     * Bundle constructor that the private constructors delegate to; anything the presenter needs
     * must be stored in args.
     */
    constructor(args: Bundle) : super(args)

    private constructor(
            video: Video,
            screenSetup: InteractiveVideoScreenSetup,
            controller: Controller? = null
    ) : this(Bundle().apply {
        putSerializable("EXTRA_VIDEO", video)
        putSerializable("EXTRA_SCREEN_SETUP_ID", screenSetup)
    }) {
        // getCoordinator checks this target first; a null here leaves the activity as the
        // coordinator.
        targetController = controller
    }

    private constructor(
            videoId: Int,
            screenSetup: InteractiveVideoScreenSetup,
            controller: Controller?
    ) : this(Bundle().apply {
        putInt("EXTRA_VIDEO_ID", videoId)
        putSerializable("EXTRA_SCREEN_SETUP_ID", screenSetup)
    }) {
        targetController = controller
    }

    /**
     * Built on first access from args. A serialized Video wins and its id is used; otherwise
     * EXTRA_VIDEO_ID is read, which yields 0 if neither key was stored. The screen-setup cast
     * expects that key to be present, and both private constructors write it.
     */
    override val presenter: InteractiveVideoPresenter by lazy {
        val video = args.getSerializable("EXTRA_VIDEO") as Video?
        val videoId = video?.id ?: args.getInt("EXTRA_VIDEO_ID")
        val sharingCachePath = computeSharingCachePath()
        InteractiveVideoFactory.create(
                this,
                video,
                videoId,
                sharingCachePath,
                args.getSerializable("EXTRA_SCREEN_SETUP_ID") as InteractiveVideoScreenSetup
        ).createPresenter()
    }

    private val videoPlayerComponent by lazy { VideoPlayerComponent.createDefaultComponent() }

    private val playerViewsManager: PlayerViewsManager by lazy { getPlayerComponent().providePlayerViewsManager() }

    /**
     * Resolves a GoatSharing folder under the activity cache and creates it if missing; the mkdirs
     * result is ignored, so a folder that cannot be created still yields its path.
     */
    private fun computeSharingCachePath(): String {
        return File(activity?.cacheDir, "GoatSharing")
                .also { it.mkdirs() }
                .path
    }

    /**
     * The target controller is checked before the activity; if neither implements
     * InteractiveVideoView2, every delegated call such as goBack, shop or handleUnrecognizedLink
     * throws IllegalStateException.
     */
    private fun getCoordinator(): InteractiveVideoView2 {
        return getTargetController() as? InteractiveVideoView2
                ?: (activity as? InteractiveVideoView2)
                ?: throw IllegalStateException("Activity or controller has to implement InteractiveVideoCoordinator")
    }

    private fun getPlayerComponent(): VideoPlayerComponent {
        return videoPlayerComponent
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup,
            savedViewState: Bundle?
    ): InteractiveVideoView {
        // attachToRoot is false because Conductor attaches the returned view itself.
        val rootView = inflater.inflate(
                R.layout.controller_interactive_video,
                container,
                false
        )

        val view = (rootView as? InteractiveVideoView)
                ?: throw ClassCastException(
                        "Root tag of ${container.resources.getResourceName(R.layout.controller_interactive_video)} is not ${InteractiveVideoView::class.java.canonicalName}"
                )
        // First access here creates the player views manager; start then runs while the view is
        // being created, pairing with stop in onDestroyView.
        view.setPlayerViewListener(playerViewsManager)
        this.startVideoPlayer()
        return view
    }

    /**
     * The unchecked cast holds because onCreateView only returns an InteractiveVideoView, whose
     * events flow feeds the MVI base.
     */
    override fun onBindViewEvents(view: View): SharedFlow<VideoScreenState> {
        return (view as InteractiveVideoView).events
    }

    /**
     * Resume pairs with pause in onDetach, so playback follows whether the view is attached.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)

        this.resumeVideoPlayer()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)

        this.stopVideoPlayer()
    }

    /**
     * Pausing runs before super, so the player is paused while the controller is still attached.
     */
    override fun onDetach(view: View) {
        this.pauseVideoPlayer()

        super.onDetach(view)
    }

    /**
     * If the view was never created, this access builds the manager only to destroy it.
     */
    override fun onDestroy() {
        this.destroyVideoPlayer()

        super.onDestroy()
    }

    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        // Every dialog button leads back: router.popCurrentController() runs first, then the coordinator's goBack.
        router.popCurrentController()
        goBack()
    }

    /**
     * The dialog is not cancelable, so the only way out is the OK button, which reaches
     * onDialogButtonClicked and leaves the screen. The error's own message is shown when present,
     * otherwise a generic text.
     */
    override fun onErrorLoadingVideo(error: Throwable) {
        AlertDialogController
                .create(
                        resources!!.getString(R.string.goat_error_occurred),
                        error.message ?: resources!!.getString(R.string.oops_something_went_wrong),
                        isCancelable = false,
                        rightButton = resources!!.getString(R.string.ok),
                        listener = this
                )
                .show(router, "errorDialogTag");
    }

    override fun goBack() {
        getCoordinator().goBack()
    }

    override fun shop(collectionSlug: String, collectionType: String) {
        getCoordinator().shop(collectionSlug, collectionType)
    }

    /**
     * These annotated methods are also called directly from the Conductor callbacks above, and
     * each one forwards to the matching PlayerViewsManager call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewsManager.destroy()
    }

    /**
     * Does nothing when the controller has no activity. Otherwise the path is wrapped in a content
     * Uri through the FileProvider authority of packageName plus .fileprovider, the MIME type
     * comes from the asset type, and Instagram targets are flagged as needing the initial name.
     */
    override fun share(fileUri: String, assetType: MediaType2) {
        activity?.let { act ->
            val messageType = when (assetType) {
                MediaType2.VIDEO -> "video/mp4"
                MediaType2.PICTURE -> "image/jpg"
            }
            val shareFile = File(fileUri)
            val imageUri = FileProvider.getUriForFile(act, act.packageName + ".fileprovider", shareFile)
            val shareIntent = act.createShareFileIntent(
                    fileUri = imageUri,
                    fileType = messageType,
                    appsComparator = shareTargetComparator,
                    isInitialNameRequiredForApp = { p0 ->
                        p0.activityInfo.packageName == "com.instagram.android"
                    }
            )
            act.startActivity(shareIntent)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewsManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewsManager.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewsManager.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewsManager.stop()
    }

    override fun handleUnrecognizedLink(link: String) {
        getCoordinator().handleUnrecognizedLink(link)
    }
}
