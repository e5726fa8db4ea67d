package com.zenvavex.goat.repo.want.mapper

import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.legacy.response.orders.WantResponse

/**
 * Map a WantResponse (API) to a WantEntity (Entity)
 */
fun WantResponse.toEntity() = WantEntity(
    id = this.id,
    createdAt = this.createdAt,

    productTemplateId = this.productTemplateId,

    size = this.size,
    condition = this.condition,
    shoeCondition = this.shoeCondition,
    boxCondition = this.boxCondition,
    status = this.status,
    messageRead = this.messageRead,

    offerAmountCents = this.offerAmountCents,
    offerDuration = this.offerDuration,
    offerStartTime = this.offerStartTime,
    lowestPriceCents = this.lowestPriceCents,
    previousLowestPriceCents = this.previousLowestPriceCents,
    highestOfferCents = this.highestOfferCents,
    previousHighestOfferCents = this.previousHighestOfferCents,
    lastSoldPriceCents = this.lastSoldPriceCents,
    previousSoldPriceCents = this.previousSoldPriceCents,

    productTemplate = productTemplate?.toProductTemplate(),
    product = product?.toProduct(),
    user = user?.toUser(),

    ownCount = ownCount,
    wantCount = wantCount,

    newFeesInfo = newFeesInfo?.toNewFeesInfo(),

    localizedOfferAmountCents = localizedOfferAmountCents?.toEntity(),
    localizedLowestPriceCents = localizedLowestPriceCents?.toEntity(),
    localizedPreviousLowestPriceCents = localizedPreviousLowestPriceCents?.toEntity(),
    localizedHighestOfferCents = localizedHighestOfferCents?.toEntity(),
    localizedPreviousHighestOfferCents = localizedPreviousHighestOfferCents?.toEntity(),
    localizedLastSoldPriceCents = localizedLastSoldPriceCents?.toEntity(),
    localizedPreviousSoldPriceCents = localizedPreviousSoldPriceCents?.toEntity(),
)
