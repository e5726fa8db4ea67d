/*
 * Supplies dependency components by requested class for code that runs under this context.
 * createComponent tests the class against a fixed list in order, and the first match wins.
 * Depending on the match, it builds a new component, returns one cached in a field, or returns the
 * base component as is. Return-address and checkout components are built once for each wrapper
 * instance and then reused, while the edit-profile, currency, size and Zendesk components are
 * rebuilt on every request. Most builders take their repositories from the app-wide component held
 * by AppHost.
 */
package com.zenvavex.goat.settings.conductor

import android.content.Context
import com.zenvavex.goat.addressforms.AddressFormsComponent
import com.zenvavex.goat.android.extensions.localeTag
import com.zenvavex.goat.base.AppComponent as BaseAppComponent
import com.zenvavex.goat.checkout.CheckoutComponent
import com.zenvavex.goat.checkout.CheckoutPaymentConfig
import com.zenvavex.goat.checkout.DaggerCheckoutComponent
import com.zenvavex.goat.checkout.models.ProductOrder
import com.zenvavex.goat.chinaid.ChinaIdNavigator
import com.zenvavex.goat.currency.CurrencyComponent
import com.zenvavex.goat.currency.CurrencyUiComponents
import com.zenvavex.goat.editprofile.DaggerEditProfileComponent
import com.zenvavex.goat.editprofile.EditProfileViewModels
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.globalbanner.api.globalBannerApiComponent
import com.zenvavex.goat.inject.ComponentContextWrapper
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.returnaddress.ReturnAddressComponent2
import com.zenvavex.goat.sizeselection.DaggerSizeActComponent
import com.zenvavex.goat.sizeselection.SizeComponent
import com.zenvavex.goat.user.offers.repo.android.asOffersRepo
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.zendesk.ZendeskComponent
import com.nortevan.address.repo.android.addressFormRepoComponent

class SettingsContext(base: Context) : ComponentContextWrapper(base) {

    /**
     * This is built lazily and shared by the AddressFormsComponent, ReturnAddressComponent2 and
     * ChinaIdNavigator requests.
     */
    private var returnAddressComponent: ReturnAddressComponent2? = null

    /**
     * This is built lazily around a placeholder order and reused for every CheckoutComponent
     * request.
     */
    private var checkoutComponent: CheckoutComponent? = null

    /**
     * Once the component is cached, later calls return it and ignore their baseAppComponent
     * argument, so the base component from the first call stays in use.
     */
    private fun getCheckoutComponent(baseAppComponent: BaseAppComponent): CheckoutComponent {
        return checkoutComponent ?: let {

            // The app-wide component is fetched again on each build, and it feeds every repository
            // module below.
            val appComponent = AppHost.getComponent()

            // Placeholder order: the checkout component is only needed here for its shared dependencies
            val order = ProductOrder.Builder()
                .productId(-1)
                .shoeCondition(ShoeCondition.NEW_NO_DEFECTS.string)
                .boxCondition(BoxCondition.GOOD.string)
                .productName(null)
                .productSize(0.0f)
                .productUrl(null)
                .productSecondaryUrl(null)
                .productTemplateSlug("")
                .isApparelProduct(false)
                .build()
            // The payment config wraps the placeholder order, with all three flags false and the
            // locale tag of this context's resources.
            DaggerCheckoutComponent.newCheckoutComponent()
                .baseComponent(baseAppComponent)
                .addressModule(appComponent.addressFormRepoComponent())
                .analyticsModule(appComponent)
                .productTemplateModule(appComponent.productTemplateRepoComponent())
                .globalBannerModule(appComponent.globalBannerApiComponent())
                .promoCodeRepoModule(appComponent.promocodeRepoComponent())
                .setUserModuleInstance(appComponent.toUserRepoComponent())
                .setUserOffersModule(appComponent.asOffersRepo())
                .regionalSettingsModule(appComponent.regionalSettingsRepo())
                .checkoutModule(
                    CheckoutPaymentConfig(
                        order,
                        "",
                        isShipFromGoatStorage = false,
                        isDirectPurchase = false,
                        isSpecialContestPack = false,
                        resources.localeTag
                    )
                )
                .build()
                .also { checkoutComponent = it }
        }
    }

    /**
     * This uses the same cache-or-build pattern as the checkout component, and again the first
     * baseAppComponent is the one kept.
     */
    private fun getReturnAddressComponent(baseAppComponent: BaseAppComponent): ReturnAddressComponent2 {
        return returnAddressComponent ?: let {
            ReturnAddressComponent2.builder()
                .baseComponent(baseAppComponent)
                .addressRepoComponent(AppHost.getComponent().addressFormRepoComponent())
                .userComponent(AppHost.getComponent().toUserRepoComponent())
                .regionalSettingsComponent(AppHost.getComponent().regionalSettingsRepo())
                .build().also {
                    // Storing the result before returning it means the builder runs at most once
                    // for this wrapper.
                    returnAddressComponent = it
                }
        }
    }

    /**
     * isAssignableFrom is true when the listed class equals the requested class or is a subtype of
     * it. For example, a request for Any::class.java matches the first branch and gets the
     * return-address component, because Object is assignable from every class.
     */
    override fun createComponent(baseAppComponent: BaseAppComponent, componentClass: Class<*>): Any? {
        var component: Any? = null

        // Three requested types resolve to the same cached ReturnAddressComponent2 instance.
        if (componentClass.isAssignableFrom(AddressFormsComponent::class.java)) {
            component = getReturnAddressComponent(baseAppComponent)
        } else if (componentClass.isAssignableFrom(ReturnAddressComponent2::class.java)) {
            component = getReturnAddressComponent(baseAppComponent)
        } else if (componentClass.isAssignableFrom(ChinaIdNavigator::class.java)) {
            component = getReturnAddressComponent(baseAppComponent)
        } else if (componentClass.isAssignableFrom(CheckoutComponent::class.java)) {
            component = getCheckoutComponent(baseAppComponent)
        } else if (componentClass.isAssignableFrom(EditProfileViewModels::class.java)) {
            // A fresh edit-profile component is built on each call and is never cached.
            component = DaggerEditProfileComponent.builder()
                .baseDependency(baseAppComponent)
                .userRepository(AppHost.getComponent().toUserRepoComponent())
                .build()
        } else if (componentClass.isAssignableFrom(CurrencyUiComponents::class.java)) {
            // Unlike the other branches, this one uses neither baseAppComponent nor AppHost.
            component = CurrencyComponent.createComponent()
        } else if (componentClass.isAssignableFrom(SizeComponent::class.java)) {
            component = DaggerSizeActComponent.builder()
                .baseAppComponent(baseAppComponent)
                .userRepoComponent(AppHost.getComponent().toUserRepoComponent())
                .build()
        } else if (componentClass.isAssignableFrom(ZendeskComponent::class.java)) {
            // A new Zendesk component is built on each call from the base component alone.
            component = ZendeskComponent.createBuilder().setAppComponent(baseAppComponent).build()
        } else if (componentClass.isAssignableFrom(BaseAppComponent::class.java)) {
            // This branch is checked last, so any supertype it shares with an earlier class
            // resolves to that earlier component instead.
            component = baseAppComponent
        }

        // This is null when no branch matched, meaning this context supplies nothing for the
        // requested class.
        return component
    }
}
