/*
 * Shows the user's saved addresses in a Conductor MVI controller and passes selections and
 * add-address requests back to the controller that opened it. The long constructor packs its
 * options into the args Bundle, and createPresenter and onViewCreated read them back, so the
 * screen can be rebuilt from args alone. Every user action from the Epoxy list and from dialogs
 * goes into one PublishSubject, which is split by event type for the presenter. The presenter
 * sends back view states to render and navigation events, which are forwarded to the target
 * controller. render relies on the Epoxy controller and touch helper that onViewCreated sets up,
 * so onViewCreated must run first.
 */
package com.zenvavex.goat.checkout.ui.address.list

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.zenvavex.goat.checkout.AddressListArgs
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.R
import com.zenvavex.goat.checkout.databinding.RecyclerViewBinding
import com.zenvavex.goat.checkout.ui.CheckoutUiEvent
import com.zenvavex.goat.checkout.ui.address.list.epoxy.AddressListEpoxyController
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.view.createDialogWithIntents
import com.zenvavex.goat.view.DialogListener
import com.zenvavex.goat.view.DividerItemDecoration

import com.bluelinelabs.conductor.Controller

import com.nortevan.address.Address

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

internal class AddressListController : MviController<AddressListView, AddressListPresenter>, AddressListView {

    /**
     * Callback for the target controller; the default bodies throw NotImplementedError, so a
     * target must override each method that onNavigationEvent may call on it.
     */
    interface Container {
        fun addressSelected(address: Address) {
            throw NotImplementedError()
        }

        fun showAddAddress() {
            throw NotImplementedError()
        }
    }

    constructor() : super()

    constructor(args: Bundle) : super(args)

    constructor(
        container: Container,
        currentlySelectedAddressId: Int? = null,
        showAddAddress: Boolean = true,
        addressDisplayOrder: Array<AddressType>,
        editShippingOnly: Boolean = true,
        fromSettings: Boolean
    ) : this(
        Bundle().apply {
            // -1 means no address is selected. onViewCreated turns it into a flag (id != -1),
            // while createPresenter passes the raw value, -1 included, into AddressListArgs.
            putInt(AddressListController.KEY_ID, currentlySelectedAddressId ?: -1)
            putBoolean(AddressListController.KEY_SHOW_ADD_ADDRESS, showAddAddress)
            putBoolean(AddressListController.KEY_EDIT_SHIPPING_ONLY, editShippingOnly)
            putBoolean(AddressListController.KEY_FROM_SETTINGS, fromSettings)
            // Stored by ordinal and decoded in createPresenter by indexing AddressType.values();
            // for example, [1, 0] gives the second constant and then the first. Reordering the
            // enum changes what a saved Bundle decodes to.
            putIntArray(
                AddressListController.KEY_ADDRESS_DISPLAY_ORDER, addressDisplayOrder
                    .map { it.ordinal }
                    .toIntArray()
            )
        }
    ) {
        // The container becomes the targetController, which is how onNavigationEvent reaches it
        // later; any container that is not a Controller is rejected here.
        if (container is Controller) {
            targetController = container
        } else throw IllegalArgumentException("Container must be a Controller")
    }

    companion object
    {
        private const val KEY_ID = "com.zenvavex.goat.checkout.extra.AddressId"
        private const val KEY_SHOW_ADD_ADDRESS = "com.zenvavex.goat.checkout.extra.ShowAddAddress"
        private const val KEY_ADDRESS_DISPLAY_ORDER = "com.zenvavex.goat.checkout.extra.AddressDisplayOrder"
        private const val KEY_EDIT_SHIPPING_ONLY = "com.zenvavex.goat.checkout.extra.EditShippingOnly"
        private const val KEY_FROM_SETTINGS = "com.zenvavex.goat.checkout.extra.FromSettings"
    }

