/*
 * Builds the checkout model for a single order from a want record and its order record. Size
 * brand, single gender and fashion flag come from the attached product's template when a product
 * exists, otherwise from the want's own template, and are null when neither exists. Shipping, tax,
 * credit, promo and localized amounts are copied from the order record. Product category and type
 * are set to unsupported values, and auction fields come only from the want's template.
 */
package com.zenvavex.goat.checkout.domain.mapper

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity
import com.nortevan.utils.core.formatOneDecimal

/**
 * Returns a CheckoutOrder that is always marked as a single order. Its orderId is the want's own
 * id, while the order number, address, billing, shipping and every cents field come from
 * orderEntity.
 */
fun WantEntity.toCheckoutModel(orderEntity: OrderEntity): CheckoutOrder{

    // Copied into locals so the null checks below can smart-cast them to non-null.
    val product = this.product
    // The want's template is only the fallback in the block below, though sizeOptions, productName
    // and gender further down check it first.
    val productTemplate = this.productTemplate
    // Declared without a value; each branch below assigns all three exactly once, which Kotlin
    // requires before they are read.
    val isFashion: Boolean?
    val sizeBrandName: String?
    val singleGender: String?
    // The product's template wins over the want's own template
    if (product != null) {
        isFashion = product.productTemplate.isFashionProduct
        sizeBrandName = product.productTemplate.sizeBrand
        singleGender = product.productTemplate.singleGender
    } else if (productTemplate != null) {
        isFashion = productTemplate.isFashionProduct
        sizeBrandName = productTemplate.sizeBrand
        singleGender = productTemplate.singleGender
    } else {
        // With neither a product nor a template these stay null, and isFashion later becomes
        // false.
        isFashion = null
        sizeBrandName = null
        singleGender = null
    }
    // Missing values get defaults: sizeUnit becomes us, shippingServiceLevelSelection becomes
    // Standard and creditCents becomes 0, while creditsToUseCents falls back to the raw
    // creditCents, which can stay null. size is the product size formatted to one decimal, or an
    // empty string without a product, whereas productSize falls back to the want's size. For a
    // product whose condition is USED or GOAT_CLEAN, pictureUrl tries the outer picture, then the
    // main one, never the template. hasDefects is true if any of six product flags is true; null
    // flags count as false.
    return CheckoutOrder(
        orderId = id,
        orderNumber = orderEntity.orderNumber,

        userId = this.user?.id,

        singleGender = singleGender,
        sizeBrand = sizeBrandName,
        gradeLevel = this.product?.gradeLevel,
        productSize = this.product?.size ?: this.size,
        sizeUnit = this.product?.productTemplate?.sizeUnit ?: this.productTemplate?.sizeUnit ?: "us",
        shoeCondition = this.shoeCondition,
        boxCondition = this.boxCondition,
        // True when the product reports any kind of wear or defect
        hasDefects = this.product?.hasTears == true || this.product?.hasOdor == true ||
            this.product?.hasDiscoloration == true || this.product?.hasDefects == true ||
            this.product?.hasMissingInsoles == true || this.product?.hasScuffs == true,
        addressId = orderEntity.addressId,
        billingInfoId = orderEntity.billingInfoId,
        shippingServiceLevelSelection = orderEntity.shippingServiceLevel ?: ShippingSelection.Standard,
        shippingServiceLevels = orderEntity.shippingServiceLevelOptions?.map(::toShippingOption),
        shippingDisclaimer = orderEntity.shippingServiceDisclaimer,
        sizeOptions = productTemplate?.sizeOptions ?: product?.productTemplate?.sizeOptions,
        pictureUrl = if (this.product?.shoeCondition==ShoeCondition.USED.string || this.product?.shoeCondition==ShoeCondition.GOAT_CLEAN.string) this.product?.outerPictureUrl ?:this.product?.mainPictureUrl else this.product?.mainPictureUrl ?: this.productTemplate?.mainPictureUrl,
        productName = this.productTemplate?.name ?:this.product?.productTemplate?.name ,
        creditCents = orderEntity.creditCents ?: 0,
        creditsToUseCents = orderEntity.creditsToUseCents ?: orderEntity.creditCents,
        finalPriceCents = orderEntity.finalPriceCents,
        shippingCents = orderEntity.shippingCents,
        verificationFeeCents = orderEntity.verificationFeeCents,
        priceCents = orderEntity.priceCents,
        isFinalSale = orderEntity.finalSale,
        autoConsign = orderEntity.autoConsign,
        isAfterpayEligible = orderEntity.isAfterpayEligible,
        isSingleOrder = true,
        afterpayInstallmentCents = orderEntity.afterpayInstallmentCents,
        taxCents = orderEntity.taxCents,
        promoCodeValueCents = orderEntity.promoCodeValueCents,
        internationalCheckoutNote = orderEntity.internationalCheckoutNote,
        taxInfoQaEntity = orderEntity.taxInfoQaEntity,
        paymentType = orderEntity.paymentType,
        localizedAlternateOrderPriceCents = orderEntity.localizedAlternateOrderPriceCents,
        localizedShippingCents = orderEntity.localizedShippingCents,
        localizedCreditCents = orderEntity.localizedCreditCents,
        localizedCreditsToUseCents = orderEntity.localizedCreditsToUseCents,
        localizedCreditsUsedCents = orderEntity.localizedCreditsUsedCents,
        localizedSellerAmountMadeCents = orderEntity.localizedSellerAmountMadeCents,
        localizedPriceCents = orderEntity.localizedPriceCents,
        localizedFinalPriceCents = orderEntity.localizedFinalPriceCents,
        localizedTaxCents = orderEntity.localizedTaxCents,
        localizedProcessingFeeCents = orderEntity.localizedProcessingFeeCents,
        localizedAvailableCreditCents = orderEntity.localizedAvailableCreditCents,
        localizedPromoCodePriceCents = orderEntity.localizedPromoCodeValueCents,
        selectedPromoCodeId = orderEntity.selectedPromoCodeId,

        productCategory = ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
        productType = ProductType.UNSUPPORTED_PRODUCT_TYPE,
        size = product?.let { formatOneDecimal(it.size) } ?: "",
        localizedDutyCents = orderEntity.localizedDutyCents,
        localizedVatCents = orderEntity.localizedVatCents,
        dutyCents = orderEntity.dutyCents,
        vatCents = orderEntity.vatCents,
        isFashion = isFashion ?: false,
        localizedSurchargeFeeEntity = orderEntity.localizedSurchargeFeeEntity,
        surchargeFeeCents = orderEntity.surchargeFeeCents,

        priceBreakdownType = orderEntity.priceBreakdownType,
        isShippingAddressInRegion = orderEntity.shippingAddressInRegion,
        landedCostChanged = orderEntity.landedCostChanged,
        gender = productTemplate?.singleGender ?: singleGender,
        isAuction = productTemplate?.forAuction ?: false,
        auctionEndTime = productTemplate?.auctionEndTime
    )
}
