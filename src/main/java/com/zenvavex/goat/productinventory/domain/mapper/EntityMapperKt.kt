/*
 * Builds the domain Product model, with its nested template, microposts, users and images, from
 * legacy repository entities and micropost DSOs. toProductModel is the entry point. It maps each
 * kept image with toProductImage and the template with toProductTemplateModel. That call in turn
 * maps microposts through toMicropost, their users through toUser, and external images through
 * toTemplateImage. No state is shared, and each call builds new objects. A null source list stays
 * null rather than becoming empty, and only a few fields get defaults.
 */
package com.zenvavex.goat.productinventory.domain.mapper

import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductImageEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateImageEntity
import com.zenvavex.goat.micropost.models.MicropostDSO
import com.zenvavex.goat.micropost.models.UserDSO
import com.zenvavex.goat.productinventory.domain.model.Product as Product2
import com.zenvavex.goat.productinventory.domain.model.Product.ProductImage as ProductImage2
import com.zenvavex.goat.productinventory.domain.model.Product.ProductTemplate as ProductTemplate2
import com.zenvavex.goat.productinventory.domain.model.Product.ProductTemplate.Micropost as Micropost2
import com.zenvavex.goat.productinventory.domain.model.Product.ProductTemplate.Micropost.User as User2

/**
 * Arguments bind by position, so their order must match Micropost2's constructor exactly;
 * reordering either side could silently swap same-typed fields such as the URL strings. A null
 * user stays null, and any other user goes through toUser.
 */
fun MicropostDSO.toMicropost(): Micropost2 {
    return Micropost2(
        id, slug,postType,postCategory,source,content, pictureUrl, shareUrl,pictureAspect, voteScore, commentCount, createdAt, updatedAt,
        user?.toUser(),canVote,productTemplateSlug, metadata,progress
    )
}



/**
 * slug!! throws a NullPointerException for an entity without a slug. userOfferId and
 * sizeConvertedString are not read from the entity; the caller supplies them, and both default to
 * null. A null sizeUnit becomes "us" and a null consigned becomes false; other nullable fields
 * pass through unchanged.
 */
fun ProductEntity.toProductModel(userOfferId: Int? = null, sizeConvertedString: String ?= null): Product2 {
    return Product2(
        id = id, 
        slug = slug!!, 
        priceCents = priceCents, 
        highestOfferCents = highestOfferCents,
        lowestPriceCents = lowestPriceCents, 
        lastSoldPriceCents = lastSoldPriceCents, 
        previousLowestPriceCents = previousLowestPriceCents, 
        previousSoldPriceCents = previousSoldPriceCents, 
        condition = condition, 
        productImages = productImages?.filter { it.pictureType!= ProductImageType.TEMPLATE }?.map {
            // Images whose pictureType is TEMPLATE are dropped. An image with a null pictureType
            // is kept, because null != TEMPLATE. If every image is TEMPLATE the result is an empty
            // list, and a null productImages stays null.
            it.toProductImage()
        }, 
        saleStatus = saleStatus, 
        mainPictureUrl = mainPictureUrl, 
        outerPictureUrl = outerPictureUrl, 
        shareUrl = shareUrl, 
        shortUrl = shortUrl, 
        sizeUnit = sizeUnit ?: "us", 
        missingItems = missingItems, 
        size = size, 
        message = message, 
        messageRead = messageRead, 
        gradeLevel = gradeLevel, 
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
        instantShippable = instantShippable, 
        isFungible = isFungible, 
        productTemplate = productTemplate?.toProductTemplateModel(), 
        consigned = consigned ?: false, 
        isGoatClean = isGoatClean, 
        sizeConvertedString = sizeConvertedString, 
        localizedPriceCents = localizedPriceCents, 
        userOfferId = userOfferId
    )
}

/**
 * url, createdAt and pictureType are passed by position, so they must line up with ProductImage2's
 * parameter order.
 */
fun ProductImageEntity.toProductImage(): ProductImage2 {
    return ProductImage2(
        url, createdAt, pictureType
    )
}

/**
 * A null isUserOwn becomes false, while isWanted and every other nullable field keep their nulls.
 * Null microposts or externalImages stay null instead of becoming empty lists.
 */
fun ProductTemplateEntity.toProductTemplateModel(): ProductTemplate2 {
    return ProductTemplate2(
        id = id,
        slug = slug,
        name = name,
        sku = sku,
        details = details,
        mainPictureUrl = mainPictureUrl,
        gridPictureUrl = gridPictureUrl,
        singleGender = singleGender,
        gender = gender,
        specialType = specialType,
        status = status,
        lowestAvailablePriceCents = lowestAvailablePriceCents,
        lowestPriceCents = lowestPriceCents,
        newLowestPriceCents = newLowestPriceCents,
        usedLowestPriceCents = usedLowestPriceCents,
        priceCents = priceCents,
        minimumOfferCents = minimumOfferCents,
        maximumOfferCents = maximumOfferCents,
        sizeRange = sizeRange,
        sizeOptions = sizeOptions,
        withDefectForSaleCount = withDefectForSaleCount,
        releaseDate = releaseDate,
        color = color,
        silhouette = silhouette,
        designer = designer,
        midsole = midsole,
        upperMaterial = upperMaterial,
        category = category,
        brandName = brandName,
        sizeBrand = sizeBrand,
        nickname = nickname,
        storyHtml = storyHtml,
        wantCount = wantCount,
        ownCount = ownCount,
        usedForSaleCount = usedForSaleCount,
        isUserOwn = isUserOwn ?: false,
        isWanted = isWanted,
        microposts = microposts?.map {
            // Each micropost's user is converted as well, so a template carries fully mapped User2
            // objects.
            it.toMicropost()
        },
        externalImages = externalImages?.map {
            it.toTemplateImage()
        }
    )
}

fun ProductTemplateImageEntity.toTemplateImage(): ProductTemplate2.ProductTemplateImage {
    return ProductTemplate2.ProductTemplateImage(
        mainPictureUrl = mainPictureUrl,
        gridPictureUrl = gridPictureUrl,
        sourceUrl = sourceUrl,
        attributionUrl = attributionUrl,
        aspect = aspect,
        order = order   
        
    )
}

/**
 * Every field is passed by position into User2's constructor, so adding, removing or reordering a
 * parameter on either side shifts all following values. Many neighbours share a type, such as the
 * count fields, so a mismatch may still compile.
 */
fun UserDSO.toUser(): User2{
    return User2(id,
    cartToken,
    slug,
    shareUrl,
    name,
    email,
    username,
    imageUrl,
    size,
    sizeUnit,
    earningsRate,
    points,
    ownCount,
    wantCount,
    wantsForSale,
    consignedListingsCount,
    needToConfirmCount,
    needToShipCount,
    shippedCount,
    ordersCount,
    creditsCents,
    sellerStatus,
    accountStatus,
    accountType,
    accountDetails,
    dob,
    isTrustedSeller,
    isPaused,
    sellerScore,
    lastSellerScoreEvent,
    lastSellerScoreChange,
    sellerFeeCents,
    sellerStatusRequestedAt,
    mixpanelDistinctId,
    authToken,
    sellerAgreementAcceptedAt,
    isPhoneVerified,
    phone,
    isTwoFactorAuthenticated)
}
