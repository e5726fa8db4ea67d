/*
 * Hosts the Black Friday flow inside a Conductor child router. It swaps the router's root between
 * onboarding, the pre-contest screen and BlackFridayController, and pushes tickets, profile,
 * results, drops timeline and share screens on top. Child screens reach it through the coordinator
 * interfaces it implements, and requests it doesn't handle itself go to targetController through
 * the nested Coordinator. The host activity's lifecycle drives the video players once onCreateView
 * registers the controller as an observer, and onDestroy tears them down. Back presses fall from
 * the child router to the schedule view and finally to closing the whole flow.
 */
package com.nortevan.blackfriday.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.zenvavex.goat.conductor.getFormattedString
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.achievementtickets.TicketsOverviewController
import com.nortevan.blackfriday.BaseBlackFridayView
import com.nortevan.blackfriday.BlackFridayController
import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.blackfriday.DropsTimelineController
import com.nortevan.blackfriday.main.conductor.R
import com.nortevan.blackfriday.onboarding.BFOnboardingController
import com.nortevan.blackfriday.precontest.PreContestController
import com.nortevan.blackfriday.precontest.PreContestCoordinator
import com.nortevan.blackfriday.ticketscount.TicketsCountCoordinator
import com.nortevan.contest.profile.ProfileController
import com.nortevan.contest.profile.ProfileData
import com.nortevan.contest.result.ContestResultsController
import com.nortevan.contest.socialgame.PrizeType2
import com.nortevan.contest.socialgame.SocialGameController
import com.nortevan.contest.socialgame.SocialGameResult
import com.nortevan.enterdrop.EnterDropActivity
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.pubnub.ui.NotificationBanner
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.share.ShareContentType
import com.nortevan.share.ShareController
import com.nortevan.share.ShareViewController
import com.nortevan.spaces.SpacesActivity
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.nortevan.webview.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The public Bundle constructor lets Conductor recreate this controller from its saved args. Only
 * the deep-link flag and the destination keys defined in the companion are read from them.
 */
