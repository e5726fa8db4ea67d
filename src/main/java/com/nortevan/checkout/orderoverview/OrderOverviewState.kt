/*
 * Holds the immutable state of the order overview screen: the product shown, price and currency,
 * address, payment method, delivery choice, credits, and flags for loading, checkout progress and
 * which dialog is open. Because it is a data class with a default for every property, a new state
 * comes from copy with only the changed fields. Nested types group credit, price breakdown and
 * product details, and formatAddress turns the address into one display line.
 */
package com.nortevan.checkout.orderoverview

import com.nortevan.address.Address
import com.nortevan.checkout.order.PriceBreakDownType
import com.nortevan.checkout.order.PurchaseOrderLite
import com.nortevan.checkout.order.shipping.ShippingOption
import com.nortevan.checkout.payment.mode.PaymentMethod
import com.nortevan.cms.GlobalBanner
import com.nortevan.currency.Currency
import com.nortevan.producttemplate.ItemDetailCondition
import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.producttemplate.PackagingCondition

/**
 * OrderOverviewState() with no arguments is a valid empty state, and productPrice starts at -1,
 * not zero. isShipWithGoatStorage is a nullable Boolean, so code must handle null as well as true
 * and false. shippingOptionsMap starts empty, so looking up the default SHIP delivery type returns
 * null until options are set.
 */
data class OrderOverviewState(
    val productOverviewInfo: ProductOverviewInfo? = null,
    val cartItemsImageUrlList: List<String> = listOf(),
    val productPrice: Long = -1,
    val selectedCurrency: Currency? = null,
    val isShipWithGoatStorage: Boolean? = null,
    val address: Address? = null,
    val paymentMethod: PaymentMethod? = null,
    val overviewPageType: OverviewPageType = OverviewPageType.CART,
    val isLoading: Boolean = false,
    val isBottomConfirmButtonLoading: Boolean = false,
    val initialLoading: Boolean = false,
    val isOffer: Boolean = false,
    val isInstantShip: Boolean = false,
    val isCVVRequired: Boolean = false,
    val isCheckoutComplete: Boolean = false,
    val isCheckoutInProgress: Boolean = false,
    val requireProvideEmail: Boolean = false,
    val error: Throwable? = null,
    val userHasPromoCodes: Boolean = false,
    val userHasEligiblePromoCode: Boolean = false,
    val checkoutOrder: PurchaseOrderLite? = null,
    val canCheckout: Boolean = false,
    val isPhoneRegistrationMockEmail: Boolean = false,
    val priceBreakDownInfo: PriceBreakDownInfo? = null,
    val showPriceUpdateDialog: Boolean = false,
    val showPricingDetailsDialog: Boolean = false,
    val showInstantShipInfoDialog: Boolean = false,
    val showGoatStorageUnavailableDialog: Boolean = false,
    val showPickupUnavailableDialog: Boolean = false,
    val taxInfoQuestion: String? = null,
    val taxInfoAnswer: String? = null,
    val autoOpenCvvDialog: Boolean = false,
    val orderCreditsCents: LocalizedCurrency? = null,
    val creditsToUse: String? = null,
    val availableCreditCents: LocalizedCurrency? = null,
    val showGoatCreditsView: Boolean = false,
    val showAffirmAllCreditDialog: Boolean = false,
    val goatCreditPageInfo: GoatCreditPageInfo? = null,
    val globalBanner: GlobalBanner? = null,
    val isStorageBuyBack: Boolean = false,
    val isRestockFeeEnabled: Boolean = false,
    val isShippingV2Enabled: Boolean = false,
    val shippingOptionsMap: Map<DeliveryType, List<ShippingOption>> = emptyMap(),
    val deliveryType: DeliveryType = DeliveryType.SHIP,
    val isHubboxEnabled: Boolean = false,
    val showDropLimitedPerUserDialog: Boolean = false,
    val instantShipModalMessage: String? = null,
    val cartTopBarHeight: Float? = null,
    val isCheckoutFailed: Boolean = false,
) {
    // No property has a default, so every field must be given. The two cent amounts are raw Long
    // values, while creditsToUse and availableCreditCents are nullable LocalizedCurrency, the same
    // split as the matching top-level fields.
    data class GoatCreditPageInfo(
        val orderCreditsCents: Long,
        val goatCreditsMax: Long,
        val creditsToUse: LocalizedCurrency?,
        val availableCreditCents: LocalizedCurrency?,
    )

    // Both fields default to null, so PriceBreakDownInfo() is a valid value with no breakdown type
    // or markup fee.
    data class PriceBreakDownInfo(
        val priceBreakdownType: PriceBreakDownType? = null,
        val instantShipMarkupFee: String? = null,
    )

    // Returns null when address is null; otherwise address1, city and state are joined with ", ".
    // A null city or state becomes an empty entry but keeps its separator, so a null city with
    // state "NY" gives "12 Main St, , NY".
    fun formatAddress() =
    address?.run {
        listOf(
            address1,
            city ?: "",
            state ?: ""
        ).joinToString(", ")
    }

    // Every field has a default, so a partly known product can be built. Title and size default to
    // empty strings rather than null, the condition flags default to false, and the drop, box and
    // auction condition texts are nullable strings.
    data class ProductOverviewInfo(
        val productImageUrl: String? = null,
        val productTitle: String = "",
        val formattedSize: String = "",
        val itemCondition: ItemDetailCondition? = null,
        val packagingCondition: PackagingCondition? = null,
        val isRaffleProduct: Boolean = false,
        val isFinalSale: Boolean = false,
        val isFashionProduct: Boolean = false,
        val limitPerUser: Int? = null,
        val hasDiscoloration: Boolean = false,
        val hasDefects: Boolean = false,
        val hasMissingInsoles: Boolean = false,
        val hasScuffs: Boolean = false,
        val hasTears: Boolean = false,
        val hasOdor: Boolean = false,
        val dropProductCondition: String? = null,
        val dropProductBoxCondition: String? = null,
        val isBlackFridayDrop: Boolean = false,
        val auctionProductCondition: String? = null,
    )
}
