/*
 * Conductor controller that hosts the sharing flow. It inflates a SharingView and shows a
 * ShareViewController in a child router while the presenter works. The presenter is built lazily
 * from the space id in the arguments, and it looks up the space. It then calls back through
 * SharingCoordinator, either to push ShareController on the parent router or to finish the
 * activity.
 */
package com.nortevan.sharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.share.ShareContentType
import com.nortevan.share.ShareController
import com.nortevan.share.ShareViewController
import kotlinx.coroutines.flow.SharedFlow

internal class SharingController : MviController<SharingState, SharingEvent, SharingView>,
    SharingCoordinator, ShareController.Coordinator {


    private lateinit var contentRouter: Router

    private val presenterLazy: Lazy<SharingPresenter>

    companion object {
        // Bundle key under which create stores the space id and the constructor reads it back.
        private const val EXTRA_SPACE_ID = "com.nortevan.sharing.conductor.spaceId"

        fun create(spaceId: String): SharingController =
            SharingController(
                bundleOf(
                    EXTRA_SPACE_ID to spaceId
                )
            )

    }

    constructor(args: Bundle) : super(args) {
        // Deferring the component keeps it from being built until the presenter is first read. A
        // missing id reads as the default passed to getString.
        presenterLazy = lazy {
          val spaceId = args.getString(EXTRA_SPACE_ID,"")
            SharingComponent2.createComponent(this, spaceId).presenter
        }
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): SharingView {
        val layoutId = SharingLayoutIds.sharingLayoutId
        // The inflated root must itself be a SharingView. Otherwise a ClassCastException names the
        // layout resource.
        return inflater.inflate(layoutId, container, false).run {
            this as? SharingView
                ?: throw ClassCastException("Root tag of ${container.resources.getResourceName(layoutId)} is not ${SharingView::class.java.canonicalName}")
        }.also {
            // The child root is set only when none exists, so a recreated view keeps its existing
            // child backstack. popsLastView lets the last child be popped.
            contentRouter = getChildRouter(container).setPopsLastView(true)
            if (!contentRouter.hasRootController()) {
                val vC = ShareViewController()
                contentRouter.setRoot(RouterTransaction.with(vC))
            }
        }
    }

    /**
     * Leaves the flow by finishing the host activity, the same as goBack.
     */
    override fun closeDialog() {
        activity?.finish()
    }

    override val presenter: Presenter<SharingState, SharingEvent>
        get() = presenterLazy.value

    override fun goBack() {
        activity?.finish()
    }

    /**
     * Needs contentRouter, which is assigned in onCreateView. last() throws on an empty backstack.
     * Only a ShareViewController on top is popped.
     */
    fun hideShareLoadingDialog() {
        val currentBackstack = contentRouter.backstack
        val topBackStack = currentBackstack.last()

        if (topBackStack.controller is ShareViewController) {
            contentRouter.popCurrentController()
        }
    }


    override fun navigateToShareSpaceDialog(shareContentType: ShareContentType) {
        hideShareLoadingDialog()
        // The dialog goes on the parent router, not contentRouter, with a 300 ms fade in and a 500
        // ms fade out. Passing false as the second argument keeps the view beneath it attached
        // during the push.
        router.pushController(
            RouterTransaction
                .with(
                    ShareController.create(shareContentType, this)
                ).pushChangeHandler(FadeChangeHandler(300L, false))
                .popChangeHandler(FadeChangeHandler(500L))
                .tag("ShareController")
        )
    }


    override fun onUserRewarded() {
    }

    /**
     * Events come from the view's read-only flow rather than the mutable property.
     */
    override fun onBindViewEvents(view: View): SharedFlow<SharingEvent> =
        (view as SharingView).getEvents()
}
