/*
 * Hosts the checkout flow as one activity that runs a Conductor router with a CheckoutController
 * at its root. The companion factories build launch intents that carry a PaymentOrder under
 * "ORDER" and up to three boolean flags. attachBaseContext reads those same extras to build the
 * checkout Dagger component. onCreate then pulls that component back out through getSystemService
 * and injects this activity. Only after that does it attach the router and start listening for
 * Google Pay readiness. The Container callbacks either return to the main activity in a fresh task
 * or finish with a result.
 */
package com.zenvavex.goat.checkout.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvavex.goat.Router
import com.zenvavex.goat.android.extensions.localeTag
import com.zenvavex.goat.android.extensions.setResultAndFinish
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.CheckoutPaymentConfig
import com.zenvavex.goat.checkout.DaggerCheckoutComponent
import com.zenvavex.goat.checkout.databinding.ChangeHandlerBinding
import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.NewOrder
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.checkout.models.WantOrder
import com.zenvavex.goat.enums.api.isValidButNonShoeProductCategory
import com.zenvavex.goat.globalbanner.api.globalBannerApiComponent
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.legacy.models.ShoeCondition
import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.mappers.toProductTemplate
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.offers.repo.android.asOffersRepo
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.address.repo.android.addressFormRepoComponent
import com.nortevan.analytics.checkoutExitTap
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class CheckoutActivity : AppCompatActivity(), CheckoutController.Container {

    /**
     * Assigned nowhere in this class, so it relies on the injection in onCreate. It is used only
     * to build the main-activity intent for finishCheckout and openOffer.
     */
    lateinit var goatNavRouter: Router

    /**
     * Filled by injection. onBackPressed sends it in the checkout exit analytics event.
     */
    lateinit var productTemplateSlug: String

    /**
     * Stays false until googlePayReadyTask completes. Only handleGooglePayReadyResult writes it,
     * and any ApiException failure leaves it false.
     */
    var googlePayReady: Boolean = false
        private set
    /**
     * Filled by injection and observed once in onCreate. Reading it before inject(this) would
     * throw because it is lateinit.
     */
    lateinit var googlePayReadyTask: Task<Boolean>
    /**
     * This is the Conductor router that hosts the checkout controllers, separate from
     * goatNavRouter, which builds app-level intents. It is attached in onCreate.
     */
    private lateinit var router: com.bluelinelabs.conductor.Router
    private lateinit var binding: ChangeHandlerBinding

    companion object {

        /**
         * Copies the three checkout flags from the configuration into extras under the keys that
         * attachBaseContext reads back. The order is stored as-is.
         */
        @JvmStatic
        fun createPaymentIntent(
            context: Context,
            paymentOrder: PaymentOrder,
            checkoutConfiguration: CheckoutConfiguration
        ): Intent {
            val intent = Intent(context, CheckoutActivity::class.java)
            // attachBaseContext casts this extra to PaymentOrder, so every factory here must put a
            // PaymentOrder under "ORDER".
            intent.putExtra("ORDER", paymentOrder)
            intent.putExtra("is_ship_from_storage", checkoutConfiguration.isShipFromGoatStorage)
            intent.putExtra("is_direct_purchase", checkoutConfiguration.isDirectPurchase)
            intent.putExtra("is_product_special_contest_pack", checkoutConfiguration.isProductSpecialPack)
            return intent
        }

        /**
         * Sets no boolean extras, so attachBaseContext reads all three flags as false for a
         * new-product checkout.
         */
        @JvmStatic
        fun createNewProductIntent(
            context: Context,
            newProductData: NewProductBundleData
        ): Intent {
            val intent = Intent(context, CheckoutActivity::class.java)
            // A missing price becomes 0 cents. instantShippable is true exactly when an
            // instant-ship price exists. The condition is always NEW.
            val newOrder = NewOrder.Builder()
                .productTemplateId(newProductData.id)
                .priceCents(newProductData.priceCents ?: 0)
                .instantShipPriceCents(newProductData.instantShipPriceCents)
                .instantShippable(newProductData.instantShipPriceCents != null)
                .shoeCondition(ShoeCondition.NEW.name)
                .boxCondition(newProductData.boxCondition)
                .productName(newProductData.orderItemName)
                .productSize(newProductData.size)
                .productUrl(newProductData.orderItemUrl)
                .productSecondaryUrl(newProductData.orderItemSecondaryUrl)
                .productTemplateSlug(newProductData.productTemplateSlug)
                .sizeUnit(newProductData.sizeUnit)
                .sizeGender(newProductData.sizeGender)
                .brandName(newProductData.brand)
                .isApparelProduct(newProductData.isApparelProduct ?: false)
                .build()
            intent.putExtra("ORDER", newOrder)
            return intent
        }

        /**
         * A want without a product template gets an empty slug, and its apparel flag comes from a
         * null category.
         */
        @JvmStatic
        fun createWantIntent(context: Context, want: Want): Intent {
            val wantOrderBuilder = WantOrder.Builder()
                .wantId(want.id)
                .want(want)
                .productTemplateSlug(want.productTemplate?.slug ?: "")
                .isApparelProduct(want.productTemplate?.productCategory.isValidButNonShoeProductCategory())

            // A product want takes its size, name and outer picture from the specific product.
            // Otherwise the size comes from the want and the name and main picture from the
            // template.
            if (want.isProductWant) {
                wantOrderBuilder
                    .shoeCondition(want.shoeCondition)
                    .boxCondition(want.boxCondition)
                    .productSize(want.product.size)
                    .productName(want.product.productTemplate?.name)
                    .productUrl(want.product.outerPictureUrl)
            } else {
                wantOrderBuilder
                    .shoeCondition(want.shoeCondition)
                    .boxCondition(want.boxCondition)
                    .productSize(want.size)
                    .productName(want.productTemplate.name)
                    .productUrl(want.productTemplate.mainPictureUrl)
            }
            val payment = wantOrderBuilder.build()

            val intent = Intent(context, CheckoutActivity::class.java)
            intent.putExtra("ORDER", payment)

            return intent
        }

        /**
         * Same split as createWantEntityIntent's sibling createWantIntent, but built from a
         * WantEntity. The conditions are the lowercased strings of the entity's enums. The !!
         * operators make a null shoeCondition or boxCondition throw, and in the template branch so
         * does a null size, template name or main picture.
         */
        @JvmStatic
        fun createWantEntityIntent(context: Context, wantEntity: WantEntity): Intent {
            val wantOrderBuilder = WantOrder.Builder()
                .wantId(wantEntity.id)
                .productSlug(wantEntity.product?.slug)
                .productTemplateSlug(wantEntity.productTemplate?.slug ?: "")
                .isApparelProduct(
                    wantEntity.productTemplate?.toProductTemplate()?.productCategory
                        .isValidButNonShoeProductCategory()
                )

            // Copied into a local so the null check below smart-casts it for the product branch.
            val product = wantEntity.product
            if (product != null) {
                wantOrderBuilder
                    .shoeCondition(wantEntity.shoeCondition!!.string.lowercase())
                    .boxCondition(wantEntity.boxCondition!!.string.lowercase())
                    .productSize(product.size)
                    .productName(product.productTemplate.name)
                    .productUrl(product.outerPictureUrl)
            } else {
                wantOrderBuilder
                    .shoeCondition(wantEntity.shoeCondition!!.string.lowercase())
                    .boxCondition(wantEntity.boxCondition!!.string.lowercase())
                    .productSize(wantEntity.size!!)
                    .productName(wantEntity.productTemplate?.name!!)
                    .productUrl(wantEntity.productTemplate?.mainPictureUrl!!)
            }
            val payment = wantOrderBuilder.build()

            val intent = Intent(context, CheckoutActivity::class.java)
            intent.putExtra("ORDER", payment)

            return intent
        }

        /**
         * Always marks the order as shipped from storage. No direct-purchase or special-pack flag
         * is set, so both read as false.
         */
        @JvmStatic
        fun createProductEntityIntent(context: Context, productEntity: ProductEntity): Intent {
            val productOrder = ProductOrder.Builder()
                .productId(productEntity.id)
                .shoeCondition(productEntity.shoeCondition.toString())
                .boxCondition(productEntity.boxCondition.toString())
                .productName(productEntity.productTemplate?.name)
                .productSize(productEntity.size)
                .productUrl(productEntity.productTemplate?.mainPictureUrl)
                .productSecondaryUrl(productEntity.productTemplate?.gridPictureUrl)
                .productTemplateSlug(productEntity.productTemplate?.slug ?: "")
                .isApparelProduct(
                    productEntity.productTemplate?.productCategory.isValidButNonShoeProductCategory()
                )
                .build()
            val intent = Intent(context, CheckoutActivity::class.java)
            intent.putExtra("ORDER", productOrder)
            intent.putExtra("is_ship_from_storage", true)
            return intent
        }

        /**
         * Unlike createProductEntityIntent, this also carries instant-shippability and the defects
         * string. It always sets direct purchase, takes the special-pack flag from the caller, and
         * leaves ship-from-storage false.
         */
        @JvmStatic
        fun createContestProductEntityIntent(
            context: Context,
            productEntity: ProductEntity,
            isProductSpecialContestPack: Boolean
        ): Intent {
            val productOrder = ProductOrder.Builder()
                .productId(productEntity.id)
                .shoeCondition(productEntity.shoeCondition.toString())
                .boxCondition(productEntity.boxCondition.toString())
                .productName(productEntity.productTemplate?.name)
                .productSize(productEntity.size)
                .productUrl(productEntity.productTemplate?.mainPictureUrl)
                .productSecondaryUrl(productEntity.productTemplate?.gridPictureUrl)
                .productTemplateSlug(productEntity.productTemplate?.slug ?: "")
                .isApparelProduct(
                    productEntity.productTemplate?.productCategory.isValidButNonShoeProductCategory()
                )
                .instantShippable(productEntity.instantShippable)
                .shoeDefects(productEntity.defectsString)
                .build()
            val intent = Intent(context, CheckoutActivity::class.java)
            intent.putExtra("ORDER", productOrder)
            intent.putExtra("is_product_special_contest_pack", isProductSpecialContestPack)
            intent.putExtra("is_direct_purchase", true)
            return intent
        }
    }

    override fun finishCheckout() {
        // Starts the main activity as the root of a new task. CLEAR_TASK removes this checkout and
        // everything under it, which is why finish() is not called.
        val intent = goatNavRouter.createMainActivityIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Clears the task like finishCheckout, then adds the want id and a user-tab start position of
     * 1 to the main-activity intent.
     */
    override fun openOffer(wantId: String) {
        val intent = goatNavRouter.createMainActivityIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("WANT_ID", wantId)
        intent.putExtra("EXTRA_USER_TAB_START_POSITION", 1)
        startActivity(intent)
    }

    /**
     * Runs before onCreate. It installs a context wrapper whose factory builds the
     * CheckoutComponent, which onCreate later fetches through getSystemService.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            InjectorContextWrapper(newBase) { baseComponent: AppComponent ->
                val paymentOrder = intent.extras?.getSerializable("ORDER") as PaymentOrder
                // Each flag falls back to false when the extras bundle is null or the key is
                // absent. That makes factories that omit a flag mean false.
                val isShipFromStorage =
                    intent.extras?.getBoolean("is_ship_from_storage", false) ?: false
                val isDirectPurchase =
                    intent.extras?.getBoolean("is_direct_purchase", false) ?: false
                val isProductSpecialContest =
                    intent.extras?.getBoolean("is_product_special_contest_pack", false) ?: false

                // The repository components come from the app-wide host, while the base component
                // is handed in by the wrapper.
                val baseRepoComponent = AppHost.getComponent()
                DaggerCheckoutComponent.newCheckoutComponent()
                    .baseComponent(baseComponent)
                    .globalBannerModule(baseRepoComponent.globalBannerApiComponent())
                    .promoCodeRepoModule(baseRepoComponent.promocodeRepoComponent())
                    .analyticsModule(baseRepoComponent)
                    .addressModule(baseRepoComponent.addressFormRepoComponent())
                    .setUserModuleInstance(baseRepoComponent.toUserRepoComponent())
                    .setUserOffersModule(baseRepoComponent.asOffersRepo())
                    .regionalSettingsModule(baseRepoComponent.regionalSettingsRepo())
                    .productTemplateModule(baseRepoComponent.productTemplateRepoComponent())
                    .checkoutModule(
                        CheckoutPaymentConfig(
                            paymentOrder,
                            paymentOrder.productTemplateSlug,
                            isShipFromStorage,
                            isDirectPurchase,
                            isProductSpecialContest,
                            resources.localeTag,
                            paymentOrder.shoeDefects
                        )
                    )
                    .build()
            }
        )
    }

    /**
     * Injection happens before super.onCreate, so every lateinit field is already set when the
     * base class runs and when observeGooglePayReady reads googlePayReadyTask.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The checkout component is provided by the injector context installed in attachBaseContext
        val systemService = getSystemService(CheckoutComponent::class.java.name)
        // Fails fast with the actual type and context name if the wrapper did not provide a
        // CheckoutComponent.
        if (systemService !is CheckoutComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type " + CheckoutComponent::class.java.name +
                    " but actual type was " + systemService.javaClass.simpleName +
                    ". Context: " + javaClass.name
            )
        }
        systemService.inject(this)
        super.onCreate(savedInstanceState)

        binding = ChangeHandlerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val changeHandlerFrame = binding.root
        // attachRouter restores any saved backstack from savedInstanceState. The root is set only
        // when nothing was restored, so recreation does not stack a second CheckoutController.
        router = Conductor.attachRouter(this, changeHandlerFrame, savedInstanceState)
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(CheckoutController()))
        }

        // Must run after inject(this), because googlePayReadyTask is lateinit.
        observeGooglePayReady()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the bottom controller of the backstack, the CheckoutController root, receives
        // activity results. Controllers pushed above it do not, and with an empty backstack the
        // result is dropped.
        val rootController = if (router.backstackSize > 0) router.backstack[0].controller else null
        rootController?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // handleBack returns false when the router has nothing left to pop. Only then is the exit
        // event logged, with an empty second argument, and the activity's default back behavior
        // runs.
        if (!router.handleBack()) {
            logAnalyticsEvent(checkoutExitTap(productTemplateSlug, ""))
            super.onBackPressed()
        }
    }

    /**
     * Makes the toolbar up button behave like back and always reports it as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Finishes with RESULT_OK and EXTRA_OFFER_COMPLETED set to true, so the caller can tell a
     * completed offer from a plain back exit.
     */
    override fun navigateBack() {
        setResultAndFinish(
            Activity.RESULT_OK,
            Intent().putExtra("EXTRA_OFFER_COMPLETED", true)
        )
    }

    private fun observeGooglePayReady() {
        googlePayReadyTask.addOnCompleteListener { task: Task<Boolean> ->
            handleGooglePayReadyResult(this, task)
        }
    }

    /**
     * A successful task stores its Boolean result. A failure whose cause is an ApiException is
     * caught and stored as false.
     */
    private fun handleGooglePayReadyResult(activity: CheckoutActivity, task: Task<Boolean>) {
        val readyStatus = try {
            task.getResult(ApiException::class.java)
        } catch (exception: ApiException) {
            false
        }
        activity.googlePayReady = readyStatus
    }
}
