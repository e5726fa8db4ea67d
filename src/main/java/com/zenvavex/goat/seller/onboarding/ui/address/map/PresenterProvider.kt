/*
 * Declares the accessor that hands out the address map screen's presenter.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.map

interface PresenterProvider {

    fun presenter(): AddressMapPresenter
}
