/*
 * Describes the injector for this screen: it exposes InactiveListingsViewModel and fills the
 * injectable fields of InactiveListingsController.
 */
package com.zenvavex.goat.newSell.inactivelisting

import com.zenvavex.goat.newSell.inactivelisting.ui.InactiveListingsController
import com.zenvavex.goat.newSell.inactivelisting.ui.InactiveListingsViewModel

interface InactiveListingsComponent {
    val uiComponent: InactiveListingsViewModel

    fun injectInactiveListingsController(inactiveListingsController: InactiveListingsController)
}
