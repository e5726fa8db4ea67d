/*
 * Declares checkout's injection entry points, inherits the address-form, China ID navigation and
 * edit-profile contracts, and hands out presenters and view models. Sub-providers are created from
 * small argument holders: GlobalPricingDialogHolder, AddressListArgs, PromoSelection,
 * CoordinatorHolder and AddressTypeHolder. Each holder is passed in at creation time. A caller
 * therefore builds the holder first, then reads the presenter or view model from the returned
 * provider.
 */
package com.zenvavex.goat.checkout

import com.zenvavex.goat.addressforms.AddressFormsComponent
import com.zenvavex.goat.chinaid.ChinaIdNavigator
import com.zenvavex.goat.checkout.ui.CheckoutActivity
import com.zenvavex.goat.checkout.ui.CheckoutController
import com.zenvavex.goat.checkout.ui.CheckoutViewModel
import com.zenvavex.goat.checkout.ui.confirm.OrderConfirmationPresenter
import com.zenvavex.goat.checkout.ui.credit.CreditCheckoutPresenter
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeController
import com.zenvavex.goat.checkout.ui.shipping.multiple.list.MultipleShippingMethodsPresenter
import com.zenvavex.goat.checkout.ui.verifycvv.PresenterProvider
import com.zenvavex.goat.checkout.ui.verifycvv.CoordinatorHolder
import com.zenvavex.goat.editprofile.EditProfileViewModels

interface CheckoutComponent :
    AddressFormsComponent,
    ChinaIdNavigator,
    EditProfileViewModels {
    fun inject(checkoutActivity: CheckoutActivity)
    fun inject(promoCodeController: PromoCodeController)
    fun inject(checkoutController: CheckoutController)

    /**
     * The returned provider also binds the order overview controller, alongside giving out its
     * presenter.
     */
    fun createOrderOverviewComponent(
        orderOverviewModule: GlobalPricingDialogHolder
    ): OrderOverviewComponentProvider

    fun getConfirmComponent(): OrderConfirmationPresenter

    val orderComponent: PaymentMethodListComponent.Factory

    fun getCreditComponent(): CreditCheckoutPresenter

    fun getCheckoutViewModel(): CheckoutViewModel

    fun createPaymentAddComponent(): AddCreditCardViewModel
    fun createAddressListComponent(module: AddressListArgs): AddressListComponentProvider
    fun createPromoCodeComponent(promoCodeModule: PromoSelection): PromoCodeComponent
    fun getMultipleShippingListComponent(): MultipleShippingMethodsPresenter
    fun createVerifyCvvComponent(verifyCvvModule: CoordinatorHolder): PresenterProvider
    fun createAddAddressComponent(addAddressModule: AddressTypeHolder): AddressAddComponentProvider
}
