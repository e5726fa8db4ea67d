/*
 * Hosts the Black Friday screen as an MVI controller. The presenter is built lazily from the
 * arguments bundle, and BaseBlackFridayComponent.create receives this controller. The view's event
 * flow is bound to the presenter, and navigator calls mostly act on a child router that
 * onCreateView creates inside the view's container, so onCreateView must run before any method
 * that touches childRouter. Calls that leave the screen go to targetController cast to
 * Coordinator. Activity lifecycle events drive the shared video player through a lifecycle
 * observer.
 */
package com.nortevan.blackfriday

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvavex.goat.conductor.extensions.push
import com.zenvavex.goat.conductor.extensions.replaceRoot
import com.zenvavex.goat.conductor.getString
import com.zenvavex.goat.dialog.BaseDialogController
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.b
import com.nortevan.blackfriday.base.BaseBlackFridayEvent
import com.nortevan.blackfriday.base.BaseBlackFridayNavigator
import com.nortevan.blackfriday.base.BaseBlackFridayState
import com.nortevan.blackfriday.profile.ProfileController
import com.nortevan.blackout.BlackoutWebActivity
import com.nortevan.enterdrop.EnterDropActivity
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.MviPresenter
import com.nortevan.preboarding.SpacesPreBoardingActivity
import com.nortevan.protos.buying.blackout.api.v1.BlackoutRound
import com.nortevan.share.ShareContentType
import com.nortevan.share.ShareController
import com.nortevan.share.ShareLoadingController
import com.nortevan.spaces.SpacesActivity
import com.nortevan.videoplayer.VideoPlayerOwner
import com.nortevan.videoplayer.di.VideoPlayerComponent
import kotlinx.coroutines.flow.b0

