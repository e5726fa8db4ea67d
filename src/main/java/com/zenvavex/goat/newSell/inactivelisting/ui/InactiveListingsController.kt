/*
 * Shows a paged, pull-to-refresh list of listings in the MVI style of BaseMviController. Taps on
 * rows, refreshes, scrolling and activity results all push Intents into one PublishSubject, which
 * createIntents hands to InactiveListingsViewModel. The view model answers with ViewStates, which
 * render draws, and with one-off Events, which onEvent handles. The component on the activity's
 * context feeds both the view model factory and the injected fields.
 */
package com.zenvavex.goat.newSell.inactivelisting.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvavex.goat.R
import com.zenvavex.goat.Router
import com.zenvavex.goat.databinding.InactiveListingsBinding
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.newSell.inactivelisting.InactiveListingsComponent
import com.zenvavex.goat.newSell.inactivelisting.ui.epoxy.InactiveListingsEpoxyController
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.createIntentDialog
import com.zenvavex.goat.widget.EndlessScrollListener
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class InactiveListingsController : BaseMviController<InactiveListingsViewModel.ViewState,
        InactiveListingsViewModel.Intent, InactiveListingsViewModel.Event>(), SwipeRefreshLayout.OnRefreshListener {

    override val layoutRes: Int = R.layout.controller_inactive_listings
    private lateinit var binding: InactiveListingsBinding

    private val intentsSubject = PublishSubject.create<InactiveListingsViewModel.Intent>()
    private lateinit var scrollListener : EndlessScrollListener

    /**
     * Given the same subject, so rows emit intents into the stream the view model consumes.
     */
    private val epoxyController by lazy { InactiveListingsEpoxyController(intentsSubject) }

    // The component is registered as a system service on the hosting activity's context
    private val injector: InactiveListingsComponent by lazy {
        val context: Context = activity ?: throw IllegalStateException("Activity must not be null")
        val systemService = context.getSystemService(InactiveListingsComponent::class.java.name)
        // A service of any other type fails here with the actual type and the context class named
        // in the message.
        if (systemService !is InactiveListingsComponent) {
            throw NoSuchInjectorException("Attempted to acquire injector for type " +
                    InactiveListingsComponent::class.java.name + " but actual type was " +
                    systemService.javaClass.simpleName + ". Context: " + context.javaClass.name)
        }
        systemService
    }

    private val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Lateinit, so a ShowListing event before injection in onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goatRouter : Router

    /**
     * Dialog listeners send StopLoading through the intent stream when they need an intent.
     */
    private fun emptyIntent(): InactiveListingsViewModel.Intent = InactiveListingsViewModel.Intent.StopLoading

    override fun onEvent(event: InactiveListingsViewModel.Event) {
        val activity = activity ?: throw RuntimeException("Activity must be available")

        when(event) {
            is InactiveListingsViewModel.Event.ShowListing -> {
                // Request code 1 is the one onActivityResult checks to remove a listing.
                startActivityForResult(goatRouter.createSellerListingIntent(activity, event.slug), 1)
                activity.overridePendingTransition(R.anim.right_to_left, R.anim.noanim)
            }
        }
    }

    override fun render(viewState: InactiveListingsViewModel.ViewState) {
        binding.swipeRefreshLayout.isRefreshing = viewState.isLoading

        // The whole state goes to Epoxy, which rebuilds the rows from it.
        epoxyController.setData(viewState)

        // Any error in the state goes to setError with this controller as the container.
        if(viewState.error != null) {
            setError(viewState.error, this)
        }
    }

    override fun createIntents(): Observable<InactiveListingsViewModel.Intent> {
        // hide keeps callers from casting back to the subject. startWith makes each subscription
        // first request page 1 with the refresh flag set.
        return intentsSubject.hide()
                .startWith(InactiveListingsViewModel.Intent.LoadPendingItems(1, true))
    }

    override fun getListener(tag: String): DialogListener {
        return createIntentDialog(intentsSubject, this::emptyIntent)
    }

    override val viewModel: StateViewModel<InactiveListingsViewModel.ViewState,
            InactiveListingsViewModel.Intent, InactiveListingsViewModel.Event> get() {
        // Each access goes through the provider, which is handed a factory built from the
        // injector.
        return getViewModelProvider(InactiveListingsViewModel.Factory(injector)).get(InactiveListingsViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 2 from request 1 carries the affected product. Its slug turns into a
        // RemoveItem intent, and `!!` throws if the product has no slug.
        if (requestCode == 1 && resultCode == 2) {
            val product = data?.getSerializableExtra("PRODUCT") as GoatProduct?

            if (product != null) {
                val slug = product.slug!!
                intentsSubject.onNext(InactiveListingsViewModel.Intent.RemoveItem(slug))
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Usually the first use of the lazy injector, so a missing activity or component fails
        // here.
        injector.injectInactiveListingsController(this)
    }

    override fun onRefresh() {
        // The scroll listener restarts at page 1 before the reload, so later scrolling asks for
        // page 2 again rather than continuing the old count.
        scrollListener.resetState(1, false)
        intentsSubject.onNext(InactiveListingsViewModel.Intent.LoadPendingItems(1, true))
    }

    override fun onViewCreated(view: View) {
        binding = InactiveListingsBinding.bind(view)

        val layoutManager = recyclerView.layoutManager
        // The listener casts the layout manager to LinearLayoutManager, so any other layout
        // manager throws ClassCastException.
        scrollListener = InactiveListingsScrollListener(layoutManager)
        recyclerView.addOnScrollListener(scrollListener)

        recyclerView.adapter = epoxyController.adapter

        binding.toolbar.setTitle(R.string.InactiveListings)
        (activity as? AppCompatActivity)?.let {
            // The toolbar becomes the action bar only when the host is an AppCompatActivity.
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    inner class InactiveListingsScrollListener(layoutManager: RecyclerView.LayoutManager?) : EndlessScrollListener(layoutManager as LinearLayoutManager, 1){
        /**
         * Each page the endless listener reaches is requested with refresh off, so it is added
         * rather than replacing the list.
         */
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            intentsSubject.onNext(InactiveListingsViewModel.Intent.LoadPendingItems(page, false))
        }
    }

    companion object
}
