/*
 * Converts legacy repository entities and micropost DSOs into the nested Product model. toProduct
 * is the top of the chain: it maps each kept image through toProductImage and the nested template
 * through toProductTemplate. toProductTemplate maps its microposts through toMicropost, which maps
 * the author through toUser, and maps its external images through toProductTemplateImage. All
 * functions are stateless copies with no required call order. A null nested object or list stays
 * null through safe calls instead of becoming empty.
 */
package com.nortevan.product.core.models

import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductImageEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateImageEntity
import com.zenvavex.goat.micropost.models.MicropostDSO
import com.zenvavex.goat.micropost.models.UserDSO

/**
 * Builds a Product from this entity plus three values the entity does not carry: the caller's
 * offer id, a size already converted to another unit, and a formatted display price, each null
 * when omitted. A null slug throws NullPointerException, so only entities with a slug can be
 * mapped. Images whose pictureType is TEMPLATE are dropped before mapping; for example, three
 * images with one TEMPLATE yield two ProductImage entries. A missing sizeUnit becomes "us" and a
 * missing consigned flag becomes false.
 */
fun ProductEntity.toProduct(userOfferId: Int? = null, sizeConvertedString: String? = null, displayPrice: String? = null): Product {
    // The nested template is converted through toProductTemplate, so its microposts and external
    // images are mapped during this same call.
    return Product(
        id = this.id,
        slug = this.slug!!,
        priceCents = this.priceCents,
        highestOfferCents = this.highestOfferCents,
        lowestPriceCents = this.lowestPriceCents,
        lastSoldPriceCents = this.lastSoldPriceCents,
        previousLowestPriceCents = this.previousLowestPriceCents,
        previousSoldPriceCents = this.previousSoldPriceCents,
        condition = this.condition,
        productImages = this.productImages?.filter { it.pictureType != ProductImageType.TEMPLATE }
            ?.map { it.toProductImage() },
        saleStatus = this.saleStatus,
        mainPictureUrl = this.mainPictureUrl,
        outerPictureUrl = this.outerPictureUrl,
        shareUrl = this.shareUrl,
        shortUrl = this.shortUrl,
        sizeUnit = this.sizeUnit ?: "us",
        missingItems = this.missingItems,
        size = this.size,
        sizeConvertedString = sizeConvertedString,
        message = this.message,
        messageRead = this.messageRead,
        gradeLevel = this.gradeLevel,
        shoeCondition = this.shoeCondition,
        boxCondition = this.boxCondition,
        hasDiscoloration = this.hasDiscoloration,
        hasDefects = this.hasDefects,
        hasMissingInsoles = this.hasMissingInsoles,
        hasScuffs = this.hasScuffs,
        hasTears = this.hasTears,
        hasOdor = this.hasOdor,
        quantity = this.quantity,
        userOfferId = userOfferId,
        productHighestOfferCents = this.productHighestOfferCents,
        productTemplate = this.productTemplate?.toProductTemplate(),
        instantShippable = this.instantShippable,
        isFungible = this.isFungible,
        isGoatClean = this.isGoatClean,
        consigned = this.consigned ?: false,
        localizedPriceCents = this.localizedPriceCents,
        displayPrice = displayPrice
    )
}

/**
 * Arguments are passed by position, so they must follow the parameter order of
 * Product.ProductImage's constructor; reordering that constructor would silently mismatch any
 * fields that share a type.
 */
fun ProductImageEntity.toProductImage(): Product.ProductImage {
    return Product.ProductImage(url, createdAt, pictureType)
}

/**
 * Copies template fields one to one, and isUserOwn is the only field given a default (false when
 * null). Microposts pass through toMicropost and external images through toProductTemplateImage,
 * with null lists kept as null.
 */
