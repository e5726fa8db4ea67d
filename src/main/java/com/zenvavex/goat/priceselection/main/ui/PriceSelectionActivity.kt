/*
 * Runs the price selection flow as a Conductor-hosted activity. createIntent stores a seller flag
 * and serializable selection data in the intent extras. attachBaseContext reads both back while
 * building the Dagger price selection component, so the keys on both sides must match.
 * onRouterCreated then shows PriceSelectionScreen as the root.
 */
package com.zenvavex.goat.priceselection.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.priceselection.main.DaggerPriceSelectionComponent
import com.zenvavex.goat.priceselection.main.PriceSelectionContextFactory
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionScreen
import com.zenvavex.goat.priceselection.models.PriceSelectionData
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.product.di.productRepoComponent

@Deprecated("Use OffersController")
class PriceSelectionActivity : ConductorActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // The lambda gets the base AppComponent, while the product template, user and product repo
        // parts come from AppHost's component.
        super.attachBaseContext(InjectorContextWrapper(newBase) { component: AppComponent ->
            val priceSelectionData = intent.extras!!.getSerializable("PriceSelectionData") as PriceSelectionData
            // getBoolean returns false when the key is absent.
            val isUserSellingAtHighestOffer = intent.extras!!.getBoolean(KEY_IS_USER_SELLING_AT_HIGHEST_OFFER)
            val appComponent = AppHost.getComponent()
            DaggerPriceSelectionComponent.builder()
                .setBaseComponent(component)
                .setProductTemplateRepoModule(appComponent.productTemplateRepoComponent())
                .setUserRepoModule(appComponent.toUserRepoComponent())
                .setPriceSelectionModule(PriceSelectionContextFactory(priceSelectionData, isUserSellingAtHighestOffer))
                .setProductRepoComponent(appComponent.productRepoComponent)
                .build()
        })
    }

    override fun onRouterCreated(router: Router) {
        // A router restored after recreation already has its root, so setting it again would
        // replace the restored screen.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(PriceSelectionScreen()))
        }
    }

    companion object {

        private const val KEY_IS_USER_SELLING_AT_HIGHEST_OFFER = "isUserSellingAtHighestOffer"

        @JvmStatic
        fun createIntent(context: Context, isUserSellingAtHighestOffer: Boolean = false,
                         priceSelectionData: PriceSelectionData): Intent {
            return Intent(context, PriceSelectionActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putBoolean(KEY_IS_USER_SELLING_AT_HIGHEST_OFFER, isUserSellingAtHighestOffer)
                    putSerializable("PriceSelectionData", priceSelectionData)
                }
                putExtras(bundle)
            }
        }
    }
}