class BaseBlackFridayController(args: Bundle) :
    MviController<BaseBlackFridayState, BaseBlackFridayEvent, BaseBlackFridayView>(args),
    BaseBlackFridayCoordinator,
    BlackFridayController.Coordinator,
    ManagersProvider,
    LifecycleObserver,
    AlertDialogController.ButtonListener,
    ShareController.Coordinator, TicketsCountCoordinator, PreContestCoordinator,
    BFOnboardingController.Coordinator, TicketsOverviewController.Coordinator,
    DropsTimelineController.Coordinator, ProfileController.ProfileNavigationListener, ContestResultsController.Coordinator {

    /**
     * Reached only through the companion invoke, whose bounds ensure the coordinator is both a
     * Controller and a Coordinator. The destination is stored in the bundle and read back later
     * with getSerializable.
     */
    private constructor(
        isFromDeepLink: Boolean,
        destination: BlackFridayDestination,
        coordinator: Controller,
    ) : this(
        bundleOf(
            KEY_IS_FROM_DEEPLINK to isFromDeepLink,
            KEY_DESTINATION to destination,
        )
    ) {
        targetController = coordinator
    }

    /**
     * Assigned in onCreateView, so isDisplayingOnboarding, handleBack and the navigation methods
     * throw UninitializedPropertyAccessException if called before the view has been created once.
     */
    private lateinit var childRouter: Router
    /**
     * Replaced with a new instance on every showBlackFridayController call.
     */
    private var blackFridayController: BlackFridayController? = null

    /**
     * A SupervisorJob keeps one failed launch from cancelling the others. Main.immediate runs
     * launched blocks at once when already on the main thread. onDestroy cancels the job.
     */
    private val scopeJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate + scopeJob)

    /**
     * A single lazy component supplies both playerViewsManager and videoStatesStorage, so the two
     * come from the same component instance.
     */
    private val playerViewsContainerComponent: VideoPlayerComponent
            by lazy { VideoPlayerComponent.createDefaultComponent() }

    override val playerViewsManager: PlayerViewsManager
            by lazy { playerViewsContainerComponent.providePlayerViewsManager() }

    override val videoStatesStorage: VideoStatesStorage
            by lazy { playerViewsContainerComponent.videoStatesStorage }

    /**
     * The presenter is created on first access with the deep-link flag from args, which defaults
     * to false if the key is absent.
     */
    override val presenter: Presenter<BaseBlackFridayState, BaseBlackFridayEvent> by lazy {
        BaseBlackFridayComponent(this, args.getBoolean(KEY_IS_FROM_DEEPLINK, false))
            .createPresenter()
    }

    /**
     * Checks only the bottom entry of the back stack. It stays true while other screens are pushed
     * over onboarding, and returns false when the back stack is empty.
     */
    fun isDisplayingOnboarding(): Boolean {
        return (if (childRouter.backstackSize > 0)  childRouter.backstack[0].controller else null) is BFOnboardingController
    }

    internal fun showBlackFridayController(isFromDeepLink: Boolean) {
        // Keeps a new root from being set on a controller that is already being torn down.
        if (isBeingDestroyed) return
        // The cast throws if the key is missing. Controllers built through invoke always store a
        // destination, because the parameter has a default.
        val destination = args.getSerializable(KEY_DESTINATION) as BlackFridayDestination
        blackFridayController = BlackFridayController(
            isFromDeepLink,
            destination,
            this
        )

        // setRoot replaces whatever root is present, such as onboarding or pre-contest. The tag is
        // how closeBlackFriday finds this controller again.
        childRouter.setRoot(
            RouterTransaction.with(blackFridayController!!)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler())
                .tag(
                    TAG_BLACK_FRIDAY
                )
        )
        (targetController as? Coordinator)?.onBlackFridayDisplayed()
            ?: error("targetController not instance of ${Coordinator::class.java.canonicalName}")
    }

    /**
     * Notifies the tagged BlackFridayController first, if there is one, then the parent. It always
     * returns true, or throws when the target isn't a Coordinator, so it ends the handleBack
     * chain.
     */
    override fun closeBlackFriday(): Boolean {
        (childRouter.getControllerWithTag(TAG_BLACK_FRIDAY) as BlackFridayController?)?.onBlackFridayClosed()
        (targetController as? Coordinator)?.closeBlackFriday()
            ?: error("targetController not instance of ${Coordinator::class.java.canonicalName}")
        return true
    }

    /**
     * Routes through handleBack, so it closes whatever child is on top of the router.
     */
    override fun closeDialog() {
        handleBack()
    }

    /**
     * Finishing onboarding by closing exits the whole flow, not only onboarding.
     */
    override fun closeOnboarding() {
        closeBlackFriday()
    }

    override fun closeProfile() {
        goBack()
    }

    /**
     * Also called directly from onDestroy, after this observer has been removed from the activity
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewsManager.destroy()
    }

    override fun goBack() {
        handleBack()
    }

    /**
     * The steps short-circuit in order. For example, with tickets pushed over the root, the first
     * back pops tickets. The router never pops its root, so the next back goes to hideSchedule,
     * and if that returns false the flow closes.
     */
    override fun handleBack(): Boolean {
        return childRouter.handleBack() || hideSchedule() || closeBlackFriday()
    }

    /**
     * Returns false when no view is attached, which lets handleBack fall through to
     * closeBlackFriday.
     */
    private fun hideSchedule(): Boolean {
        val baseBlackFridayView = view as? BaseBlackFridayView ?: return false
        return baseBlackFridayView.goBack()
    }

    /**
     * Uses a plain cast, so a target that isn't a Coordinator raises ClassCastException rather
     * than the error message used elsewhere.
     */
    override fun handleCommunityBubbleDeepLink(deepLink: String) {
        (targetController as Coordinator).handleCommunityBubbleDeepLink(deepLink)
    }

    /**
     * Pops only when the loading screen is on top. last() throws NoSuchElementException if the
     * back stack is empty.
     */
    override fun hideShareLoadingDialog() {
        if (childRouter.backstack.last().controller is ShareViewController) {
            childRouter.popCurrentController()
        }
    }

    /**
     * The result of the drop flow started with REQUEST_CODE_OPEN_DROP_FLOW is received here and
     * dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onAuthNeeded() {
        (targetController as Coordinator).onAuthNeeded()
    }

    /**
     * The presenter consumes this flow through MviController to receive the view's user events.
     */
    override fun onBindViewEvents(view: View): SharedFlow<BaseBlackFridayEvent> {
        return (view as BaseBlackFridayView).events
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): BaseBlackFridayView {
        // The layout's root must be a BaseBlackFridayView, otherwise the ClassCastException below
        // names the layout. PopRootControllerMode.NEVER keeps the root in place on back, which
        // lets handleBack fall through.
        return (inflater.inflate(R.layout.base_black_friday_view, container, false) as? BaseBlackFridayView)?.apply {
            childRouter = getChildRouter(findViewById(R.id.baseBlackFridayContainer)).setPopRootControllerMode(Router.PopRootControllerMode.NEVER)
            // Follow the host activity's lifecycle to drive the video players
            (activity as? AppCompatActivity)?.lifecycle?.apply { addObserver(this@BaseBlackFridayController) }
        } ?: throw ClassCastException(
            "Root tag of ${container.resources.getResourceName(R.layout.base_black_friday_view)} is not ${BaseBlackFridayView::class.java.canonicalName}"
        )
    }

    /**
     * Cancels the scope first so pending event launches stop. It then removes the lifecycle
     * observer so no later activity event reaches the player manager, destroys the players, and
     * finally calls super.
     */
    override fun onDestroy() {
        scopeJob.cancel()
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        destroyVideoPlayer()
        super.onDestroy()
    }

    /**
     * Every button closes the flow. In this class, only the error dialog from
     * showGenericErrorMessage registers this listener.
     */
    override fun onDialogButtonClicked(
        dialog: TaggedDismissible,
        button: AlertDialogController.ButtonType
    ) {
        closeBlackFriday()
    }

    override fun onDialogHidden() {}

    override fun onDialogShown() {}

    /**
     * fireEvent runs inside a launch on the controller's own scope, so the work stops once
     * onDestroy cancels it.
     */
    override fun onOnboardingFinished() {
        coroutineScope.launch { fireEvent(BaseBlackFridayEvent.OnOnboardingFinished) }
    }

    override fun onSubscribedForDropUpdates(eventIconUrl: String, isTicketsUnlocked: Boolean) {
        (targetController as? Coordinator)?.onSubscribedForDropUpdates(eventIconUrl, isTicketsUnlocked)
            ?: error("targetController not instance of ${Coordinator::class.java.canonicalName}")
    }

    override fun onUserRewarded() {}

    override fun openBfHowToDialog() {
        (targetController as Coordinator).openBfHowToDialog()
    }

    override fun openDeeplink(deepLink: String) {
        (targetController as? Coordinator)?.openDeepLink(deepLink)
            ?: error("targetController not instance of ${Coordinator::class.java.canonicalName}")
    }

    override fun openDropFlow(dropId: String?) {
        // Nothing starts while the controller is detached and activity is null.
        activity?.let { startActivityForResult(EnterDropActivity.createIntent(it, dropId), REQUEST_CODE_OPEN_DROP_FLOW) }
    }

    override fun openProduct(productSlug: String) {
        (targetController as Coordinator).openProduct(productSlug)
    }

    /**
     * Pushed above the current root with a vertical slide in both directions.
     */
    override fun openTickets() {
        childRouter.pushController(
            RouterTransaction.with(TicketsOverviewController.create(this))
                .pushChangeHandler(
                    VerticalChangeHandler(false)
                )
                .popChangeHandler(VerticalChangeHandler())
        )
    }

    override fun openTriviaResults(triviaId: String, userId: String) {
        openTriviaResults(triviaId, userId, null)
    }

    /**
     * The two-argument overload passes a null result. Only the first SocialGameController found
     * from the bottom of the stack is popped.
     */
    override fun openTriviaResults(triviaId: String, userId: String, socialGameResult: SocialGameResult?) {
        // The results replace the social game screen in the back stack
        val socialGameController = childRouter.backstack.firstOrNull { it.controller is SocialGameController }?.controller as SocialGameController?
        socialGameController?.apply { childRouter.popController(this) }

        childRouter.pushController(
            RouterTransaction.with(ContestResultsController.create(triviaId, userId, socialGameResult,this))
                .pushChangeHandler(
                    VerticalChangeHandler(false)
                )
                .popChangeHandler(VerticalChangeHandler())
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewsManager.pause()
    }

    fun reload() {
        coroutineScope.launch { fireEvent(BaseBlackFridayEvent.Reload) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewsManager.resume()
    }

    override fun showBlackFriday() {
        showBlackFriday(false)
    }

    /**
     * Does nothing if any root exists, so an onboarding or pre-contest root is kept.
     * showBlackFridayLive skips this check.
     */
    override fun showBlackFriday(isFromDeepLink: Boolean) {
        if (childRouter.hasRootController()) return
        showBlackFridayController(isFromDeepLink)
    }

    /**
     * Returns early without a view. The root is replaced between the slide out and the slide back
     * in, and any existing root is overwritten.
     */
    override fun showBlackFridayLive(isFromDeepLink: Boolean) {
        val currentView = view ?: return
        coroutineScope.launch {
            currentView.slideVertically(true)
            showBlackFridayController(isFromDeepLink)
            currentView.slideVertically(false)
        }
    }

    /**
     * Shows a reminder only for product prizes while a view exists. Runs of whitespace collapse to
     * one space, so "Won\n  a  hat" becomes "Won a hat". A missing theme formats as an empty
     * string.
     */
    override fun showClaimPrizeReminder(socialGameResult: SocialGameResult) {
        if (view == null || socialGameResult.prizeType != PrizeType2.PRODUCT) {
            return
        }
        NotificationBanner.create(
            parent = view as ViewGroup,
            primaryText = getFormattedString(
                R.string.socialGameClaimPrizeReminderMessage,
                socialGameResult.prizeName,
                socialGameResult.triviaTheme ?: ""
            ).replace("\\s+".toRegex(), " "),
            cta = getString(R.string.claim),
            action = { showCurrentUserProfile() }
        ).show()
    }

    /**
     * Opens the profile of ProfileData.HiddenUser.instance with this controller as the navigation
     * listener.
     */
    override fun showCurrentUserProfile() {
        childRouter.pushController(
            RouterTransaction.with(ProfileController.create(ProfileData.HiddenUser.instance,this))
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler())
        )
    }

    override fun showDropsTimeline(
        eventId: String,
        dropsHeaderAsset: BFMediaAsset?,
        shareAsset: BFMediaAsset?,
        dropsScheduleShareLink: String,
        dropsScheduleShareText: String
    ) {
        childRouter.pushController(
            RouterTransaction.with(
                DropsTimelineController(
                    eventId,
                    dropsHeaderAsset,
                    shareAsset,
                    dropsScheduleShareLink = dropsScheduleShareLink,
                    dropsScheduleShareText = dropsScheduleShareText,
                    coordinator = this,
                )
            )
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler())
        )
    }

    /**
     * resources!! throws if the controller is detached. The dialog can't be cancelled, so its
     * button is the only way out, and that button closes the flow.
     */
    fun showGenericErrorMessage(error: Throwable) {
        val dialog = AlertDialogController
            .create(
                title = resources!!.getString(R.string.error),
                message = error.message ?: resources!!.getString(R.string.oops_something_went_wrong),
                leftButton = resources!!.getString(R.string.ok),
                isCancelable = false,
                listener = this
            )
        dialog.show(childRouter, "errorDialogTag")
    }

    override fun showGiftShop(slug: String) {
        (targetController as Coordinator).openGiftShop(slug)
    }

    /**
     * Skipped when any root exists or the controller is being destroyed. Otherwise the parent is
     * told that onboarding is showing.
     */
    override fun showOnboarding() {
        if (childRouter.hasRootController() || isBeingDestroyed) return

        childRouter.setRoot(
            RouterTransaction.with(BFOnboardingController(this))
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler())
        )
        (targetController as? Coordinator)?.onBlackFridayOnboardingDisplayed()
            ?: error("targetController not instance of ${Coordinator::class.java.canonicalName}")
    }

    /**
     * Unlike the other root setters, this one has no guard and replaces any existing root,
     * including BlackFridayController.
     */
    override fun showPreContest() {
        childRouter.setRoot(
            RouterTransaction.with(PreContestController(this))
            .pushChangeHandler(FadeChangeHandler(true))
            .popChangeHandler(FadeChangeHandler())
        )
    }

    /**
     * Removes the loading screen first, so the share screen takes its place instead of stacking
     * above it. The push lasts 300 ms and the pop 500 ms.
     */
    override fun showShare(contentType: ShareContentType) {
        hideShareLoadingDialog()
        childRouter.pushController(
            RouterTransaction.with(ShareController.create(contentType, this))
                .pushChangeHandler(VerticalChangeHandler(300, false))
                .popChangeHandler(VerticalChangeHandler(500))
                .tag("ShareController"))
    }

    /**
     * hideShareLoadingDialog recognises this screen by its type, not by this tag.
     */
    override fun showShareLoadingDialog() {
        childRouter.pushController(
            RouterTransaction.with(ShareViewController())
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler())
                .tag("ShareLoadingController")
        )
    }

    /**
     * Launched through the activity itself, so nothing happens while the controller is detached.
     */
    override fun showSpaces(spaceId: String?, isFromProfile: Boolean) {
        activity?.let {
            it.startActivity(SpacesActivity.createIntent(it, spaceId, isFromProfile))
        }
    }

    /**
     * The bottom_to_top animation applies because overridePendingTransition follows startActivity
     * immediately.
     */
    override fun showWinners() {
        activity?.let {
            startActivity(WebViewActivity.newIntent(
                it,
                webPath = "blackfriday?app=y",
            ))
            it.overridePendingTransition(R.anim.bottom_to_top, R.anim.noanim)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewsManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewsManager.stop()
    }

    companion object {
        /**
         * Factory with defaults of no deep link and the CommunityFeed destination. The where
         * clause makes the coordinator satisfy both Controller and Coordinator at compile time.
         */
        operator fun <C> invoke(
            isFromDeepLink: Boolean = false,
            destination: BlackFridayDestination = BlackFridayDestination.CommunityFeed,
            coordinator: C
        ): BaseBlackFridayController
                where C: Controller, C: Coordinator {
            return BaseBlackFridayController(isFromDeepLink, destination, coordinator)
        }

        /**
         * Passed with the EnterDropActivity intent. onActivityResult ignores the result.
         */
        private const val REQUEST_CODE_OPEN_DROP_FLOW = 101

        /**
         * Tag and bundle keys are prefixed with the package name, which keeps them apart from
         * other keys in the same bundle or router.
         */
        private const val PACKAGE = "com.nortevan.blackfriday.base"
        private const val TAG_BLACK_FRIDAY = "$PACKAGE.tag_black_friday"
        private const val KEY_IS_FROM_DEEPLINK = "$PACKAGE.key_is_from_deeplink"
        private const val KEY_DESTINATION = "$PACKAGE.key_destination"

    }

    /**
     * The parent must implement this interface. It receives the closing, display notifications and
     * navigation requests that this controller forwards.
     */
    interface Coordinator {
        fun closeBlackFriday()
        fun handleCommunityBubbleDeepLink(deepLink: String)
        fun onAuthNeeded()
        fun onBlackFridayDisplayed()
        fun onBlackFridayOnboardingDisplayed()
        fun onSubscribedForDropUpdates(eventIconUrl: String, isTicketsUnlocked: Boolean)
        fun openBfHowToDialog()
        fun openDeepLink(deepLink: String)
        fun openGiftShop(slug: String)
        fun openProduct(productSlug: String)
    }

}
