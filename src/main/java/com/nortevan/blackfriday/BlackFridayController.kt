/*
 * Hosts the Black Friday screen: it inflates BlackFridayView, creates a presenter from the
 * constructor arguments, and serves as the callback target for the child controllers it starts.
 * Two child routers are used: one in the bottom-sheet container holds the schedule, and one in the
 * dialog container stacks share and enter-tickets dialogs. Most navigation calls are forwarded to
 * the target controller, which must implement the nested Coordinator. The routers are only
 * assigned in onCreateView, so back handling, dialog and schedule calls depend on the view having
 * been created first.
 */
package com.nortevan.blackfriday

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.nortevan.blackfriday.main.conductor.R
import com.nortevan.contest.socialgame.SocialGameResult
import com.nortevan.entertickets.EnterTicketsController
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.preboarding.SpacesPreBoardingActivity
import com.nortevan.raffle.RafflesCoordinator
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.share.ShareContentType
import com.nortevan.share.ShareController
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.flow.SharedFlow

/**
 * Implements several child coordinator interfaces so that controllers pushed from here can report
 * back through this one.
 */
class BlackFridayController(
    args: Bundle,
) : MviController<BlackFridayState, BlackFridayEvent, BlackFridayView>(args),
    BlackFridayCoordinator,
    RafflesCoordinator,
    ManagersProvider,
    EnterTicketsController.Coordinator,
    ShareController.Coordinator,
    DropsCoordinator,
    ScheduleController.Coordinator {

    /**
     * Packs both flags into args so the presenter can be rebuilt from the bundle alone; the
     * coordinator is attached as Conductor's target controller.
     */
    private constructor(
        isFromDeepLink: Boolean,
        destination: BlackFridayDestination,
        coordinator: Controller
    ) : this(
        bundleOf(
            KEY_IS_FROM_DEEPLINK to isFromDeepLink,
            KEY_DESTINATION to destination,
        )
    ) {
        targetController = coordinator
    }

    /**
     * Casts on every access, so it throws if the target is missing or does not implement
     * Coordinator.
     */
    private val coordinator: Coordinator
        get() = targetController as Coordinator

    /**
     * Built on first access; a missing KEY_DESTINATION makes the cast throw, while a missing
     * deep-link flag reads as false.
     */
    private val presenterLazy = lazy {
        BlackFridayComponent(
            coordinator = this,
            isFromDeepLink = args.getBoolean(KEY_IS_FROM_DEEPLINK, false),
            destination = args.getSerializable(KEY_DESTINATION) as BlackFridayDestination,
        ).createPresenter()
    }
    /**
     * Borrows the managers from the target, falling back to the parent when there is no target;
     * whichever is found must be a ManagersProvider.
     */
    private val playerViewsManagerLazy = lazy {
        ((targetController ?: parentController) as ManagersProvider).playerViewsManager
    }
    private val videoStatesStorageLazy = lazy {
        ((targetController ?: parentController) as ManagersProvider).videoStatesStorage
    }

    override val presenter: Presenter<BlackFridayState, BlackFridayEvent> by presenterLazy
    override val playerViewsManager: PlayerViewsManager by playerViewsManagerLazy
    override val videoStatesStorage: VideoStatesStorage by videoStatesStorageLazy

    /**
     * Assigned in onCreateView; using them before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var childRouter: Router
    private lateinit var scheduleController: ScheduleController
    private lateinit var dialogRouter: Router

    override fun onBindViewEvents(view: View): SharedFlow<BlackFridayEvent> = (view as BlackFridayView).events

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): BlackFridayView {
        val layoutRes = R.layout.black_friday_view
        val inflated = inflater.inflate(layoutRes, container, false)
        // Fails early with the layout's resource name if the layout's root is some other view
        // type.
        if (inflated !is BlackFridayView) {
            val resourceName = container.resources.getResourceName(layoutRes)
            throw ClassCastException(
                "Root tag of $resourceName is not ${BlackFridayView::class.java.canonicalName}"
            )
        }
        val rootView = inflated
        // The bottom-sheet router keeps its last view, so back can never empty it, while the
        // dialog router lets its last dialog be popped.
        childRouter = getChildRouter(rootView.findViewById(R.id.bottomSheetContainer))
            .setPopsLastView(false)

        dialogRouter = getChildRouter(rootView.findViewById(R.id.dialogContainer))
            .setPopsLastView(true)

        return rootView
    }

    /**
     * Dialogs win first; the child router only handles back above its root, so with a
     * schedule-only backstack of 1 the result is false and the host handles back.
     */
    override fun handleBack(): Boolean = when {
        dialogRouter.backstackSize >= 1 -> dialogRouter.handleBack()
        childRouter.backstackSize > 1 -> {
            (view as BlackFridayView).shouldPauseCommunityView(false)
            childRouter.handleBack()
        }
        else -> false
    }

    /**
     * Pairs with the onDialogShown call made in showEnterTickets.
     */
    override fun onEnterTicketsClosed() {
        coordinator.onDialogHidden()
    }

    override fun onRafflesClosed() {
        (view as BlackFridayView).onRafflesClosed()
    }

    /**
     * Uses a safe cast so it does nothing when the view is already gone.
     */
    fun onBlackFridayClosed() {
        (view as? BlackFridayView)?.onBlackFridayClosed()
    }

    override fun closeBlackFriday() {
        coordinator.closeBlackFriday()
    }

    /**
     * Going back from here leaves the whole Black Friday flow.
     */
    override fun goBack() {
        closeBlackFriday()
    }
    override fun onUserRewarded() {
        (view as BlackFridayView).onUserAwarded()
    }

    override fun showCurrentUserProfile() {
        coordinator.showCurrentUserProfile()
    }
    override fun showTicketsOverview() {
        (targetController as Coordinator).openTickets()
    }

    /**
     * Opens spaces with no specific space and not from the profile.
     */
    override fun showSpaces() {
        coordinator.showSpaces(null, false)
    }

    override fun showSpacesPreOnBoarding() {
        // Does nothing when the controller is not attached to an activity.
        activity?.apply {
            val intent = Intent(this, SpacesPreBoardingActivity::class.java)
            this.startActivity(intent)
        }
    }

    /**
     * Two-argument form from BlackFridayCoordinator; it forwards with no social game result.
     */
    override fun openTriviaResults(triviaId: String, userId: String) {
        (targetController as Coordinator).openTriviaResults(
            triviaId,
            userId,
            null
        )
    }
    override fun openTriviaResults(triviaId: String, userId: String, socialGameResult: SocialGameResult?) {
        coordinator.openTriviaResults(triviaId, userId, socialGameResult)
    }

    override fun openProduct(productSlug: String) {
        (targetController as Coordinator).openProduct(productSlug)
    }

    override fun handleCommunityDeepLink(deepLink: String) {
        (targetController as Coordinator).handleCommunityBubbleDeepLink(deepLink)
    }

    override fun showGiftShop(slug: String) {
       coordinator.showGiftShop(slug)
    }

    override fun navigateToShareSpaceDialog(contentType: ShareContentType) {
        val controller = ShareController.create(contentType, this)

        // Push fades in 300 ms and keeps the views underneath; pop fades out in 500 ms.
        val transaction = RouterTransaction.with(controller)
            .pushChangeHandler(FadeChangeHandler(CHANGE_HANDLER_DURATION, false))
            .popChangeHandler(FadeChangeHandler(CHANGE_HANDLER_DURATION + 200))
            .tag(TAG_SHARE_CONTROLLER)

        // Avoid creating duplicated share controllers.
        if (dialogRouter.getControllerWithTag(TAG_SHARE_CONTROLLER) == null) {

            // Uses the setRoot extension when a root already exists and a plain push on an empty
            // router.
            if (dialogRouter.hasRootController()) {
                dialogRouter.setRoot(transaction)
            } else {
                dialogRouter.pushController(transaction)
            }
        }
    }

    override fun openBfHowToDialog() {
        (targetController as Coordinator).openBfHowToDialog()
    }

    fun openDeepLink(deepLink: String) {
        coordinator.openDeeplink(deepLink)
    }

    /**
     * With more than one dialog, only the top one is popped; for example, a share stacked over
     * enter-tickets closes the share and leaves the tickets dialog open. Otherwise any share
     * controller is removed and the target is told the dialog area is hidden.
     */
    override fun closeDialog() {
        if (dialogRouter.backstackSize > 1) {
            dialogRouter.popCurrentController()
        } else {
            dialogRouter.getControllerWithTag(TAG_SHARE_CONTROLLER)?.let {
                dialogRouter.popController(it)
            }
            coordinator.onDialogHidden()
        }
    }

    /**
     * Unlike navigateToShareSpaceDialog, this pushes without checking for an existing share
     * controller.
     */
    override fun showCommunityShare(shareContentType: ShareContentType) {
        val controller = ShareController.create(shareContentType, this)

        val transaction = RouterTransaction.with(controller)
            .pushChangeHandler(FadeChangeHandler(CHANGE_HANDLER_DURATION, false))
            .popChangeHandler(FadeChangeHandler(CHANGE_HANDLER_DURATION + 200))
            .tag(TAG_SHARE_CONTROLLER)

        dialogRouter.pushController(transaction)
    }

    override fun showWinners() {
        coordinator.showWinners()
    }

    override fun showEnterTickets(prize: ContestPrize) {
        // Replaces the dialog stack with the tickets dialog, then reports it shown;
        // onEnterTicketsClosed reports it hidden.
        dialogRouter.setRootWithFadeHandlers(EnterTicketsController.newInstance(this, prize))
        coordinator.onDialogShown()
    }

    override fun openDropFlow() {
        coordinator.openDropFlow()
    }

    override fun showEnterDrop(dropId: String) {
        // Goes through the same drop flow as openDropFlow, only with a specific drop.
        coordinator.openDropFlow(dropId)
    }

    override fun showDropsTimeline(
        eventId: String,
        dropsHeaderAsset: BFMediaAsset?,
        shareAsset: BFMediaAsset?,
        dropsScheduleShareLink: String,
        dropsScheduleShareText: String
    ) {
        coordinator.showDropsTimeline(
            eventId,
            dropsHeaderAsset,
            shareAsset,
            dropsScheduleShareLink,
            dropsScheduleShareText,
        )
    }

    override fun showSchedule(destination: BlackFridayDestination) {
        // Builds a new schedule controller on each call and makes it the bottom-sheet root; the
        // field keeps only the latest one.
        scheduleController = ScheduleController(destination, this)
        childRouter.setRoot(scheduleController)
    }

    companion object {
        /**
         * Milliseconds for the fade change handlers.
         */
        private const val CHANGE_HANDLER_DURATION = 300L
        private const val TAG_SHARE_CONTROLLER = "shareController"
        private const val KEY_IS_FROM_DEEPLINK = "KEY_IS_FROM_DEEPLINK"
        private const val KEY_DESTINATION = "KEY_DESTINATION"

        /**
         * The type bounds make sure the coordinator is both a Controller and a Coordinator, which
         * the coordinator getter's cast relies on.
         */
        operator fun <C> invoke(
            isFromDeepLink: Boolean,
            destination: BlackFridayDestination = BlackFridayDestination.CommunityFeed,
            coordinator: C
        ): BlackFridayController where C : Controller, C : Coordinator =
            BlackFridayController(isFromDeepLink, destination, coordinator)
    }

    /**
     * Implemented by the hosting controller passed to the factory.
     */
    interface Coordinator {
        fun openTickets()
        fun openTriviaResults(
            triviaId: String,
            userId: String,
            socialGameResult: SocialGameResult?
        )
        fun openProduct(productSlug: String)
        fun openDeeplink(deepLink: String)
        /**
         * Its Boolean result is ignored by this controller's closeBlackFriday.
         */
        fun closeBlackFriday(): Boolean
        fun openDropFlow(id: String? = null)
        fun showSpaces(spaceId: String?, isFromProfile: Boolean)
        fun showCurrentUserProfile()
        fun showGiftShop(slug: String)
        fun showWinners()
        fun handleCommunityBubbleDeepLink(deepLink: String)
        /**
         * Called as dialogs open and close in the dialog container.
         */
        fun onDialogShown()
        fun onDialogHidden()

        fun openBfHowToDialog()
        fun showDropsTimeline(
            eventId: String,
            dropsHeaderAsset: BFMediaAsset?,
            shareAsset: BFMediaAsset?,
            dropsScheduleShareLink: String,
            dropsScheduleShareText: String
        )
    }
}
