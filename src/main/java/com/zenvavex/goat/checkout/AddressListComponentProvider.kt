/*
 * Exposes one getter that supplies the address list presenter.
 */
package com.zenvavex.goat.checkout

import com.zenvavex.goat.checkout.ui.address.list.AddressListPresenter

interface AddressListComponentProvider {
    fun getAddressListPresenter(): AddressListPresenter
}
