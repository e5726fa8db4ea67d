/*
 * Turns the four values fetched for a multi-product into the PriceSelectionItem that backs the
 * price slider: offer data, listing price data, converted size and selected currency. The product,
 * multi-product and user are fixed at construction, while the quadruple arrives per emission from
 * the zip in PriceSelectionContext.getPriceSelectionItem. Message state, submit button state and
 * localized price come from that context, so the first item and later scroll updates share one set
 * of rules.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.common.Quadruple
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.models.MultiProduct
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.priceselection.main.domain.mappers.toPriceData
import com.zenvavex.goat.priceselection.main.domain.utils.boxConditionLabelRes
import com.zenvavex.goat.priceselection.main.domain.utils.shoeConditionLabelRes
import com.zenvavex.goat.priceselection.models.HashMarkViewData
import com.zenvavex.goat.priceselection.models.PriceSelectionItem
import com.zenvavex.goat.repo.commons.model.ListingPriceDataEntity
import com.zenvavex.goat.repo.commons.model.OfferDataEntity
import com.zenvavex.goat.size.conversion.extensions.formatSize
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.user.models.User

internal class OfferToItemMapper(
    private val productEntity: ProductEntity,
    private val multiProduct: MultiProduct,
    private val user: User,
    private val priceSelectionContext: PriceSelectionContext
) : (Quadruple<OfferDataEntity, ListingPriceDataEntity, SizeMetaEntity, CurrencyEntity.Currency>) -> PriceSelectionItem {
    override operator fun invoke(param: Quadruple<OfferDataEntity, ListingPriceDataEntity, SizeMetaEntity, CurrencyEntity.Currency>): PriceSelectionItem {

        val (offerData, listingPriceData, sizeData, selectedCurrency) = param

        // The size text uses the template's single gender, or an empty string when there is no
        // template, along with the user's size gender and the template's size unit.
        val itemSize = sizeData.formatSize(productEntity.productTemplate?.singleGender ?: "", multiProduct.size, user.sizeGender, productEntity.productTemplate?.sizeUnit)

        val highestOfferCents = offerData.highestOfferCents?.amountUsdCents ?: 0
        // A positive highest offer becomes the slider's lower bound, so a 15000-cent offer starts
        // the slider at 15000. With no offer (0), the listing minimum is used.
        val minListingPriceCents = if (highestOfferCents > 0) highestOfferCents else listingPriceData.minListingPriceCents
        val maxListingPriceCents = listingPriceData.maxListingPriceCents

        // Coarser slider steps from 1000_00 cents upward
        val minimumBidPriceCents = if (minListingPriceCents < 1000_00) 10 * 100 else 10 * 1_000
        // The threshold is checked on the slider's lower bound. 15000 cents gives a 100-cent step
        // and a first value of 1000. 150000 cents gives a 1000-cent step and 10000.
        val stepSizeCents = if (minListingPriceCents < 1000_00) 1 * 100 else 1 * 1_000

        // Fungible products take the template's new lowest price. Non-fungible products that are
        // not USED take the offer's lowest price. Used non-fungible products keep the template's
        // used lowest price. Each falls back to 0, which turns off the lowest-price messages.
        var lowestPriceCents = productEntity.productTemplate?.usedLowestPriceCents ?: 0

        if (productEntity.isFungible == true) {
            lowestPriceCents = productEntity.productTemplate?.newLowestPriceCents ?: 0
        } else {
            if (productEntity.shoeCondition != ShoeCondition.USED) {
                lowestPriceCents = offerData.lowestPriceCents?.amountUsdCents ?: 0
            }
        }

        // The slider spans minListingPriceCents to maxListingPriceCents, and handleScrollChange
        // counts its steps from that lower bound; the threshold-based first value goes into
        // legendWidth.
        val hashMarkViewData = HashMarkViewData(legendWidth = minimumBidPriceCents, minimumBidPriceCents = minListingPriceCents, maximumBidPriceCents = maxListingPriceCents, stepSizeCents = stepSizeCents, highestOfferCents = highestOfferCents, lowestPriceCents = lowestPriceCents, existingOfferCents = null)

        val currentPricePosition = multiProduct.priceCents
        val messageState = priceSelectionContext.resolveMessageState(currentPricePosition, lowestPriceCents, highestOfferCents)
        val submitButtonState = priceSelectionContext.resolveSubmitButtonState(currentPricePosition, highestOfferCents)

        val formattedCurrentPriceLoc = priceSelectionContext.formatPrice(currentPricePosition, selectedCurrency)

        // An Int times a Float gives a Float, so the fee is subtracted in floating point and then
        // truncated: 20000 cents at a 0.1 rate with a 500-cent fee gives 17500.
        val yourSalePrice = ((currentPricePosition * (1 - listingPriceData.commissionRate)) - listingPriceData.sellerFeeCents).toInt()
        return PriceSelectionItem(
            productSlug = productEntity.slug,
            wantId = null,
            showCurrencyConversionDisclaimer = false,
            isOffer = false,
            size = itemSize,
            shoeConditionResourceId = multiProduct.shoeConditionLabelRes(),
            boxConditionResourceId = multiProduct.boxConditionLabelRes(),
            pictureUrl = productEntity.productTemplate?.gridPictureUrl ?: "",
            existingPriceCents = currentPricePosition,
            hashMarkViewData = hashMarkViewData,
            currentPriceCents = currentPricePosition,
            highestOfferCents = highestOfferCents,
            lowestPriceCents = lowestPriceCents,
            messageState = messageState,
            convertedCurrency = formattedCurrentPriceLoc,
            submitButtonState = submitButtonState,
            isProductWant = false,
            isActiveOffer = false,
            isOfferExpired = false,
            offerStartTime = null,
            offerDuration = null,
            resetOfferStartTime = false,
            sellerEarningsCents = yourSalePrice,
            commissionRate = listingPriceData.commissionRate,
            sellerFeeCents = listingPriceData.sellerFeeCents,
            priceData = offerData.priceData?.map { it.toPriceData() },
            showTranscationDisclaimer = false,
            isFashionProduct = productEntity.productTemplate?.isFashionProduct ?: false,
            productName = productEntity.productTemplate?.name
        )
    }
}
