/*
 * Hosts a toolbar screen whose child router shows a tickets list for one ticket id and status
 * filter. Both values travel in the args bundle under "TICKET_ID" and "TICKET_TYPE" and are handed
 * to TicketsListController in onViewCreated. The view binding exists only between onViewCreated
 * and onDestroyView.
 */
package com.zenvavex.goat.zendesk.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.conductor.TitleChangeListener
import com.zenvavex.goat.zendesk.LayoutIds
import com.zenvavex.goat.zendesk.databinding.ToolbarLayoutBinding
import com.zenvavex.goat.zendesk.ui.list.TicketsListController
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class TicketContainerController: BaseLceController {

    private var binding: ToolbarLayoutBinding? = null
    private lateinit var contentRouter: Router
    /**
     * Non-null accessor that throws if used before onViewCreated or after onDestroyView.
     */
    private val getBinding: ToolbarLayoutBinding get() = binding!!

    constructor(): super()

    constructor(args: Bundle): super(args)

    /**
     * ticketType falls back to the status list "new,open,pending,hold"; an explicit null is stored
     * as null.
     */
    constructor(ticketId: String?, ticketType: String? = "new,open,pending,hold"): super(Bundle().apply {
        putString("TICKET_ID", ticketId)
        putString("TICKET_TYPE", ticketType)
    })


    override val layoutRes = LayoutIds.toolbarLayout

    override fun onDestroyView(view: View) {
        // Dropping the binding releases the destroyed view hierarchy; getBinding throws from here
        // on.
        binding = null
        super.onDestroyView(view)
    }

    override fun onViewCreated(view: View) {
        binding = ToolbarLayoutBinding.bind(view)
        ((this.activity) as? AppCompatActivity)?.let {
            it.setSupportActionBar(getBinding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        contentRouter = getChildRouter(getBinding.frameLayout).also {
            TitleChangeListener.updateTitle(it)
        }

        val ticketId = args.getString("TICKET_ID")
        val ticketType = args.getString("TICKET_TYPE")

        // The root is set only when the child router has nothing to show, so a restored list is
        // kept rather than replaced.
        if (contentRouter.backstackSize == 0 || (contentRouter.backstack[0] as RouterTransaction).controller == null) {
            contentRouter.setRoot(RouterTransaction.with(TicketsListController(ticketId, ticketType)))
        }
    }
}
