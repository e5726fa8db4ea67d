/*
 * Holds the pending return address item in an AtomicReference, starting from a default
 * UpdateReturnAddressItem; the property reads and replaces it whole.
 */
package com.zenvavex.goat.returnaddress.domain.context

import com.zenvavex.goat.returnaddress.domain.model.UpdateReturnAddressItem
import java.util.concurrent.atomic.AtomicReference

class UpdateReturnAddressStore {
    private val itemRef = AtomicReference(UpdateReturnAddressItem())

    var updateReturnAddressItem: UpdateReturnAddressItem
        get() = itemRef.get()
        set(value) {
            itemRef.set(value)
        }
}
