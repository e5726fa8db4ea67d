/*
 * Hosts the home Black Friday screen as an MVI controller. It inflates the view, hands it a player
 * views manager and creates a child router in the dialog container for error, share and onboarding
 * dialogs. User actions from the view and from child controllers arrive through the implemented
 * coordinator interfaces. Navigation actions are forwarded to the target controller, cast to
 * Coordinator. `dialogRouter` is set in onCreateView and read by the dialog and back methods,
 * which also switch the home pager's swiping off while a dialog opens and back on when it closes.
 */
package com.nortevan.blackfriday.home

import android.view.View
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.blackfriday.HomeBlackFridayView
import com.nortevan.blackfriday.main.conductor.R
import com.nortevan.blackfriday.onboarding.BFOnboardingController
import com.nortevan.blackfriday.onboarding.howto.HowToController
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.share.ShareContentType
import com.nortevan.share.ShareController
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.nortevan.webview.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Create it through the companion `invoke` so that `targetController` is set; with the Bundle
 * constructor alone, `targetController` stays null and every `as Coordinator` cast throws.
 */
internal class HomeBlackFridayController(args: Bundle) :
    MviController<HomeBlackFridayState, HomeBlackFridayEvent, HomeBlackFridayView>(args),
    LifecycleObserver,
    HomeBlackFridayCoordinator,
    ManagersProvider,
    AlertDialogController.ButtonListener,
    ShareController.Coordinator,
    BFOnboardingController.Coordinator,
    HowToController.Coordinator {

    /**
     * A SupervisorJob keeps one failed launched coroutine from cancelling the others; onDestroy
     * cancels it, which ends any coroutine still waiting.
     */
    private val scopeJob = SupervisorJob()
    /**
     * Main.immediate runs launched blocks at once when already on the main thread instead of
     * redispatching.
     */
    private val coroutineScope =
        CoroutineScope(
            scopeJob + Dispatchers.Main.immediate,
        )

    /**
     * Assigned in onCreateView; calling closeDialog, handleBack, showErrorMessage or
     * onDialogButtonClicked before that throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogRouter: Router

    /**
     * Unsynchronized lazy, so first access must come from a single thread; playerViewsManager and
     * videoStatesStorage both read this one component instance.
     */
    private val playerViewsContainerComponent: VideoPlayerComponent by lazy(LazyThreadSafetyMode.NONE) {
        VideoPlayerComponent.createDefaultComponent()
    }

    override val playerViewsManager: PlayerViewsManager by lazy(LazyThreadSafetyMode.NONE) {
        val viewsManager = playerViewsContainerComponent.providePlayerViewsManager()
        // The manager observes the activity lifecycle only when the activity is an
        // AppCompatActivity; otherwise it is returned without an observer.
        val lifecycle = (activity as? AppCompatActivity)?.lifecycle ?: return@lazy viewsManager
        lifecycle.addObserver(viewsManager)
        return@lazy viewsManager
    }

    override val videoStatesStorage: VideoStatesStorage by lazy(LazyThreadSafetyMode.NONE) {
        playerViewsContainerComponent.videoStatesStorage
    }

    /**
     * Built once on first access, with this controller passed to the component.
     */
    override val presenter: Presenter<HomeBlackFridayState, HomeBlackFridayEvent> by lazy {
        HomeBlackFridayComponent(this).createPresenter()
    }

    override  fun onAuthNeeded() {
        (targetController as Coordinator).onAuthNeeded()
    }
    companion object {
        private const val PACKAGE = "com.nortevan.blackfriday.home"
        private const val ERROR_DIALOG_TAG = "errorDialogTag"
        private const val TAG_SHARE_CONTROLLER = "$PACKAGE.ShareController"

        /**
         * The generic bounds require the coordinator to be both a Controller and a Coordinator, so
         * the later casts of targetController hold.
         */
        operator fun <C> invoke(coordinator: C): HomeBlackFridayController where C : Controller, C : Coordinator =
            HomeBlackFridayController(coordinator)
    }

    /**
     * Starts from an empty Bundle and stores the coordinator as the target controller.
     */
    private constructor(coordinator: Controller) : this(Bundle()) {
        targetController = coordinator
    }

    /**
     * Both onboarding callbacks reuse the error dialog, showing their fixed text as the message.
     */
    override fun onOnboardingFinished() {
        showErrorMessage(Throwable("on Onboarding finished"))
    }

    override fun onUserRewarded() {
    }

    override fun closeOnboarding() {
        showErrorMessage(Throwable("close onboarding"))
    }

    override fun goBack() {
        handleBack()
    }

    /**
     * Reacts to any button on any dialog using this listener, but pops only the controller tagged
     * as the error dialog, then re-enables pager swiping.
     */
    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        val tag = ERROR_DIALOG_TAG
        val controller = dialogRouter.getControllerWithTag(tag)
        controller?.let { dialogRouter.popController(it) }
        updateViewPagerSwipeState(true)
    }

    override fun registerUser() {
        (targetController as Coordinator).onEnterBlackFridayClicked(BlackFridayDestination.CommunityFeed)
    }

    override fun onTermsAndConditionsClicked() {
        // Returns without opening anything when the controller is not attached to an activity.
        val context = this.activity ?: return
        startActivity(
            WebViewActivity.newIntent(
                context,
                false,
                getString(com.nortevan.blackfriday.onboarding.conductor.R.string.terms_and_conditions),
                getString(com.nortevan.blackfriday.onboarding.conductor.R.string.black_friday_2022_faq_url)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?,
    ): HomeBlackFridayView {
        val layoutRes = R.layout.home_black_friday_view
        val view = inflater.inflate(layoutRes, container, false)
        // Fails fast with the layout's resource name when the inflated root is not the expected
        // view type.
        if (view !is HomeBlackFridayView) {
            val resourceName = container.resources.getResourceName(layoutRes)
            throw ClassCastException(
                "Root tag of " + resourceName + " is not " + HomeBlackFridayView::class.java.canonicalName
            )
        }
        return view
            .apply {
                setPlayerViewsManager(this@HomeBlackFridayController.playerViewsManager)
                // POP_ROOT_CONTROLLER_AND_VIEW lets the last remaining dialog be popped from this
                // child router, leaving it empty.
                dialogRouter = getChildRouter(findViewById<ViewGroup>(R.id.dialogContainer)).setPopRootControllerMode(
                    Router.PopRootControllerMode.POP_ROOT_CONTROLLER_AND_VIEW)
            }
    }

    override fun onBindViewEvents(view: View): SharedFlow<HomeBlackFridayEvent> = (view as HomeBlackFridayView).events

    fun autoEnterBlackFridayIfCan(destination: BlackFridayDestination) {
        // Waits for the first non-null state with dataLoaded, fires AutoEnterBlackFriday once,
        // then completes. If data never loads, the coroutine stays suspended until onDestroy.
        coroutineScope.launch {
            // Wait until the state reports loaded data before entering
            presenter.states
                .filterNotNull()
                .first { it.dataLoaded }
                .also { fireEvent(HomeBlackFridayEvent.AutoEnterBlackFriday(destination)) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after super stops any autoEnterBlackFridayIfCan coroutine still waiting for
        // loaded data.
        scopeJob.cancel()
    }

    override fun onShare(shareContentType: ShareContentType) {
        // Swiping is disabled before forwarding; closeDialog re-enables it when the share
        // controller is popped.
        updateViewPagerSwipeState(false)
        (targetController as Coordinator).onShare(shareContentType)
    }

    override fun onEnterBlackFridayClicked(destination: BlackFridayDestination) {
        (targetController as Coordinator).onEnterBlackFridayClicked(destination)
    }

    override fun onHowTo() {
        (targetController as Coordinator).openBfHowToDialog()
    }

    private fun updateViewPagerSwipeState(isEnabled: Boolean) {
        (targetController as Coordinator).updateHomeViewPagerSwiping(isEnabled)
    }

    /**
     * With more than one dialog stacked, only the top one is popped and swiping stays off. With
     * one or none, the share-tagged controller is popped if present and swiping is re-enabled. For
     * example, a backstack of 2 pops one dialog, and the next call takes the else branch.
     */
    override fun closeDialog() {
        if (dialogRouter.backstackSize > 1) {
            dialogRouter.popCurrentController()
        } else {
            dialogRouter.getControllerWithTag(TAG_SHARE_CONTROLLER)?.let { dialogRouter.popController(it) }
            updateViewPagerSwipeState(true)
        }
    }

    override fun handleBack(): Boolean {
        // Swiping turns back on when at most one dialog remains, since that one is about to be
        // popped. Size 1 enables swiping and lets super handle back, while size 0 returns false so
        // the back press is not consumed here.
        val backstackCount = dialogRouter.backstackSize
        updateViewPagerSwipeState(backstackCount <= 1)
        return if (backstackCount >= 1) { super.handleBack() } else { false }
    }

    /**
     * Shown non-cancelable under ERROR_DIALOG_TAG so that only its button closes it, via
     * onDialogButtonClicked. A null error message falls back to the generic text.
     */
    override fun showErrorMessage(error: Throwable) {
        updateViewPagerSwipeState(false)
        val resources = resources ?: return
        AlertDialogController
            .create(
                title = resources.getString(R.string.error),
                message = error.message ?: resources.getString(R.string.oops_something_went_wrong),
                leftButton = resources.getString(R.string.ok),
                isCancelable = false,
                listener = this
            )
            .show(dialogRouter, ERROR_DIALOG_TAG)
    }

    /**
     * Implemented by the target controller that created this one; every forwarded navigation and
     * swipe change goes through it.
     */
    internal interface Coordinator {

        /**
         * Called when a user initiates sharing the Black Friday experience.
         *
         * @param shareContentType Contains the content type that is going to be shared
         */
        fun onShare(shareContentType: ShareContentType)

        /**
         * Starts home flow of the given [destination]
         *
         * @param destination Specifies the destination inside BF experience that should be opened.
         */
        fun onEnterBlackFridayClicked(destination: BlackFridayDestination)

        /**
         * Opens Black Friday HowTo controller as a modal
         */
        fun openBfHowToDialog()

        /**
         * Called when the user needs to be authenticated.
         */
        fun onAuthNeeded()

        /**
         * Receives false while a dialog or share flow is opening and true once it has closed, from
         * the methods above.
         */
        fun updateHomeViewPagerSwiping(isSwipingEnabled: Boolean)
    }

}