class BaseBlackFridayController(args: Bundle) :
    MviController<BaseBlackFridayState, BaseBlackFridayEvent, BaseBlackFridayView>(args),
    BaseBlackFridayNavigator,
    BlackFridayChildController.Listener,
    VideoPlayerOwner,
    LifecycleObserver,
    AlertDialogController.Listener,
    ShareController.Listener,
    ProfileController.Listener {

    /**
     * Leaving the screen, opening URLs and auth prompts are forwarded to targetController cast to
     * this interface, so a target that does not implement it makes those casts throw
     * ClassCastException.
     */
    interface Coordinator {
        fun onClose()
        fun onOpenUrl(url: String)
        fun onOpenLink(url: String)
        fun onActionRequested(message: String)
        fun goBack()
    }

    companion object {
        /**
         * Both keys are written by the private constructor and read back only when the presenter
         * is first built.
         */
        private const val KEY_IS_FROM_DEEPLINK = "KEY_IS_FROM_DEEPLINK"
        private const val KEY_BF_SECTION = "KEY_BF_SECTION"

        /**
         * The type bounds make the coordinator both a Controller, so it can be stored as
         * targetController, and a Coordinator, so the later casts hold; callers must use this
         * because the argument-based constructor is private.
         */
        fun <C> create(
            isFromDeepLink: Boolean,
            blackFridaySection: BlackFridaySection,
            coordinator: C,
        ): BaseBlackFridayController where C : Controller, C : Coordinator = BaseBlackFridayController(
            isFromDeepLink,
            blackFridaySection,
            coordinator
        )
    }

    /**
     * A single component, created on first access, backs both the views manager and the video
     * state storage.
     */
    private val playerDi by lazy { VideoPlayerComponent.createDefaultComponent() }
    override val playerViewsManager by lazy { playerDi.providePlayerViewsManager() }
    override val videoStatesStorage by lazy { playerDi.videoStatesStorage }

    /**
     * A missing section key makes the cast of null to BlackFridaySection throw on first use of the
     * presenter, while a missing deep-link flag falls back to false.
     */
    override val presenter: MviPresenter<BaseBlackFridayState, BaseBlackFridayEvent> by lazy {
        BaseBlackFridayComponent.create(
            this,
            args.getBoolean(KEY_IS_FROM_DEEPLINK, false),
            args.getSerializable(KEY_BF_SECTION) as BlackFridaySection
        ).presenter()
    }

    /**
     * Assigned only in onCreateView; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var childRouter: Router
    /**
     * Only showSection assigns this, so until a section is shown notifyChildShown does nothing.
     */
    private var childController: BlackFridayChildController? = null

    /**
     * Arguments go into the bundle so the Bundle constructor can rebuild the same state, and the
     * coordinator is kept as targetController.
     */
    private constructor(
        isFromDeepLink: Boolean,
        blackFridaySection: BlackFridaySection,
        coordinator: Controller,
    ) : this(
        Bundle().apply {
            putBoolean(KEY_IS_FROM_DEEPLINK, isFromDeepLink)
            putSerializable(KEY_BF_SECTION, blackFridaySection)
        }
    ) {
        targetController = coordinator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): BaseBlackFridayView {
        val view = inflater.inflate(R.layout.controller_base_black_friday, container, false)

        // The explicit check fails with the layout's resource name instead of a bare cast error
        // later in onBindViewEvents or the view casts.
        if (view !is BaseBlackFridayView) {
            val resourceName = container.resources.getResourceName(R.layout.controller_base_black_friday)
            throw ClassCastException("Root tag of $resourceName is not ${BaseBlackFridayView::class.java.canonicalName}")
        }

        // The child router lives in the view's child_router_container, and setPopsLastView(true)
        // lets its last controller be popped.
        childRouter = getChildRouter(view.findViewById<ViewGroup>(R.id.child_router_container)).setPopsLastView(true)

        (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)

        return view
    }

    /**
     * The cast relies on onCreateView having returned a BaseBlackFridayView.
     */
    override fun onBindViewEvents(view: View): b0<BaseBlackFridayEvent>? = (view as BaseBlackFridayView).events

    /**
     * The observer is removed here to pair with the addObserver call in onCreateView, so a
     * destroyed controller stops receiving activity events.
     */
    override fun onDestroy() {
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        super.onDestroy()
    }

    /**
     * Whichever button is clicked, the screen is left through the coordinator's goBack; showError
     * registers this controller as the listener.
     */
    override fun onDialogButtonClicked(dialog: BaseDialogController, button: AlertDialogController.Button) {
        dismissToCoordinator()
    }

    override fun onAuthRequested() {
        (targetController as Coordinator).onActionRequested(getString(R.string.auth_request_message))
    }

    override fun dismissToCoordinator() {
        (targetController as Coordinator).goBack()
    }

    /**
     * Both goBack and navigateBack reuse handleBack and drop its Boolean result.
     */
    override fun goBack() {
        handleBack()
    }

    override fun navigateBack() {
        handleBack()
    }

    /**
     * When childRouter.j() exceeds 1, the result of childRouter.s() decides. Otherwise the root
     * entry at index 0 handles the press if it is a BlackFridayChildController, and any other
     * root, or an empty backstack, falls through to the view via isContentShowing.
     */
    override fun handleBack(): Boolean {
        return when {
            childRouter.j() > 1 -> childRouter.s()
            else -> {
                val currentController: Controller? = childRouter.backstack.getOrNull(0)?.a()
                when (currentController) {
                    is BlackFridayChildController -> currentController.handleBack()
                    else -> isContentShowing()
                }
            }
        }
    }

    override fun openUrl(url: String) {
        (targetController as Coordinator).onOpenUrl(url)
    }

    override fun openLink(url: String) {
        (targetController as Coordinator).onOpenLink(url)
    }

    /**
     * Nothing starts while the controller is detached and activity is null.
     */
    override fun openSpace(spaceId: String?, fromDeepLink: Boolean) {
        activity?.let {
            it.startActivity(SpacesActivity.newIntent(it, spaceId, fromDeepLink))
        }
    }

    /**
     * closeShare runs first so that a ShareLoadingController on top is removed before the share
     * sheet is added.
     */
    override fun showShare(contentType: ShareContentType) {
        closeShare()
        childRouter.T(RouterTransaction.with(ShareController.newInstance(contentType, this))
                .h(b(false))
                .f(b())
                .tag("ShareController"))
    }

    override fun notifyChildShown() {
        childController?.onShown()
    }

    override fun showShareLoading() {
        childRouter.T(RouterTransaction.with(ShareLoadingController())
                .h(b(false))
                .f(b())
                .tag("ShareLoadingController"))
    }

    /**
     * backstack.last() throws NoSuchElementException on an empty backstack, and N() is called only
     * when the top entry is the loading controller.
     */
    override fun closeShare() {
        if (childRouter.backstack.last().a() is ShareLoadingController) {
            childRouter.N()
        }
    }

    /**
     * These observers tie the player to the host activity's lifecycle, not to this controller's,
     * and each event maps to the manager method with the matching name.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewsManager.destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewsManager.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewsManager.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewsManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewsManager.stop()
    }

    /**
     * N() keeps being called while j() exceeds 1, the same threshold that handleBack tests.
     */
    override fun popToChildRoot() {
        while (childRouter.j() > 1) childRouter.N()
    }

    /**
     * This and the next three forwarders look only at the root entry at index 0, so entries above
     * it are ignored, and an empty backstack or a root of another type makes the call a no-op.
     */
    override fun resumeChild() {
        val currentController: Controller? = childRouter.backstack.getOrNull(0)?.a()
        when (currentController) {
            is BlackFridayChildController -> currentController.resume()
        }
    }

    override fun refreshChild() {
        val currentController: Controller? = childRouter.backstack.getOrNull(0)?.a()
        when (currentController) {
            is BlackFridayChildController -> currentController.refresh()
        }
    }

    override fun reloadChildFeed() {
        val currentController: Controller? = childRouter.backstack.getOrNull(0)?.a()
        when (currentController) {
            is BlackFridayChildController -> currentController.reloadFeed()
        }
    }

    override fun forwardRefresh() {
        val currentController: Controller? = childRouter.backstack.getOrNull(0)?.a()
        when (currentController) {
            is BlackFridayChildController -> currentController.onRefreshForwarded()
        }
    }

    override fun showBlackFridayContent() {
        // Content is placed only when childRouter.u() is false and this controller is not being
        // destroyed.
        if (!childRouter.u() && !isBeingDestroyed) {
            childRouter
                .f0(RouterTransaction.with(BlackFridayContentController.newInstance(this))
                    .h(b(false))
                    .f(b())
                )
        }
    }

    /**
     * The change handler here is built with b(true), while the other root changes use b(false).
     */
    override fun showEntryScreen() {
        childRouter
            .f0(RouterTransaction.with(BlackFridayIntroController.newInstance(this))
                .h(b(true))
                .f(b())
            )
    }

    /**
     * The result code is ignored. 101 pairs with openEnterDrop and 202 pairs with openBlackoutWeb.
     * For 202, a "spaceId" extra of "abc" shows that space, while an empty or missing extra does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101) {
            val currentController: Controller? = childRouter.backstack.getOrNull(0)?.a()
            when (currentController) {
                is BlackFridayChildController -> currentController.onEnterDropResult()
            }
        } else if (requestCode == 202) {
            data?.getStringExtra("spaceId")?.let {
                if (it.isNotEmpty()) (view as BaseBlackFridayView).showSpace(it)
            }
        }
    }

    override fun openEnterDrop() {
        activity?.let {
            // The request code 101 routes the result to the root child's onEnterDropResult.
            startActivityForResult(EnterDropActivity.newIntent(it), 101)
        }
    }

    override fun showError(error: Throwable) {
        // resources!! throws when the controller is detached. The dialog cannot be cancelled, so
        // only its button closes it, which leads to onDialogButtonClicked and the coordinator's
        // goBack.
        with(resources!!) {
            AlertDialogController.create(
                title = getString(R.string.error_dialog_title),
                message = error.message ?: getString(R.string.oops_something_went_wrong),
                positiveButtonTitle = getString(R.string.error_dialog_button),
                isCancelable = false,
                listener = this@BaseBlackFridayController
            ).show(childRouter, "errorDialogTag")
        }
    }

    /**
     * The new child is recorded before it is placed, so notifyChildShown reaches this instance.
     */
    override fun showSection(forceRefresh: Boolean, blackFridaySection: BlackFridaySection) {
        val controller = BlackFridayChildController.newInstance(forceRefresh, blackFridaySection, this@BaseBlackFridayController)
        childController = controller
        childRouter
            .f0(RouterTransaction.with(controller)
                .h(b(false))
                .f(b())
            )
    }

    /**
     * The view decides whether it consumed the back press; with no view attached, the result is
     * false.
     */
    override fun isContentShowing(): Boolean = (view as? BaseBlackFridayView)?.handleBack() ?: false

    override fun showProfile(blackFridaySection: BlackFridaySection?) {
        childRouter.T(RouterTransaction.with(ProfileController.newInstance(this, blackFridaySection))
                .h(b(false))
                .f(b())
                .tag("ProfileController"))
    }

    /**
     * onOpen and onClosed cast view unconditionally, so they throw if called while no view is
     * attached.
     */
    override fun onOpen() {
        (view as BaseBlackFridayView).setOpen(true)
    }

    override fun onClosed() {
        (view as BaseBlackFridayView).setOpen(false)
    }

    override fun onClose() {
        (targetController as Coordinator).onClose()
    }

    /**
     * Unlike onOpen, this does nothing when no view is attached.
     */
    fun clearViewState() {
        (view as? BaseBlackFridayView)?.clearState()
    }

    /**
     * The replaceRoot extension puts an info controller at the root of the child router.
     */
    override fun resetChildRouter() {
        childRouter.replaceRoot(BlackFridayInfoController.newInstance(this))
    }

    override fun showTransition() {
    }

    override fun openSpacesPreBoarding() {
        activity?.let {
            it.startActivity(Intent(it, SpacesPreBoardingActivity::class.java))
        }
    }

    override fun openBlackoutWeb(round: BlackoutRound) {
        // The result comes back to onActivityResult under request code 202, where a returned space
        // id is shown.
        startActivityForResult(Intent(activity, BlackoutWebActivity::class.java), 202)
    }
}
