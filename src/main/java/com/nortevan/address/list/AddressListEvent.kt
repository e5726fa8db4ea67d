/*
 * Lists the actions an address list can send, and two of them carry the chosen Address.
 */
package com.nortevan.address.list

import com.nortevan.address.Address

sealed class AddressListEvent {
    object Dismiss : AddressListEvent()
    object Refresh : AddressListEvent()
    object AddAddress : AddressListEvent()
    data class DeleteAddress(val address: Address) : AddressListEvent()
    data class SelectAddress(val address: Address) : AddressListEvent()
}
