/*
 * Conductor controller that hosts StubSellController in a child router and shows its errors.
 * onCreateView inflates the layout and binds a child router to the inner container. On the first
 * pass it sets StubSellController as root, with this controller as its target, so the child can
 * report errors back through onError. onError pushes a dialog controller with fade transitions
 * onto this controller's own router.
 */
package com.zenvavex.goat.sell.selling.unauthorized.view.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.R
import com.zenvavex.goat.conductor.DialogController
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

class StubSellContainerController : Controller(),
    ChildRouterHost,
    ErrorReceiver {

    private lateinit var contentRouter: Router

    /**
     * contentRouter is lateinit, so reading this before onCreateView throws.
     */
    override val childRouter: Router get() = contentRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View = inflater.inflate(R.layout.stub_sell_container_controller, container, false).apply {
        contentRouter = getChildRouter(findViewById<ViewGroup>(R.id.stubSellContainerChildRoot))
        // Only set the root controller if the child router has none yet
        if (!contentRouter.hasRootController()) {
            StubSellController.attach(this@StubSellContainerController)?.let { controller ->
                contentRouter.setRoot(RouterTransaction.with(controller))
            }
        }
    }

    override fun onError(title: String?, error: String?) {
        // Only the error text reaches the dialog, as the message of an Exception, and a null error
        // gives a null message.
        DialogController.createForController(this, Exception(error), false, "sell_dialog_tag")
            .let {
                // The dialog goes on the outer router, not the child router, so it covers the
                // whole container. FadeChangeHandler(false) keeps the container's view in place
                // underneath.
                router.pushController(
                    RouterTransaction.with(it)
                        .pushChangeHandler(FadeChangeHandler(false))
                        .popChangeHandler(FadeChangeHandler())
                )
            }
    }

}
