package com.zenvavex.goat.checkout.ui.address.add.domain

import com.zenvavex.goat.checkout.ui.address.add.model.AddAddressItem
import java.util.concurrent.atomic.AtomicReference

/**
 * An in-memory cache for the address item in the address form setup.
 */
class AddAddressItemCache {
  /**
   * Starts with a default item, so get never returns null. The AtomicReference makes the latest
   * set visible to every thread.
   */
  private val addAddressItem = AtomicReference(AddAddressItem())

  fun getAddAddressItem(): AddAddressItem = addAddressItem.get()

  fun setAddAddressItem(addAddressItem: AddAddressItem) {
    this.addAddressItem.set(addAddressItem)
  }
}
