/*
 * Builds the address list rows from an optional list of addresses in one of two modes. In settings
 * mode it shows an empty-state message, or a swipe hint followed by address rows without radios.
 * In the other mode it can add an add-address button before rows that have radios. Selection
 * events from the shared subject are stored and trigger a rebuild of the current data. Left swipes
 * on address rows send a delete event back through the same subject.
 */
package com.zenvavex.goat.checkout.ui.address.list.epoxy

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyTouchHelper
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.ui.EmptyStateMessageEpoxyModel_
import com.zenvavex.goat.checkout.ui.address.list.AddressListView
import com.zenvavex.goat.checkout.ui.view.SwipeToDeleteCallback
import com.zenvavex.goat.checkout.ui.view.SwipeToDeleteMessageEpoxyModel_
import com.zenvavex.goat.mvi.MviIntent
import com.nortevan.address.Address
import io.reactivex.subjects.PublishSubject

class AddressListEpoxyController(
        private val subject: PublishSubject<MviIntent>,
        private val showAddAddress: Boolean,
        private val fromSettings: Boolean,
        private val checkDefault: Boolean,
        private val editShippingOnly: Boolean,
        private val context: Context
) : TypedEpoxyController<List<Address>?>() {

    companion object {
        /**
         * This is the fixed Epoxy id of the add-address row, kept apart from the per-address ids.
         */
        private const val ID_ADD_ADDRESS = 1
    }

    // The address last selected in this list. Rows are built again with it, so a row bound again
    // after scrolling shows the selection rather than its initial value.
    private var selectedAddressId: Int? = null

    /**
     * Calling setData(currentData) rebuilds every row with the new selectedAddressId, so rows
     * bound later show the choice too.
     */
    init {
        subject.ofType(AddressListView.AddressListEvent.AddressSelectedEvent::class.java)
                .subscribe {
                    selectedAddressId = it.address.id
                    setData(currentData)
                }
    }

    override fun buildModels(addresses: List<Address>?) {
        // Settings mode never shows the add button, whatever showAddAddress says.
        if (fromSettings) {
            // A null or empty list shows only the empty-state message, and no swipe hint.
            if (addresses.isNullOrEmpty()) {
                EmptyStateMessageEpoxyModel_().apply {
                    id("EmptyStateMessageEpoxyModel")
                    emptyStateMsg(context.getString(CheckoutResourceIds.EMPTY_ADDRESSES_MESSAGE))
                }.also { add(it) }
            } else {
                SwipeToDeleteMessageEpoxyModel_().apply {
                    id("SwipeToDeleteMessageEpoxyModel")
                    swipeMsg(context.getString(CheckoutResourceIds.SWIPE_TO_DELETE_MESSAGE))
                }.also { add(it) }
                layoutAddressItems(addresses)
            }
        } else {
            // When this is true, the button comes first even if there are no addresses.
            if (showAddAddress) {
                AddAddressEpoxyModel().apply {
                    id(ID_ADD_ADDRESS)
                    clickSubject(subject)
                    shippingAddressOnly(editShippingOnly)
                }.also { add(it) }
            }

            // Here null or empty leaves at most the add button.
            if (addresses.isNullOrEmpty()) return


            layoutAddressItems(addresses)
        }
    }

    private fun layoutAddressItems(addresses: List<Address>) {
        addresses.forEachIndexed { index, address ->
            val id = address.id
            AddressEpoxyModel().apply {
                // Using the address id as the Epoxy id lets diffing match rows across rebuilds by
                // address.
                id(id)
                address(address)
                clickSubject(subject)
                // Radios are hidden in settings mode, which also start-aligns the text.
                radioHidden(fromSettings)
                // Only the first row starts checked, and only when checkDefault is set; for three
                // addresses this gives true, false, false. Once an address is selected, only its
                // row is checked.
                checked(selectedAddressId?.let { it == id } ?: (checkDefault && index == 0))
            }.also { add(it) }
        }
    }

    /**
     * Only left swipes on models of type AddressItemModel are handled.
     */
    fun createTouchHelper(recyclerView: RecyclerView): ItemTouchHelper {
        val swipeCallbacks = AddressSwipeCallbacks(recyclerView.context)
        return EpoxyTouchHelper.initSwiping(recyclerView)
                .left()
                .withTarget(AddressItemModel::class.java)
                .andCallbacks(swipeCallbacks)
    }

    private inner class AddressSwipeCallbacks(context: Context) : SwipeToDeleteCallback<AddressItemModel>(context) {

        /**
         * It only emits AddressDeletedEvent with the swiped row's address, and this controller
         * does not remove the row itself.
         */
        override fun onSwipeCompleted(model: AddressItemModel, itemView: View, position: Int, direction: Int) {
            subject.onNext(AddressListView.AddressListEvent.AddressDeletedEvent(model.address))
        }
    }
}
