/*
 * Runs the auction checkout flow inside a single Conductor router and reports how that flow ends
 * to whoever launched it. Callers build the launch intent with the companion invoke, which stores
 * the auction info as an extra. onCreate attaches the router and sets AuctionCheckoutController as
 * root with that auction info, but only on first creation. A lazily built CheckoutComponent is
 * handed to InjectorContextWrapper as the base context. Activity results go to the root
 * controller, and the coordinator callbacks either finish with RESULT_OK or open the auction web
 * page and then finish.
 */
package com.nortevan.auction.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.android.extensions.localeTag
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.CheckoutPaymentConfig
import com.zenvavex.goat.checkout.DaggerCheckoutComponent
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.globalbanner.api.globalBannerApiComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.offers.repo.android.asOffersRepo
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.address.repo.android.addressFormRepoComponent
import com.nortevan.auction.UserAuctionLite
import com.nortevan.auction.checkout.databinding.AuctionCheckoutActivityBinding
import com.nortevan.webview.WebViewActivity

class AuctionCheckoutActivity : AppCompatActivity(), AuctionCheckoutNavigationCoordinator {
    /**
     * Dispatch incoming result to the root controller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Index 0 is the bottom of the backstack, which is the root controller. If there is no
        // root yet, getOrNull gives null and the result is dropped without error.
        router.backstack
            .getOrNull(0)
            ?.controller
            ?.onActivityResult(requestCode, resultCode, data)
    }

    private lateinit var binding: AuctionCheckoutActivityBinding
    private lateinit var router: Router

    /**
     * attachBaseContext runs before onCreate and only passes this lambda to the wrapper. So the
     * application and resources are read only when the component is first requested.
     */
    private val checkoutComponent: CheckoutComponent by lazy {
        // The order's fields are fixed values that are not derived from the auction. The auction
        // itself reaches the controller through the intent extra.
        val productOrder = ProductOrder.Builder()
            .productId(-1)
            .shoeCondition(ShoeCondition.NEW_NO_DEFECTS.string)
            .boxCondition(BoxCondition.GOOD.string)
            .productName(null)
            .productSize(0f)
            .productUrl(null)
            .productSecondaryUrl(null)
            .productTemplateSlug("")
            .isApparelProduct(false)
            .build()
        // Every module below takes its repository from this one app-wide component.
        val goatComponent = AppHost.getComponent()

        DaggerCheckoutComponent.newCheckoutComponent()
            .baseComponent((application as GoatApplication).appConfig)
            .addressModule(goatComponent.addressFormRepoComponent())
            .setUserOffersModule(goatComponent.asOffersRepo())
            .productTemplateModule(goatComponent.productTemplateRepoComponent())
            .globalBannerModule(goatComponent.globalBannerApiComponent())
            .promoCodeRepoModule(goatComponent.promocodeRepoComponent())
            .setUserModuleInstance(goatComponent.toUserRepoComponent())
            .regionalSettingsModule(goatComponent.regionalSettingsRepo())
            .analyticsModule(goatComponent)
            .checkoutModule(
                CheckoutPaymentConfig(
                    order = productOrder,
                    productTemplateSlug = "",
                    isShipFromGoatStorage = false,
                    isDirectPurchase = false,
                    isSpecialContestPack = false,
                    locale = resources.localeTag
                )
            )
            .build()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            InjectorContextWrapper(newBase) { checkoutComponent }
        )
    }

    private fun onRouterCreated(router: Router) {
        // After recreation, Conductor restores the backstack from savedInstanceState, so a root
        // already exists. Returning here keeps a second root from being pushed on top of it.
        if (router.hasRootController()) return

        // The extra is required. A missing extra throws NullPointerException, and a value of
        // another type throws ClassCastException.
        val auctionInfo = intent.getSerializableExtra(EXTRA_AUCTION_INFO)!! as UserAuctionLite
        val auctionCheckoutController = AuctionCheckoutController(this, auctionInfo)
        router.setRoot(RouterTransaction.with(auctionCheckoutController))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuctionCheckoutActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        router = Conductor.attachRouter(
            this,
            binding.auctionCheckoutActivityRoot,
            savedInstanceState
        )
        onRouterCreated(router)
    }

    override fun exitAuction() {
        // RESULT_OK tells the launching activity that the auction checkout ended through this
        // path.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun redirectToAuctionWebView() {
        // The auction info is read again from the launching intent so it can be passed on to the
        // web view.
        val auctionInfo = intent.getSerializableExtra(EXTRA_AUCTION_INFO) as UserAuctionLite
        val auctionId = auctionInfo.id
        // Open the black friday auction page
        val webIntent = WebViewActivity.newIntent(
            this,
            true,
            webPath = "blackfriday?auctionId=$auctionId"
        ).apply {
            putExtra(EXTRA_AUCTION_INFO, auctionInfo)
        }
        startActivity(webIntent)
        // Finishing here means pressing back in the web view does not return to this checkout.
        finish()
    }

    companion object {
        private const val EXTRA_AUCTION_INFO = "EXTRA_AUCTION_INFO"
        /**
         * This lets callers write AuctionCheckoutActivity(context, info) to get a launch Intent
         * rather than an activity instance.
         */
        operator fun invoke(context: Context, auctionInfo: UserAuctionLite) =
            Intent(context, AuctionCheckoutActivity::class.java).apply {
                putExtra(EXTRA_AUCTION_INFO, auctionInfo)
            }
    }
}
