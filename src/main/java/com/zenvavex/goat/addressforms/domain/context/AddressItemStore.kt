/*
 * Keeps one MainAddressItem in an AtomicReference, starting from a default instance, so every
 * thread reads the latest value set.
 */
package com.zenvavex.goat.addressforms.domain.context

import com.zenvavex.goat.addressforms.domain.models.MainAddressItem
import java.util.concurrent.atomic.AtomicReference

/** Holds the user's input on the main address form */
class AddressItemStore {

    private val addAddressItem = AtomicReference<MainAddressItem>(MainAddressItem())

    fun getAddressItem(): MainAddressItem {
        return addAddressItem.get()
    }

    fun setAddressItem(addAddressItem: MainAddressItem) {
        this.addAddressItem.set(addAddressItem)
    }
}
