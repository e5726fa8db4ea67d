/*
 * Defines what the address list screen supplies to its presenter. It provides one event stream per
 * user action, plus state rendering and navigation from the inherited view interfaces. The events
 * form a sealed hierarchy, so the set of event types is fixed.
 */
package com.zenvavex.goat.checkout.ui.address.list

import com.zenvavex.goat.checkout.ui.CheckoutUiEvent
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationView
import com.nortevan.address.Address
import io.reactivex.Observable

interface AddressListView : MviView<AddressListViewState>, NavigationView<CheckoutUiEvent> {
    fun selectAddressEvents(): Observable<AddressListEvent.AddressSelectedEvent>
    fun addAddressEvents(): Observable<AddressListEvent.AddAddressEvent>
    fun deleteAddressEvents(): Observable<AddressListEvent.AddressDeletedEvent>
    fun loadAddressesEvents(): Observable<AddressListEvent.LoadAddressesEvent>

    sealed class AddressListEvent : MviIntent {
        // Equality and hash come only from the wrapped address, so two selections of equal
        // addresses count as the same event.
        class AddressSelectedEvent(private val _address: Address) : AddressListEvent() {
            val address: Address get() = _address
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AddressSelectedEvent) return false
                return _address == other._address
            }
            override fun hashCode() = _address.hashCode()
            override fun toString(): String = "AddressSelected(address=$_address)"
        }

        // Has no fields and no equals override, so two instances are never equal.
        class AddAddressEvent : AddressListEvent()

        // Has the same value equality as AddressSelectedEvent. The type check in equals keeps a
        // delete and a selection of the same address unequal.
        class AddressDeletedEvent(private val _address: Address) : AddressListEvent() {
            val address: Address get() = _address
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AddressDeletedEvent) return false
                return _address == other._address
            }
            override fun hashCode() = _address.hashCode()
            override fun toString(): String = "AddressDeleted(address=$_address)"
        }

        // Has no fields, and is compared by identity like AddAddressEvent.
        class LoadAddressesEvent : AddressListEvent()
    }
}
