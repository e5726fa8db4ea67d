/*
 * Converts the nested WantEntity records into the older mutable model objects. toWant is the entry
 * point: it builds a Want, converts the want's own template with toProductTemplate, and converts
 * the optional product with toGoatProduct. That call maps the product's images with toProductImage
 * and its template with toProductTemplate, which in turn calls toPriceInfo. Each call creates new
 * objects and keeps no shared state, and the User given to toWant is handed on only to the
 * product.
 */
package com.zenvavex.goat.mappers

import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.PhotoType
import com.zenvavex.goat.legacy.models.ProductImage
import com.zenvavex.goat.legacy.models.productTemplate.PriceInfo
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate
import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.user.models.User
import java.util.Locale

// 数据库层 Entity 到旧模型的手工映射工具

// ================================
// PriceInfo 映射
// ================================

fun WantEntity.PriceInfo.toPriceInfo(): PriceInfo {
    // Copies four condition buckets (new with box, new without box, new with defects, worn), each
    // with average, max, min and count, and turns every null among these sixteen values into 0.
    // After this, a bucket with no data looks the same as one whose values really are zero.
    val p = PriceInfo()
    p.averagePriceNewWithBox = averagePriceNewWithBox ?: 0
    p.maxPriceNewWithBox = maxPriceNewWithBox ?: 0
    p.minPriceNewWithBox = minPriceNewWithBox ?: 0
    p.countNewWithBox = countNewWithBox ?: 0

    p.averagePriceNewWithoutBox = averagePriceNewWithoutBox ?: 0
    p.maxPriceNewWithoutBox = maxPriceNewWithoutBox ?: 0
    p.minPriceNewWithoutBox = minPriceNewWithoutBox ?: 0
    p.countNewWithoutBox = countNewWithoutBox ?: 0

    p.averagePriceNewWithDefects = averagePriceNewWithDefects ?: 0
    p.maxPriceNewWithDefects = maxPriceNewWithDefects ?: 0
    p.minPriceNewWithDefects = minPriceNewWithDefects ?: 0
    p.countNewWithDefects = countNewWithDefects ?: 0

    p.averagePriceWorn = averagePriceWorn ?: 0
    p.maxPriceWorn = maxPriceWorn ?: 0
    p.minPriceWorn = minPriceWorn ?: 0
    p.countWorn = countWorn ?: 0

    return p
}


// ================================
// ProductImage 映射
// ================================

fun WantEntity.ProductImage.toProductImage(): ProductImage {
    val img = ProductImage()
    img.createdAt = createdAt
    // The raw pictureType string goes through PhotoType.fromString, while createdAt and url are
    // copied as they are.
    img.pictureType = PhotoType.fromString(pictureType)
    img.url = url
    return img
}


// ================================
// ProductTemplate 映射
// ================================

fun WantEntity.ProductTemplate.toProductTemplate(): ProductTemplate {
    // Identity, text, picture and gender fields are copied without defaults, so nulls stay null;
    // only the cent and count fields further down fall back to 0.
    val t = ProductTemplate()
    t.id = id
    t.slug = slug
    t.name = name
    t.sku = sku

    t.details = details
    t.mainPictureUrl = mainPictureUrl
    t.gridPictureUrl = gridPictureUrl

    t.singleGender = singleGender
    // A null specialType stays null; otherwise the enum name is lowercased with the root
    // locale.
    t.specialType = specialType?.name?.lowercase(Locale.ROOT)   // 从枚举转回老模型 value
    t.status = status

    // Missing cent amounts and for-sale counts become 0, while sizeRange keeps whatever value it
    // has.
    t.lowestPriceCents = lowestPriceCents ?: 0
    t.newLowestPriceCents = newLowestPriceCents ?: 0
    t.minimumOfferCents = minimumOfferCents ?: 0
    t.maximumOfferCents = maximumOfferCents ?: 0
    t.sizeRange = sizeRange
    t.withDefectForSaleCount = withDefectForSaleCount ?: 0
    t.usedForSaleCount = usedForSaleCount ?: 0
    t.isUserWant = userWant

    // The nested price statistics are converted only when present, so a missing priceInfo stays
    // null and does not become a PriceInfo full of zeros.
    t.priceInfo = priceInfo?.toPriceInfo()
    // The fashion flag is set through a setter call, unlike the property assignments around it.
    t.setIsFashionProduct(isFashionProduct)

    return t
}


