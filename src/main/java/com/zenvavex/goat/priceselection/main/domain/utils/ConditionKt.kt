/*
 * Maps box and shoe condition enums to string resource ids and derives true/false listing flags
 * from a ProductEntity; every function reads only its argument or receiver.
 */
package com.zenvavex.goat.priceselection.main.domain.utils

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.priceselection.PriceSelectionStrings

/**
 * The when has no else branch, so a new BoxCondition constant stops compilation here until it gets
 * a label.
 */
fun boxConditionRes(boxCondition: BoxCondition) = when (boxCondition) {
    BoxCondition.BADLY_DAMAGED -> PriceSelectionStrings.boxBadlyDamaged
    BoxCondition.GOOD -> PriceSelectionStrings.boxGood
    BoxCondition.MISSING_LID -> PriceSelectionStrings.boxMissingLid
    BoxCondition.NOT_ORIGINAL -> PriceSelectionStrings.boxNotOriginal
}

/**
 * Only NEW and USED get their own label; any other constant falls to the not-applicable label.
 */
fun shoeConditionRes(shoeCondition: ShoeCondition): Int {
    return when (shoeCondition) {
        ShoeCondition.NEW  -> PriceSelectionStrings.shoeConditionNew
        ShoeCondition.USED -> PriceSelectionStrings.shoeConditionUsed
        else               -> PriceSelectionStrings.conditionNotApplicable
    }
}

/**
 * A null missingItems list counts as no missing items; isNewWithConditionIssue in ListingKt builds
 * on this flag.
 */
internal val ProductEntity.hasAnyConditionIssue: Boolean
    get() = hasDiscoloration || hasMissingInsoles || hasScuffs ||
            hasDefects || hasTears || hasOdor ||
            missingItems.orEmpty().isNotEmpty()

/**
 * Returns TRUE if shoe has ANY condition issue except odor.
 */
internal val ProductEntity.hasAnyConditionIssueExceptOdor: Boolean
    get() = hasDiscoloration || hasMissingInsoles || hasScuffs ||
            hasDefects || hasTears ||
            missingItems.orEmpty().isNotEmpty()

/**
 * A zero or negative price gives false even for an ACTIVE, IN_REVIEW or PAUSED listing.
 */
internal val ProductEntity.isActivelyListed: Boolean
    get() =
        priceCents > 0 && (saleStatus == SaleStatus.ACTIVE ||
                saleStatus == SaleStatus.IN_REVIEW ||
                saleStatus == SaleStatus.PAUSED)

/**
 * False when the template or its specialType is null, or when the type is STANDARD.
 */
internal val ProductEntity.hasSpecialTemplate: Boolean
    get() = productTemplate?.specialType != null &&
            productTemplate?.specialType != SpecialType.STANDARD