    override fun createPresenter(): AddressListPresenter {
        val currentlySelectedAddressId = args.getInt(KEY_ID)
        val addressTypes = AddressType.values()
        // Only the long constructor writes this key, so a controller built from a Bundle without
        // it fails here.
        val addressDisplayOrder = args.getIntArray(KEY_ADDRESS_DISPLAY_ORDER)!!.map { addressTypes[it] }
        val fromSettings = args.getBoolean(KEY_FROM_SETTINGS)
        // The hosting activity exposes the checkout injector as a system service
        val context: Context = activity!!
        val injector = context.getSystemService(CheckoutComponent::class.java.name)
        if (injector !is CheckoutComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + CheckoutComponent::class.java.name +
                    " but actual type was " + injector?.javaClass?.simpleName + ". Context: " +
                    context.javaClass.name
            )
        }
        val addressListComponent = injector.createAddressListComponent(AddressListArgs(currentlySelectedAddressId, addressDisplayOrder, fromSettings))
        return addressListComponent.getAddressListPresenter()
    }

    private lateinit var binding: RecyclerViewBinding
    private lateinit var epoxyController: AddressListEpoxyController
    private lateinit var itemTouchHelper: ItemTouchHelper

    @LayoutRes
    override val layoutRes: Int = R.layout.recycler_view

    /**
     * Shared by the Epoxy controller, every dialog listener and the *Events streams below. Being a
     * PublishSubject, it delivers only events sent after a subscriber attaches.
     */
    private val intentsSubject = PublishSubject.create<MviIntent>()
    override fun intents(): PublishSubject<MviIntent> = intentsSubject

    /**
     * Emits a single load event to each subscriber and then completes.
     */
    override fun loadAddressesEvents(): Observable<AddressListView.AddressListEvent.LoadAddressesEvent> {
        return Observable
            .just(AddressListView.AddressListEvent.LoadAddressesEvent())
    }

    /**
     * The tag is ignored, so every dialog writes into the same intent stream.
     */
    override fun getListener(tag: String): DialogListener {
        return createDialogWithIntents(intentsSubject)
    }

    override fun selectAddressEvents(): Observable<AddressListView.AddressListEvent.AddressSelectedEvent> {
        return intentsSubject
            .ofType(AddressListView.AddressListEvent.AddressSelectedEvent::class.java)
    }

    override fun addAddressEvents(): Observable<AddressListView.AddressListEvent.AddAddressEvent> {
        return intentsSubject
            .ofType(AddressListView.AddressListEvent.AddAddressEvent::class.java)
    }

    override fun deleteAddressEvents(): Observable<AddressListView.AddressListEvent.AddressDeletedEvent> {
        return intentsSubject
            .ofType(AddressListView.AddressListEvent.AddressDeletedEvent::class.java)
    }

    override fun render(viewState: AddressListViewState) {
        Timber.d("Rendering: $viewState")
        // Captured before setData so the previous list can be compared with the new one below.
        val currentData = epoxyController.currentData
        val addresses = viewState.addresses
        epoxyController.setData(addresses)
        viewState.error?.run { setError(this, this@AddressListController) }
        // Unchanged data: re-attach the touch helper so swiped items are restored
        if (currentData == addresses) {
            itemTouchHelper.attachToRecyclerView(null)
            itemTouchHelper.attachToRecyclerView(recyclerView)
        }
    }

    override fun onNavigationEvent(event: CheckoutUiEvent) {
        // Requires the target set by the Container constructor; a null or non-Container target
        // makes this cast throw.
        val target = targetController as Container
        when (event) {
            is CheckoutUiEvent.AddressSelected -> target.addressSelected(event.address)
            is CheckoutUiEvent.Dismiss -> target.showAddAddress()
            else -> Unit
        }
        // After the Container callback, a target that is also a NavigationView receives the same
        // event.
        if (targetController is NavigationView<*>) {
            (targetController as NavigationView<CheckoutUiEvent>).onNavigationEvent(event)
        }
    }

    override fun onViewCreated(view: View) {
        binding = RecyclerViewBinding.bind(view)
        // The defaults of true match the constructor defaults when a key is missing; fromSettings
        // falls back to false.
        val showAddAddress = args.getBoolean(KEY_SHOW_ADD_ADDRESS, true)
        val fromSettings = args.getBoolean(KEY_FROM_SETTINGS)
        val id = args.getInt(KEY_ID)
        val editShippingOnly = args.getBoolean(KEY_EDIT_SHIPPING_ONLY, true)
        // The title depends only on whether the screen was opened from settings.
        activity?.title = if (fromSettings) getString(R.string.address_list_title_settings) else getString(R.string.address_list_title)
        epoxyController = AddressListEpoxyController(
            intentsSubject,
            showAddAddress,
            fromSettings,
            id != -1,
            editShippingOnly,
            activity!!
        )
        val recyclerView = this.recyclerView
        recyclerView.addItemDecoration(DividerItemDecoration(activity!!, addTopDivider = true))
        recyclerView.adapter = epoxyController.adapter
        // Kept in a field so render can detach and re-attach it.
        itemTouchHelper = epoxyController.createTouchHelper(recyclerView)
    }

    /**
     * Reads the binding, so it may only be used after onViewCreated has assigned it.
     */
    private val recyclerView: RecyclerView
        get() = binding.recyclerView
}
