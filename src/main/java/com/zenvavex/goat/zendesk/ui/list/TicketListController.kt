/*
 * Hosts the ticket list screen and bridges Android views to the MVI presenter. It builds the
 * presenter from a ZendeskComponent that the activity exposes as a system service, passing along
 * the list kind stored in the args bundle. Swipe-to-refresh and Epoxy list events are pushed into
 * one PublishSubject that the presenter reads through intents() and refreshIntents(). Each
 * rendered state drives the progress bar, the refresh layout and the Epoxy data. The binding
 * exists only between onViewCreated and onDestroyView, so render and the other binding users throw
 * outside that window.
 */
package com.zenvavex.goat.zendesk.ui.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.view.DividerItemDecoration
import com.zenvavex.goat.zendesk.LayoutIds
import com.zenvavex.goat.zendesk.ZendeskComponent
import com.zenvavex.goat.zendesk.ZendeskEvent
import com.zenvavex.goat.zendesk.databinding.RefreshListLayoutBinding
import com.zenvavex.goat.zendesk.ui.list.TicketListView.TicketListIntent
import com.zenvavex.goat.zendesk.ui.list.epoxy.ZendeskRequestsEpoxyController
import com.bluelinelabs.conductor.Controller
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class TicketListController : MviController<TicketListView, TicketListPresenter>,
    TicketListView, SwipeRefreshLayout.OnRefreshListener {

    constructor() : super()

    constructor(args: Bundle) : super(args)

    constructor(status: String, container: NavigationView<ZendeskEvent>) : super(
        Bundle().apply { putString(KEY_LIST_KIND, status) }
    ) {
        // onNavigationEvent casts the target back to NavigationView, so a container that is not a
        // Controller fails here with IllegalArgumentException instead of later.
        targetController = requireNotNull(container as? Controller) { "Container must be a controller" }
    }

    override val layoutRes: Int = LayoutIds.refreshListLayout

    /**
     * One subject feeds both intents() and refreshIntents(), and the Epoxy controller also emits
     * into it, so item clicks and refreshes share a single stream.
     */
    private val intentsSubject: PublishSubject<MviIntent> = PublishSubject.create<MviIntent>()
    private val epoxyController by lazy { ZendeskRequestsEpoxyController(intentsSubject) }

    private var binding: RefreshListLayoutBinding? = null

    /**
     * Throws NullPointerException if it is read before onViewCreated or after onDestroyView.
     */
    private val requireBinding: RefreshListLayoutBinding get() = binding!!

    override fun intents(): Observable<MviIntent> {
        return intentsSubject
    }

    override fun createPresenter(): TicketListPresenter {
        // The activity exposes the Zendesk component as a system service keyed by its class name.
        val context: Context = activity!!
        val systemService = context.getSystemService(ZendeskComponent::class.java.name)
        // A missing service is null, so the message then reports "null" as the actual type.
        if (systemService !is ZendeskComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + ZendeskComponent::class.java.name +
                    " but actual type was " + systemService?.javaClass?.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        // Controllers built with the no-arg or Bundle constructors must still carry the "status"
        // key, or this throws.
        return systemService
            .createTicketsList(TicketListArgs(args.getString(KEY_LIST_KIND)!!))
            .presenter()
    }

    override fun render(viewState: TicketsListViewState) {
        // Cleared on every state because loading progress is shown by the progress bar, not the
        // swipe spinner.
        requireBinding.refreshLayout.isRefreshing = false
        requireBinding.progressBar.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
        // While the list is empty the whole refresh layout is hidden, including its
        // swipe-to-refresh gesture.
        requireBinding.refreshLayout.visibility = if (viewState.isListEmpty) View.GONE else View.VISIBLE
        epoxyController.setData(viewState)
    }

    override fun refreshIntents(): Observable<TicketListIntent.RefreshIntent> {
        // Narrows the shared subject so the presenter can trigger reloads without seeing click
        // intents.
        return intentsSubject.ofType<TicketListIntent.RefreshIntent>(TicketListIntent.RefreshIntent::class.java)
    }


    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Conductor controllers can outlive their views, so the binding is dropped to avoid
        // holding the destroyed view hierarchy.
        binding = null
    }

    override fun onRefresh() {
        intentsSubject.onNext(TicketListIntent.RefreshIntent())
    }

    override fun onViewCreated(view: View) {
        binding = RefreshListLayoutBinding.bind(view)
        setHasOptionsMenu(true)
        requireBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                activity!!,
                addBottomDivider = true,
            )
        )
        requireBinding.recyclerView.adapter = epoxyController.adapter
        requireBinding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * Relies on the target set by the status constructor; an unset or non-navigation target fails
     * this cast.
     */
    override fun onNavigationEvent(event: ZendeskEvent) {
        (targetController as NavigationView<ZendeskEvent>).onNavigationEvent(event)
    }

    companion object {
        private const val KEY_LIST_KIND = "status"
    }
}
