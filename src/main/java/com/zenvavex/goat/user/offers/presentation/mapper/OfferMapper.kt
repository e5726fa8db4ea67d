/*
 * Converts an offer response into the domain Offer shown to the user, with prices formatted in the
 * selected currency, the time left, the price trend and a size label. toOffer is the public entry
 * point and calls the private helpers, each of which reads the response's own fields. When a
 * CurrentOffer is passed, the three price helpers read only its amounts, so a null amount there
 * becomes 0 and shows as "-" instead of falling back to the response. getExpirationTime and
 * isExpiringToday both take the end time from getOfferEndTime, but each reads the system clock
 * separately.
 */
package com.zenvavex.goat.user.offers.presentation.mapper

import com.zenvavex.goat.currency.v2.extensions.formatWithFormatter
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.zenvavex.goat.size.conversion.extensions.findSizeMetaMap
import com.zenvavex.goat.size.conversion.extensions.firstLetterUpperCase
import com.zenvavex.goat.size.conversion.extensions.formatSizeForDisplay
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.offers.models.domain.ExpirationTime
import com.zenvavex.goat.user.offers.models.domain.Offer
import com.zenvavex.goat.user.offers.models.response.OffersResponse
import com.zenvavex.goat.user.profile.models.PriceTrend
import com.nortevan.utils.core.formatOneDecimal
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

// Remaining days, hours and minutes until the offer ends; null once it has ended.
private fun OffersResponse.Offer.getExpirationTime(): ExpirationTime? {
    val offerEndTime = getOfferEndTime()
    val currentDateTime = ZonedDateTime.now(ZoneId.systemDefault())
    
    // Covers both a missing start time and an offer that has already ended.
    if (offerEndTime == null || currentDateTime.isAfter(offerEndTime)) return null
    
    // Each between call truncates, so the units nest. For an end time 2 days, 5 hours and 30
    // minutes away, days is 2, hours is 5 (counted to the end minus 2 days) and minutes is 30
    // (counted to the end minus 2 days and 5 hours).
    val days = ChronoUnit.DAYS.between(currentDateTime, offerEndTime)
    val hours = ChronoUnit.HOURS.between(currentDateTime, offerEndTime.minusDays(days))
    val minutes = ChronoUnit.MINUTES.between(
        currentDateTime,
        offerEndTime.minusDays(days).minusHours(hours)
    )

    // When under one minute remains, all three counts are 0 and no expiration is reported.
    return if (days > 0 || hours > 0 || minutes > 0) {
        ExpirationTime(
            days = days,
            hours = hours,
            minutes = minutes
        ) 
    } else {
        null
    }
}

private fun OffersResponse.Offer.formatLastSoldPrice(selectedCurrency: CurrencyEntity.Currency): String? {
    // The offer's own localized amount comes before the product's. Zero or missing yields null
    // here, where the other price helpers return "-".
    val priceValue = (localizedLastSoldPriceCents?.amount 
        ?: product?.localizedLastSoldPriceCents?.amount 
        ?: 0L)
    
    return if (priceValue > 0L) {
        selectedCurrency.formatWithFormatter(
            cents = priceValue,
        )
    } else null
}

private fun OffersResponse.Offer.formatLowestPrice(
    selectedCurrency: CurrencyEntity.Currency,
    currentOffer: CurrentOffer?,
): String {
    // With a CurrentOffer, a null lowest price is not looked up in the response.
    val priceValue = if (currentOffer != null) {
        currentOffer.localizedLowestPriceCents ?: 0L
    } else {
        localizedLowestPriceCents?.amount 
            ?: product?.localizedLowestPriceCents?.amount 
            ?: 0L
    }
    
    return (if(priceValue > 0L){
        selectedCurrency.formatWithFormatter(
            cents = priceValue,
        )
    }else{"-"})
}

private fun OffersResponse.Offer.formatHighestOffer(
    selectedCurrency: CurrencyEntity.Currency,
    currentOffer: CurrentOffer? 
): String {
    // Lookup order is the offer's amount, then the product's highest-offer amount, then the
    // product's plain highest-offer amount.
    val priceValue = if (currentOffer == null) {
        localizedHighestOfferCents?.amount
            ?: product?.localizedProductHighestOfferCents?.amount
            ?: product?.localizedHighestOfferCents?.amount
            ?: 0L
    }else{
        currentOffer.localizedHighestOfferCents ?: 0L
    }

    
    return (if(priceValue > 0L){
        selectedCurrency.formatWithFormatter(
            cents = priceValue,
        )
    }else{"-"})
}

private fun OffersResponse.Offer.formatOfferAmount(
    selectedCurrency: CurrencyEntity.Currency,
    currentOffer: CurrentOffer?
): String {
    val priceValue = if (currentOffer != null) {
        currentOffer.localizedOfferAmountCents ?: 0L
    } else {
        localizedOfferAmountCents?.amount ?: 0L
    }


    return (if(priceValue > 0L){
        selectedCurrency.formatWithFormatter(
            cents = priceValue,
        )
    }else{"-"})
}