// ================================
// Product 映射
// ================================

fun WantEntity.Product.toGoatProduct(user: User): GoatProduct {
    // 以默认值为基础，只覆盖实体里有的字段
    return GoatProduct().copy(
        id = id,
        slug = slug,

        priceCents = priceCents,
        highestOfferCents = highestOfferCents,
        lowestPriceCents = lowestPriceCents,
        lastSoldPriceCents = lastSoldPriceCents,
        previousLowestPriceCents = previousLowestPriceCents,
        previousSoldPriceCents = previousSoldPriceCents,

        condition = condition,
        productImages = productImages.map { it.toProductImage() },
        saleStatus = saleStatus,

        mainPictureUrl = mainPictureUrl,
        outerPictureUrl = outerPictureUrl,
        shareUrl = shareUrl,
        shortUrl = shortUrl,

        size = size,
        message = message,
        messageRead = messageRead,

        shoeCondition = shoeCondition,
        boxCondition = boxCondition,
        hasDiscoloration = hasDiscoloration,
        hasDefects = hasDefects,
        hasMissingInsoles = hasMissingInsoles,
        hasScuffs = hasScuffs,
        hasTears = hasTears,
        hasOdor = hasOdor,
        quantity = quantity,

        productHighestOfferCents = productHighestOfferCents,
        productTemplate = productTemplate.toProductTemplate(),

        // 本地化价格
        localizedPriceCents = localizedPriceCents,
        localizedLowestPriceCents = localizedLowestPriceCents,
        localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents,
        localizedHighestOfferCents = localizedHighestOfferCents,
        localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents,
        localizedProductHighestOfferCents = localizedProductHighestOfferCents,
        localizedLastSoldPriceCents = localizedLastSoldPriceCents,
        localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents,

        user = user
    )
}


// ================================
// Want 映射（最终输出）
// ================================
fun WantEntity.toWant(user: User): Want {
    // Offer and price cents, offerDuration and size are defaulted below, but offerStartTime,
    // status and the localized prices are not.
    val w = Want()
    w.id = id

    // A null condition gives a null string; otherwise its string property is stored.
    w.shoeCondition = shoeCondition?.string
    w.boxCondition = boxCondition?.string

    w.offerAmountCents = offerAmountCents ?: 0
    w.highestOfferCents = highestOfferCents ?: 0
    w.lowestPriceCents = lowestPriceCents ?: 0
    w.lastSoldPriceCents = lastSoldPriceCents ?: 0
    w.previousLowestPriceCents = previousLowestPriceCents ?: 0
    w.previousSoldPriceCents = previousSoldPriceCents ?: 0

    w.offerDuration = offerDuration ?: 0
    w.offerStartTime = offerStartTime
    w.size = size ?: 0f

    w.status = status
    w.isMessageRead = messageRead ?: false

    // The product is read once into a local, so the id lookups and the conversion all use the same
    // value.
    val prod = product
    // Prefers the nested product's template id, then the entity's own productTemplateId, then 0.
    // For example, with no product and productTemplateId 42 the result is 42, and with a product
    // whose template id is 7 the result is 7 even if productTemplateId is 42.
    w.productTemplateId = prod?.productTemplate?.id ?: productTemplateId ?: 0
    w.productId = prod?.id ?: 0

    // This converts the want's own template apart from the product's nested one, so
    // w.productTemplate can be null while w.product carries a template.
    w.productTemplate = productTemplate?.toProductTemplate()
    w.product = prod?.toGoatProduct(user)

    // The expiration text is always cleared here and is never worked out from offerStartTime or
    // offerDuration.
    w.formattedExpirationDate = null

    // 本地化价格
    w.localizedOfferAmountCents = localizedOfferAmountCents
    // Localized amounts are copied without defaults, so nulls survive here, unlike the plain cent
    // fields above.
    w.localizedLowestPriceCents = localizedLowestPriceCents
    w.localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents
    w.localizedHighestOfferCents = localizedHighestOfferCents
    w.localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents
    w.localizedLastSoldPriceCents = localizedLastSoldPriceCents
    w.localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents

    return w
}
