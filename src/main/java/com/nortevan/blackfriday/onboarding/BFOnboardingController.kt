/*
 * Hosts the onboarding flow as a Conductor controller that shows each step screen in a child
 * router inside its own view and turns step results into presenter events. The presenter is built
 * lazily through BFOnboardingComponent with this controller as its BFOnboardingCoordinator, so its
 * show* calls push the matching child screens. Child screens call back through the coordinator
 * interfaces this class implements, which either fire an event on a main-thread scope or push or
 * pop children. Finishing, closing and the video managers are handed to the target controller,
 * which must implement Coordinator and ManagersProvider or an IllegalStateException is thrown.
 */
package com.nortevan.blackfriday.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.nortevan.blackfriday.onboarding.conductor.R
import com.nortevan.blackfriday.onboarding.location.BFUpdateLocationController
import com.nortevan.blackfriday.onboarding.mask.MaskSelectionController
import com.nortevan.blackfriday.onboarding.mask.MaskSelectionCoordinator
import com.nortevan.blackfriday.onboarding.terms.BFTermsController
import com.nortevan.blackfriday.onboarding.terms.BFTermsCoordinator
import com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketsCountController
import com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketsCountCoordinator
import com.nortevan.blackfriday.onboarding.username.BFUsernameController
import com.nortevan.communityusers.CommunityUserLocation
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.nortevan.webview.WebViewActivity
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class BFOnboardingController(
    args: Bundle?
) : MviController<BFOnboardingState, BFOnboardingEvent, BFOnboardingView>(args),
    BFOnboardingCoordinator,
    BFTermsCoordinator,
    MaskSelectionCoordinator,
    AlertDialogController.ButtonListener,
    ManagersProvider,
    AchievementTicketsCountCoordinator,
    BFUsernameController.Coordinator,
    BFUpdateLocationController.Coordinator {

    /**
     * The target controller must implement this: close and onTicketsCountOnboardingFinished cast
     * to it and throw when the cast fails.
     */
    interface Coordinator {
        fun onOnboardingFinished()
        fun closeOnboarding()
    }

    /**
     * Created on first access with no locking, so it should only be read from the main thread; the
     * component receives this controller as the coordinator.
     */
    override val presenter: Presenter<BFOnboardingState, BFOnboardingEvent> by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        BFOnboardingComponent(coordinator = this).createBFOnboardingPresenter()
    }

    /**
     * A supervisor job, so one failing launched event does not cancel the other coroutines in this
     * scope.
     */
    private val scopeJob: CompletableJob = SupervisorJob()

    /**
     * Main.immediate runs a launched event right away when the caller is already on the main
     * thread, instead of posting it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate + scopeJob)

    /**
     * Stores the host as target controller, which every delegating method here depends on; outside
     * code reaches it through the companion invoke.
     */
    private constructor(coordinator: Controller) : this(null) {
        setTargetController(coordinator)
    }

    /**
     * Looked up from the current view on each access, so reading it while no view exists fails the
     * cast.
     */
    private val childRouter: Router
        get() = getChildRouter(view as ViewGroup)

    private fun pushController(
        nextController: Controller,
        tag: String? = null
    ) {
        // The first screen fades in and later ones slide horizontally; the same handler is used
        // for pop, so going back animates the same way.
        val handler: AnimatorChangeHandler =
            if (childRouter.hasRootController())
                HorizontalChangeHandler()
            else
                FadeChangeHandler()

        childRouter.pushController(
            RouterTransaction.with(nextController)
                .apply {
                    tag(tag)
                    pushChangeHandler(handler)
                    popChangeHandler(handler)
                }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): BFOnboardingView {
        val layoutId = R.layout.bf_onboarding_view
        val view = inflater.inflate(layoutId, container, false)
        // The layout's root must be a BFOnboardingView, because onBindViewEvents casts the view to
        // read its events.
        if (view !is BFOnboardingView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException(
                "Root tag of $resourceName is not ${BFOnboardingView::class.java.canonicalName}"
            )
        }
        return view
    }

    override fun goBack() {
        // Steps back one child screen when possible; on the first screen it closes the whole
        // onboarding through the target.
        if (!handleBack()) close()
    }

    override fun close() {
        (targetController as? Coordinator)?.closeOnboarding()
            ?: throw IllegalStateException(
                "targetController not instance of ${Coordinator::class.java.canonicalName}"
            )
    }

    /**
     * The root screen is never popped: with a backstack of 2 it pops to 1 and returns true, with 1
     * it returns false.
     */
    override fun handleBack(): Boolean = if (childRouter.backstackSize > 1) {
        childRouter.popCurrentController()
        true
    } else false

    /**
     * Events are fired inside a launch on the main-thread scope rather than directly from the
     * callback.
     */
    override fun onBFProfileMaskSelected() {
        coroutineScope.launch {
            fireEvent(BFOnboardingEvent.OnMaskSelected)
        }
    }

    override fun onBFTermsAndConditionsAccepted() {
        coroutineScope.launch {
            fireEvent(BFOnboardingEvent.OnTermsAccepted)
        }
    }

    /**
     * Both video managers come from the target controller, so child screens share the host's
     * player state.
     */
    override val playerViewsManager: PlayerViewsManager
        get() = (targetController as? ManagersProvider)?.playerViewsManager
            ?: throw IllegalStateException(
                "targetController not instance of ${ManagersProvider::class.java.canonicalName}"
            )

    override val videoStatesStorage: VideoStatesStorage
        get() = (targetController as? ManagersProvider)?.videoStatesStorage
            ?: throw IllegalStateException(
                "targetController not instance of ${ManagersProvider::class.java.canonicalName}"
            )

    /**
     * The events come from the view's SharedFlow, which matches the view type checked in
     * onCreateView.
     */
    override fun onBindViewEvents(view: View): SharedFlow<BFOnboardingEvent> =
        (view as BFOnboardingView).events

    /**
     * The only dialog shown here is the error alert, so any button simply dismisses it.
     */
    override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
        dialog.dismiss()
    }

    override fun showTerms() {
        pushController(BFTermsController(coordinator = this))
    }

    override fun showProfileMaskSelection() {
        pushController(MaskSelectionController(coordinator = this))
    }

    /**
     * Back navigation is offered only if another screen is already in the child router; the tag
     * lets onLocationPicked find this screen later.
     */
    override fun showUsernameAndLocation() {
        pushController(
            nextController = BFUsernameController(
                coordinator = this,
                hasBackNavigation = childRouter.hasRootController()
            ),
            tag = TAG_USERNAME_AND_LOCATION
        )
    }

    override fun openBFRules() {
        // Without an attached activity there is no context for the intent, so nothing opens.
        val activityContext = activity ?: return
        startActivity(
            WebViewActivity.newIntent(
                context = activityContext,
                authNeeded = false,
                title = getString(R.string.terms_and_conditions),
                webPath = getString(R.string.black_friday_2022_faq_url)
            )
        )
    }

    override fun showAchievementsTicketsCount() {
        pushController(AchievementTicketsCountController(coordinator = this))
    }

    /**
     * Shown in the child router under a fixed tag; with no resources nothing is shown, and an
     * exception with no message gets the generic text.
     */
    override fun showErrorMessage(throwable: Throwable) {
        resources?.let {
            AlertDialogController.create(
                title = it.getString(R.string.error),
                message = throwable.message ?: it.getString(R.string.oops_something_went_wrong),
                leftButton = it.getString(R.string.ok),
                isCancelable = false,
                listener = this
            ).show(
                router = childRouter,
                tag = "errorDialogTag"
            )
        }
    }

    /**
     * The last step reports completion to the target instead of firing a presenter event.
     */
    override fun onTicketsCountOnboardingFinished() {
        (targetController as? Coordinator)?.onOnboardingFinished()
            ?: throw IllegalStateException(
                "targetController not instance of ${Coordinator::class.java.canonicalName}"
            )
    }

    override fun onUsernameAndLocationConfirmed() {
        coroutineScope.launch {
            fireEvent(BFOnboardingEvent.OnUsernameAndLocationConfirmed)
        }
    }

    override fun showLocationChooser(preselectedLocation: CommunityUserLocation?) {
        pushController(
            nextController = BFUpdateLocationController(
                coordinator = this,
                preselectedLocation = preselectedLocation
            )
        )
    }

    /**
     * Pops the location chooser first, then hands the choice to the username screen found by its
     * tag; if no screen with that tag is a BFUsernameController, the location is dropped.
     */
    override fun onLocationPicked(location: CommunityUserLocation) {
        childRouter.popCurrentController()
        (childRouter.getControllerWithTag(TAG_USERNAME_AND_LOCATION) as? BFUsernameController)?.onLocationPicked(location)
    }

    companion object {
        private const val PACKAGE = "com.nortevan.blackfriday.onboarding"
        private const val TAG_USERNAME_AND_LOCATION =
            "$PACKAGE.tag_username_and_location"
        /**
         * The type bounds ensure at compile time that the target meets the runtime casts used by
         * close, the finish callback and the manager getters.
         */
        operator fun <C> invoke(coordinator: C): BFOnboardingController
                where C : Controller, C : BFOnboardingController.Coordinator, C : ManagersProvider =
            BFOnboardingController(coordinator = coordinator)
    }
}