private fun OffersResponse.Offer.getOfferEndTime(): ZonedDateTime? {
    val startTime = offerStartTime ?: return null
    // A missing duration makes the end time equal to the start time.
    val duration = offerDuration ?: 0L
    return startTime.plusHours(duration)
}

fun List<WantResponse.SizeOption>.findSizePresentation(productSize: Float?): String {
    if (productSize == null) return ""
    // Matching uses exact Float equality. An empty list or no match falls back to the number
    // formatted by formatOneDecimal.
    val sizeOption = if(isEmpty()) null else firstOrNull { it.value == productSize }
    return sizeOption?.presentation
        ?: productSize.formatOneDecimal()
}

private fun OffersResponse.Offer.getPriceTrend(): PriceTrend {
    // Missing prices count as 0. A last sale of 0 gives None, while a positive last sale with no
    // previous sale gives Positive.
    val lastSoldPrice = lastSoldPriceCents ?: product?.lastSoldPriceCents ?: 0L
    val previousSoldPrice = previousSoldPriceCents ?: product?.previousSoldPriceCents ?: 0L
    
    return when {
        lastSoldPrice == 0L -> PriceTrend.None
        lastSoldPrice > previousSoldPrice -> PriceTrend.Positive
        lastSoldPrice < previousSoldPrice -> PriceTrend.Negative
        else -> PriceTrend.None
    }
}

private fun OffersResponse.Offer.isExpiringToday(): Boolean {
    val offerEndTime = getOfferEndTime()
    val currentDateTime = ZonedDateTime.now(ZoneId.systemDefault())
    
    // True only while the end is not yet past and less than one whole day remains, because
    // DAYS.between truncates to 0.
    return offerEndTime != null && 
           !currentDateTime.isAfter(offerEndTime) &&
           ChronoUnit.DAYS.between(currentDateTime, offerEndTime) <= 0L
}

fun OffersResponse.Offer.toOffer(
    user: User,
    selectedCurrency: CurrencyEntity.Currency,
    sizeMap: Map<String, Map<String, Map<Float, SizeMetaEntity>>>,
    currentOfferData: CurrentOffer? = null
): Offer {
    val localProduct: OffersResponse.Offer.Product? = product
    // If productTemplate is null, product must be non-null, or the !! throws.
    val local: OffersResponse.Offer.ProductTemplate = productTemplate ?: product!!.productTemplate
    // This check is separate from the one above, so a missing template again needs a non-null
    // product.
    val imageUrl = productTemplate?.mainPictureUrl ?: product!!.outerPictureUrl
    
    val sizeMetaMap = sizeMap.findSizeMetaMap(
        local.sizeBrand,
        local.singleGender
    )

    // The product's size is preferred over the offer's size, and it is also the key used to look
    // up the size meta.
    val localizedSize: Float = localProduct?.size ?: size

    // Fashion products show their size option; others use the size conversion meta when available
    val sizeMeta:SizeMetaEntity? = sizeMetaMap?.get(localizedSize)
    // For example, the label reads "US ", then the gender with its first letter capitalized, then
    // the upper-cased size presentation.
    val displayedSize: String = if(local.isFashionProduct){
        "US ${local.singleGender.firstLetterUpperCase()} ${local.sizeOptions.findSizePresentation(localizedSize).uppercase()}"
    } else {
        // When no meta exists for this size, the label falls back to the upper-cased size unit,
        // the gender and the raw size.
        sizeMeta?.formatSizeForDisplay(
            productGender = local.singleGender,
            productSize = localizedSize,
            userGender = user.sizeGender,
            sizeUnit = local.sizeUnit

        ) ?: "${local.sizeUnit.uppercase()} ${local.singleGender} $localizedSize"
    }

    // yourOfferValue takes the raw offerAmountCents and ignores any CurrentOffer amount.
    // auctionEndTime is kept only when forAuction is exactly true.
    return Offer(
        id = id,
        product = product,
        productTemplateSlug = local.slug,
        productTemplateSku = local.sku,
        productTemplateName = local.name,
        shoeCondition = shoeCondition,
        boxCondition = boxCondition,
        productImage = imageUrl,
        topOffer = formatHighestOffer(selectedCurrency, currentOfferData),
        lowestPrice = formatLowestPrice(selectedCurrency, currentOfferData),
        yourPrice = formatOfferAmount(selectedCurrency, currentOfferData),
        expirationTime = getExpirationTime(),
        isExpiringSoon = isExpiringToday(),
        lastSoldPrice = formatLastSoldPrice(selectedCurrency),
        isResellable = local.isResellable,
        isFashionProduct = local.isFashionProduct,
        lastSoldPriceHasPositiveTrend = getPriceTrend(),
        convertedSize = displayedSize,
        yourOfferValue = offerAmountCents?.toLong() ?: 0L,
        productSize = localizedSize,
        auctionEndTime = if(local.forAuction == true) local.auctionEndTime else null,
    )
}
