/*
 * Shows a ticket's comment thread in a list with a loading bar, as an MVI controller whose
 * presenter comes from a component the activity exposes as a system service. The presenter drives
 * render with CreateTicketViewState values, and render toggles the progress bar, records the
 * latest request id and hands the state to the epoxy controller that feeds the RecyclerView.
 * Navigation events are passed on to the target controller set at construction.
 */
package com.zenvavex.goat.zendesk.ui.chat

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.NavigationEvent
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.zendesk.LayoutIds
import com.zenvavex.goat.zendesk.ZendeskComponent
import com.zenvavex.goat.zendesk.ZendeskEvent
import com.zenvavex.goat.zendesk.ZendeskStrings
import com.zenvavex.goat.zendesk.databinding.ListLoadingLayoutBinding
import com.zenvavex.goat.zendesk.ui.chat.epoxy.CommentsEpoxyController
import com.bluelinelabs.conductor.Controller

import io.reactivex.Observable

internal class CreateTicketController : MviController<ChatContract, ChatPresenter>, ChatContract {

    private lateinit var binding: ListLoadingLayoutBinding

    @get:LayoutRes
    override val layoutRes: Int
        get() = LayoutIds.LIST_LOADING_LAYOUT_CONTROLLER

    override val pageTitle: CharSequence
        get() = getString(ZendeskStrings.CHAT_TOOLBAR_TITLE)

    /**
     * Starts from the TICKET_ID argument and is replaced by render whenever the loaded comments
     * carry a non-blank request id.
     */
    private var ticketId: String? = null

    private val intentsSubject: io.reactivex.subjects.PublishSubject<MviIntent> = io.reactivex.subjects.PublishSubject.create<MviIntent>()

    override fun intents(): Observable<MviIntent> = intentsSubject.hide()

    private var ticketType: String = "new"

    /**
     * Built once on first use and kept with the controller instance, so onViewCreated reattaches
     * its existing adapter to each new RecyclerView.
     */
    private val commentsController: CommentsEpoxyController by lazy {
        CommentsEpoxyController()
    }

    constructor() : super()

    constructor(args: Bundle) : super(args)

    override fun render(viewState: CreateTicketViewState) {
        with(binding) {
            progressBar.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
        }

        //updating current ticketId
        if (viewState.commentsData?.requestId?.isNotBlank() == true) {
            ticketId = requireNotNull(viewState.commentsData?.requestId)
        }

        // Skips setData when the epoxy controller already holds an equal state, so repeated
        // identical states, such as from Keep, do not rebuild the models.
        if (commentsController.currentData != viewState)
            commentsController.setData(viewState)
    }

    /**
     * Puts the ticket id and status into the args bundle so they outlive recreation; a container
     * that is not a Controller is rejected.
     */
    constructor(
        ticketId: String,
        status: String,
        container: NavigationView<in ZendeskEvent>
    ) : super(
        Bundle().apply {
            putString("TICKET_ID", ticketId)
            putString("TICKET_TYPE", status)
        }
    ) {
        targetController = container as? Controller
            ?: throw IllegalArgumentException("Container must be a controller")
    }

    /**
     * Forwards every event to the target controller; the generic cast is unchecked because of type
     * erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onNavigationEvent(event: ZendeskEvent) {
        (targetController as NavigationView<NavigationEvent>).onNavigationEvent(event)
    }

    override fun onViewCreated(view: View) {
        binding = ListLoadingLayoutBinding.bind(view)
        ticketId = args.getString("TICKET_ID")
        // The !! requires a TICKET_TYPE argument, so a controller built without one fails here.
        ticketType = args.getString("TICKET_TYPE")!!

        val layoutManager = LinearLayoutManager(activity!!)
        with(binding.recyclerView) {
            adapter = commentsController.adapter
            setLayoutManager(layoutManager)

            // add spaces between items
            val spaceInPx = DisplayUtils.dpToPx(activity!!, 15f).toInt()
            addItemDecoration(SpaceItemDecoration(spaceInPx))

            // scroll to latest message
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Only a shrinking bottom edge triggers the scroll, and the 100 ms delay lets
                    // the new layout settle before jumping to the last item.
                    if (bottom < oldBottom) {
                        postDelayed({
                            scrollToLastItem(layoutManager)
                        }, 100)
                    }
                }
            })
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }

    /**
     * Home runs the activity's back handling, and every item, home or not, is reported as handled
     * by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> activity!!.onBackPressed()
        }
        return true
    }

    private fun scrollToLastItem(linearLayoutManager: LinearLayoutManager) {
        binding.recyclerView.adapter?.let {
            // Uses the adapter's current count, so with 12 items it scrolls to position 11.
            linearLayoutManager.scrollToPosition(it.itemCount - 1)
        }
    }

    /**
     * Looks the component up by class name and throws NoSuchInjectorException, naming the actual
     * type and context, for any other result, null included. The args must hold TICKET_ID or
     * requireNotNull fails.
     */
    override fun createPresenter(): ChatPresenter {
        val context: Context = activity!!
        // the component is provided by the activity as a system service
        val systemService = context.getSystemService(ZendeskComponent::class.java.name)
        if (systemService !is ZendeskComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + ZendeskComponent::class.java.name +
                    " but actual type was " + systemService?.javaClass?.simpleName +
                    ". Context: " + context.javaClass.name
            )
        }
        return systemService
            .createTicketComponent(ChatRequest(requireNotNull(args.getString("TICKET_ID"))))
            .providePresenter()
    }

    companion object {
    }
}
