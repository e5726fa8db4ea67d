/*
 * Shows the price selection screen in a Conductor activity: the launcher puts a seller flag and
 * the price data into intent extras, and the root controller gets that whole extras bundle.
 */
package com.nortevan.sell.priceselection.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.commons.conductor.ConductorActivity
import com.nortevan.sell.priceselection.models.PriceSelectionData
import com.nortevan.sell.priceselection.ui.main.PriceSelectionController

@Deprecated("Use OffersController")
class PriceSelectionActivity : ConductorActivity() {
    companion object Launcher {
        fun createIntent(
                context: Context,
                isUserSellingAtHighestOffer: Boolean,
                priceSelectionData: PriceSelectionData
        ): Intent {
            // These key strings are the only names the two values carry inside the bundle that is
            // passed on to PriceSelectionController.
            return Intent(context, PriceSelectionActivity::class.java)
                    .putExtras(Bundle().apply {
                        putBoolean("isUserSellingAtHighestOffer", isUserSellingAtHighestOffer)
                        putSerializable("PriceSelectionData", priceSelectionData)
                    })
        }
    }

    override fun setRootController(router: Router) {
        // Skipping this when a root already exists keeps the router's current controller instead
        // of adding a second root.
        if (!router.hasRootController()) {
            // The extras non-null assertion throws if the activity was started with no extras at
            // all.
            router.setRoot(
                    RouterTransaction.with(
                            PriceSelectionController(
                                    intent.extras!!
                            )
                    )
            )
        }
    }
}
