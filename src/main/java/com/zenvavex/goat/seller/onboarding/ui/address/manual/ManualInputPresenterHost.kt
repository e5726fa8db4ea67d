/*
 * Lets a host expose the manual form's AddressManualPresenter as presenter.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.manual

interface ManualInputPresenterHost {
    val presenter: AddressManualPresenter
}