fun ProductTemplateEntity.toProductTemplate(): Product.ProductTemplate {
    return Product.ProductTemplate(
        id = this.id,
        slug = this.slug,
        name = this.name,
        sku = this.sku,
        details = this.details,
        mainPictureUrl = this.mainPictureUrl,
        gridPictureUrl = this.gridPictureUrl,
        singleGender = this.singleGender,
        gender = this.gender,
        specialType = this.specialType,
        status = this.status,
        lowestAvailablePriceCents = this.lowestAvailablePriceCents,
        lowestPriceCents = this.lowestPriceCents,
        newLowestPriceCents = this.newLowestPriceCents,
        usedLowestPriceCents = this.usedLowestPriceCents,
        priceCents = this.priceCents,
        minimumOfferCents = this.minimumOfferCents,
        maximumOfferCents = this.maximumOfferCents,
        sizeRange = this.sizeRange,
        sizeOptions = this.sizeOptions,
        withDefectForSaleCount = this.withDefectForSaleCount,
        releaseDate = this.releaseDate,
        color = this.color,
        silhouette = this.silhouette,
        designer = this.designer,
        midsole = this.midsole,
        upperMaterial = this.upperMaterial,
        category = this.category,
        brandName = this.brandName,
        sizeBrand = this.sizeBrand,
        nickname = this.nickname,
        storyHtml = this.storyHtml,
        wantCount = this.wantCount,
        ownCount = this.ownCount,
        usedForSaleCount = this.usedForSaleCount,
        isUserOwn = this.isUserOwn ?: false,
        isWanted = this.isWanted,
        isOfferable = this.isOfferable,
        microposts = this.microposts?.map { it.toMicropost() },
        externalImages = this.externalImages?.map { it.toProductTemplateImage() },
        isFashionProduct = this.isFashionProduct
    )
}

/**
 * The six arguments are positional, so they must stay in the constructor's order: main picture,
 * grid picture, source, attribution, aspect, then order.
 */
fun ProductTemplateImageEntity.toProductTemplateImage(): Product.ProductTemplate.ProductTemplateImage {
    return Product.ProductTemplate.ProductTemplateImage(
        mainPictureUrl,
        gridPictureUrl,
        sourceUrl,
        attributionUrl,
        aspect,
        order
    )
}

/**
 * Copies every field unchanged except the author, which goes through toUser only when present, so
 * a micropost without a user keeps user as null.
 */
fun MicropostDSO.toMicropost(): Product.ProductTemplate.Micropost {
    return Product.ProductTemplate.Micropost(
        id = this.id,
        slug = this.slug,
        postType = this.postType,
        postCategory = this.postCategory,
        source = this.source,
        content = this.content,
        pictureUrl = this.pictureUrl,
        shareUrl = this.shareUrl,
        pictureAspect = this.pictureAspect,
        voteScore = this.voteScore,
        commentCount = this.commentCount,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        user = this.user?.toUser(),
        canVote = this.canVote,
        productTemplateSlug = this.productTemplateSlug,
        metadata = this.metadata,
        progress = this.progress
    )
}

/**
 * Copies each listed field unchanged with no defaults or filtering, so every value and its
 * nullability carry straight over from UserDSO.
 */
fun UserDSO.toUser(): Product.ProductTemplate.Micropost.User {
    return Product.ProductTemplate.Micropost.User(
        id = this.id,
        cartToken = this.cartToken,
        slug = this.slug,
        shareUrl = this.shareUrl,
        name = this.name,
        email = this.email,
        username = this.username,
        imageUrl = this.imageUrl,
        size = this.size,
        sizeUnit = this.sizeUnit,
        earningsRate = this.earningsRate,
        points = this.points,
        ownCount = this.ownCount,
        wantCount = this.wantCount,
        wantsForSale = this.wantsForSale,
        consignedListingsCount = this.consignedListingsCount,
        needToConfirmCount = this.needToConfirmCount,
        needToShipCount = this.needToShipCount,
        shippedCount = this.shippedCount,
        ordersCount = this.ordersCount,
        creditsCents = this.creditsCents,
        sellerStatus = this.sellerStatus,
        accountStatus = this.accountStatus,
        accountType = this.accountType,
        accountDetails = this.accountDetails,
        dob = this.dob,
        isTrustedSeller = this.isTrustedSeller,
        isPaused = this.isPaused,
        sellerScore = this.sellerScore,
        lastSellerScoreEvent = this.lastSellerScoreEvent,
        lastSellerScoreChange = this.lastSellerScoreChange,
        sellerFeeCents = this.sellerFeeCents,
        sellerStatusRequestedAt = this.sellerStatusRequestedAt,
        mixpanelDistinctId = this.mixpanelDistinctId,
        authToken = this.authToken,
        sellerAgreementAcceptedAt = this.sellerAgreementAcceptedAt,
        isPhoneVerified = this.isPhoneVerified,
        phone = this.phone,
        isTwoFactorAuthenticated = this.isTwoFactorAuthenticated,
    )
}
