/*
 * Drives the order-success screen as an MVI controller that keeps the drop and reservation ids in
 * its args bundle. A component built lazily from them supplies the presenter and injects the
 * navigator and feature flag manager during onCreateView. The controller implements the
 * coordinator callbacks for viewing the order, sharing, dismissing and closing, and forwards close
 * to the host activity. Its PlayerViewsManager lives as long as the controller. View attach,
 * detach and destroy drive the manager, and so does the activity lifecycle, which is observed only
 * while a view exists.
 */
package com.nortevan.ordersuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bluelinelabs.conductor.RouterTransaction
import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.navigation.Navigator
import com.nortevan.share.ShareContentType
import com.nortevan.share.ShareController
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class OrderSuccessController :
    MviController<OrderSuccessState, OrderSuccessEvent, OrderSuccessView>,
    OrderSuccessCoordinator,
    ShareController.Coordinator,
    LifecycleObserver {

    /**
     * Conductor uses this constructor when it recreates the controller, and the ids then come from
     * the restored args bundle.
     */
    constructor() : super()

    /**
     * The ids are kept in the args bundle rather than in fields so that they survive recreation
     * from saved state.
     */
    constructor(dropId: String, reservationId: String) : super(
        Bundle().apply {
            putString(KEY_ARG_DROP_ID, dropId)
            putString(KEY_ARG_RESERVATION_ID, reservationId)
        }
    )

    @Inject
    lateinit var navigationCoordinator: Navigator

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    companion object {
        private const val KEY_ARG_DROP_ID = "com.zenvavex.goat.contest.ui.states.ordersuccess.dropId"
        private const val KEY_ARG_RESERVATION_ID = "com.zenvavex.goat.contest.ui.states.ordersuccess.reservationId"
    }

    /**
     * Resolved on every access, and throws if the host activity does not implement CloseListener.
     */
    private val parentCoordinator: CloseListener
        get() = (activity as? CloseListener) ?: throw IllegalStateException(
            "Parent activity should implement OrderSuccessNavigationCoordinator"
        )

    /**
     * Created on first access from the args bundle, and the presenter and the injection in
     * onCreateView share this single instance.
     */
    private val viewModel by lazy {
        val dropId = args.getString(KEY_ARG_DROP_ID, "")
        val reservationId = args.getString(KEY_ARG_RESERVATION_ID, "")
        OrderSuccessComponent.create(dropId, reservationId, this)
    }

    override val presenter: OrderSuccessPresenter by lazy {
        viewModel.createPresenter()
    }

    /**
     * Created with the controller rather than with the view, so it outlives view recreation until
     * onDestroy releases it.
     */
    private val playerViewsManager: PlayerViewsManager =
        VideoPlayerComponent.createDefaultComponent().providePlayerViewsManager()

    // region coordinator
    override fun showOrderNumber(orderId: String) {
        navigationCoordinator.startOrderActivity(activity!!, orderId, fromDeepLink = false)
    }

    override fun closeDialog() {
        router.popCurrentController()
    }

    override fun onClose() {
        parentCoordinator.onClose()
    }

    override fun shareOrder(
        id: String,
        shareText: String,
        shareLink: String,
        imageUrl: String,
        videoUrl: String?,
        productTemplateSlug: String
    ) {
        // With the flag on, sharing opens a ShareController pushed onto this router, and otherwise
        // it goes to the navigator's share screen. The pushed controller fades in over 300 ms
        // without removing this view beneath it, fades out over 500 ms, and is tagged
        // ShareController.
        if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.BlackFridayEnabled)) {
            val controller = ShareController.create(
                ShareContentType(
                    id,
                    ShareItemType.SHARE_ITEM_TYPE_DROP,
                    ShareType.SHARE_TYPE_NORMAL,
                    shareText,
                    shareLink,
                    imageUrl,
                    videoUrl ?: "",
                    productTemplateSlug
                ),
                coordinator = this
            )

            router.pushController(
                RouterTransaction.with(controller)
                    .pushChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler(300, false))
                    .popChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler(500))
                    .tag("ShareController")
            )
        } else {
            navigationCoordinator.shareSurpriseDrop(
                context = activity!!,
                id = id,
                shareText = shareText,
                shareLink = shareLink,
                imageUrl = imageUrl,
                videoUrl = videoUrl,
                name = productTemplateSlug
            )
        }
    }

    /**
     * This screen does nothing with the reward callback from ShareController.
     */
    override fun onUserRewarded() {}
    // endregion

    // region controller
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): OrderSuccessView {
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)

        val viewId = R.layout.order_success_view
        val view = inflater.inflate(
            viewId,
            container,
            false
        )

        // The layout root must be an OrderSuccessView, which receives the player manager as its
        // listener. Any other root type throws a ClassCastException that names the layout.
        if (view is OrderSuccessView) {
            view.playerViewListener = playerViewsManager
        } else {
            val resourceName = container.resources.getResourceName(viewId)
            throw ClassCastException(
                "Root tag of $resourceName is not ${OrderSuccessView::class.java
                    .canonicalName}"
            )
        }

        // Injection happens only here, so navigationCoordinator and featureFlagManager can be used
        // only after the first view has been created.
        viewModel.inject(this)

        return view
    }

    /**
     * Playback follows view attachment as well as activity lifecycle events, so pushing or popping
     * controllers over this one also resumes and pauses it.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        resumeVideoPlayer()
    }

    override fun onDetach(view: View) {
        pauseVideoPlayer()
        super.onDetach(view)
    }

    override fun onDestroyView(view: View) {
        // The player is stopped and the lifecycle observer removed before the view is torn down,
        // so activity events stop reaching a controller that has no view.
        stopVideoPlayer()
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        playerViewsManager.destroy()
        super.onDestroy()
    }

    /**
     * While registered, each of these four observers mirrors one activity lifecycle event onto the
     * player manager.
     */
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

    override fun onBindViewEvents(view: View): SharedFlow<OrderSuccessEvent> {
        // The cast cannot fail for views made by onCreateView, because it rejects any other root
        // type.
        val castView = (view as OrderSuccessView)
        return castView.events
    }
    // endregion
}
