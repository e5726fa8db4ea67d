/*
 * Hosts the product inventory flow in a Conductor activity. attachBaseContext wraps the base
 * context with an InjectorContextWrapper whose factory builds a ProductInventoryComponent from the
 * app component and the repo components. onCreate looks that component up by class name and
 * injects the fields. onRouterCreated turns the intent extras into a root ProductController, and
 * activity results are forwarded to that root controller.
 */
package com.zenvavex.goat.productinventory.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.conductor.ConductorActivity
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.inject.InjectorContextWrapper
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.base.libs.AnalyticsTracker
import com.zenvavex.goat.productinventory.ProductInventoryColors
import com.zenvavex.goat.productinventory.ProductInventoryComponent
import com.zenvavex.goat.productinventory.ProductInventoryComponentFactory
import com.zenvavex.goat.productinventory.ProductInventoryExtras
import com.zenvavex.goat.productinventory.ProductInventoryStrings
import com.zenvavex.goat.product.template.repo.android.pdpModule
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.userRepo
import com.nortevan.buybar.offer.repo.android.offerRepoProvider
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.product.di.ProductInventoryDIComponent
import com.nortevan.product.di.ProductsSearchComponent
import com.nortevan.product.di.productRepoComponent
import com.zenvavex.goat.Router
import com.bluelinelabs.conductor.RouterTransaction
import androidx.core.content.ContextCompat
import javax.inject.Inject

/** @deprecated Use [ProductInventoryActivity] */
@Deprecated("Use ProductInventoryActivity")
class ProductActivity : ConductorActivity() {

    /**
     * Used only to log a push open when the intent carries the deep-link flag.
     */
    @Inject lateinit var mparticleRepository: AnalyticsTracker
    @Inject lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Injection and the theme are set before super.onCreate so both are ready when the base class
     * builds its router and views; attachBaseContext has already run, so the lookup goes through
     * the wrapper installed there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val systemService = getSystemService(ProductInventoryComponent::class.java.name)
        if (systemService !is ProductInventoryComponent) {
            throw NoSuchInjectorException(
                "Attempted to acquire injector for type ${ProductInventoryComponent::class.java.name} " +
                    "but actual type was ${systemService!!.javaClass.simpleName}. Context: ${javaClass.name}",
            )
        }
        systemService.inject(this)
        setTheme(ProductInventoryStrings.productInventoryTitle)
        window.navigationBarColor = ContextCompat.getColor(this, ProductInventoryColors.productInventoryColor)
        super.onCreate(savedInstanceState)
    }

    /**
     * A root is set only when the backstack is empty; after recreation the restored controller is
     * kept, the intent is not read again and the deep-link log is not repeated.
     */
    override fun onRouterCreated(router: Router) {
        // Router倒没有setRoot
        val topController = if (router.backstackSize > 0) router.backstack[0].controller else null
        if (topController == null) {
            val template =intent.extras?.getString(ProductInventoryExtras.productTemplateSlugKey)
            // Bundle.getFloat returns 0 for a missing key, so usSize is null only when the intent
            // has no extras at all.
            val usSize = intent.extras?.getFloat(ProductInventoryExtras.usSizeKey)
            // Enums travel as ordinals: a missing key reads as 0 and maps to the first constant,
            // and an ordinal outside the enum's range throws. specialType below follows the same
            // rule.
            val condition = intent.extras?.getInt(ProductInventoryExtras.conditionKey)?.let{
                Condition.values()[it]
            }
            val productSlug = getProductSlugFromIntent()
            val isProductPreview = intent.extras?.getBoolean(ProductInventoryExtras.productPreviewKey, false) ?: false
            val specialType = intent.extras?.getInt(ProductInventoryExtras.specialTypeKey)?.let {
                SpecialType.values()[it]
            }
            // ProductController's convenience constructor applies !! to usSize, condition and
            // specialType, so an intent without extras fails here.
            router.setRoot(
                RouterTransaction.with(
                    ProductController(
                        productSlug = productSlug,
                        productTemplateSlug = template,
                        usSize = usSize,
                        condition = condition,
                        isProductPreview = isProductPreview,
                        specialType = specialType
                    )
                )
            )
        }
    }

    private fun getProductSlugFromIntent(): String? {
        // The flag key is a literal rather than a ProductInventoryExtras constant, so senders must
        // use this exact string.
        val isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false)
        if (isDeepLink) {
            mparticleRepository.logPushOpen("Product")
        }
        return intent.extras?.getString(ProductInventoryExtras.productSlugKey)
    }

    /**
     * Runs before onCreate. The lambda receives the app component, and the with block brings the
     * repos exposed by AppHost.instance() into scope for the builder.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            InjectorContextWrapper(newBase) { baseComponent: AppComponent ->
                with(AppHost.instance()) {
                    ProductInventoryComponentFactory.builder()
                        .baseComponent(baseComponent)
                        .setBuyBarComponent(offerRepoProvider)
                        .setTemplateRepoComponent(pdpModule)
                        .setUserRepoComponent(userRepo)
                        .setProductRepoComponent(productRepoComponent)
                        .setInventoryComponent(ProductInventoryDIComponent())
                        .setSearchComponent(ProductsSearchComponent())
                        .setRegionalComponent(regionalSettingsRepo)
                        .build()
                }
            }
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the root controller at index 0 receives results; this is the ProductController set
        // in onRouterCreated, so a controller pushed above it would not see them.
        val topController = getRouter().backstack.firstOrNull()?.controller
        topController?.onActivityResult(requestCode, resultCode, data)
    }

    companion object
}
