/*
 * Hosts the order-success screen: it keeps the drop and reservation ids in its argument Bundle,
 * inflates the screen's view, passes that view's event flow to the base controller, and carries
 * out the navigation the presenter requests through the coordinator methods. The presenter is
 * built lazily on first use from those arguments, with this controller passed in as its
 * coordinator. goatRouter is lateinit and must be set before open or share runs.
 */
package com.zenvavex.goat.contest.ui.states.ordersuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.contest.ContestAnimations
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.repo.contest.model.Content
import com.nortevan.flyknit3.coroutines.MviController
import kotlinx.coroutines.flow.SharedFlow

class OrderSuccessController2(args: Bundle) : MviController<OrderSuccessUiState, OrderSuccessEvent, OrderSuccessView>(args),
        OrderSuccessCoordinator {

    /**
     * A missing id falls back to an empty string, and the application context must be a
     * GoatApplication for the cast to succeed.
     */
    override val presenter: OrderSuccessPresenter by lazy {
        val surpriseDropId = args.getString(INTENT_SURPRISE_DROP_ID, "")
        val reservationId = args.getString(INTENT_RESERVATION_ID, "")
        OrderSuccessComponent
                .create(surpriseDropId, reservationId, this, (applicationContext as GoatApplication).appConfig)
                .apply { bind(this@OrderSuccessController2) }
                .createPresenter()
    }

    /**
     * Writes the ids under the same keys the presenter factory reads, so both constructors produce
     * equivalent arguments.
     */
    constructor(surpriseDropId: String, reservationId: String) : this(Bundle().apply {
        putString(INTENT_SURPRISE_DROP_ID, surpriseDropId)
        putString(INTENT_RESERVATION_ID, reservationId)
    }) {
        targetController = targetController
    }

    lateinit var goatRouter: Router

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup,
                              savedViewState: Bundle?): OrderSuccessView {
        val view = inflater.inflate(ContestLayouts.orderSuccess, container, false)
        // Fails fast with the layout's resource name when the inflated root is not an
        // OrderSuccessView.
        return (view as? OrderSuccessView)
                ?: throw ClassCastException("Root tag of ${container.resources.getResourceName(ContestLayouts.orderSuccess)} " +
                        "is not ${OrderSuccessView::class.java.canonicalName}")
    }

    override fun onBindViewEvents(view: View): SharedFlow<OrderSuccessEvent> {
        return (view as OrderSuccessView).events
    }

    override fun open(orderId: String) {
        startActivity(goatRouter.createIntentForOrder(activity!!, orderId, false))
        // Called after startActivity so the contest enter and exit animations replace the default
        // transition.
        activity!!.overridePendingTransition(ContestAnimations.enter, ContestAnimations.exit)
    }

    override fun share(id: String, shareText: String, shareLink: String, imageUrl: String, videoUrl: String?, name: String) {
        startActivity(goatRouter.createBFShareIntent(activity!!,
                Content.Drop(id, shareText, shareLink, imageUrl, videoUrl ?: ""), name))
    }

    override fun close() {
        // Finishes the whole host activity, not only this screen.
        activity!!.finish()
    }

    companion object {
        private const val INTENT_SURPRISE_DROP_ID = "com.zenvavex.goat.contest.ui.states.ordersuccess.surpriseDropId"
        private const val INTENT_RESERVATION_ID = "com.zenvavex.goat.contest.ui.states.ordersuccess.reservationId"
    }
}
