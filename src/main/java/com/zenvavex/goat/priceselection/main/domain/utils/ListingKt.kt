/*
 * Chooses string resource ids for a product's grade or condition and its box condition, falling
 * back from product to template to a not-applicable label, and derives offer expiry and activity
 * from a WantEntity; hasOfferDuration relies on offerExpiryMillis.
 */
package com.zenvavex.goat.priceselection.main.domain.utils

import com.zenvavex.goat.android.extensions.boxConditionTextRes
import com.zenvavex.goat.android.extensions.shoeConditionRes
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.priceselection.PriceSelectionStrings

import java.util.concurrent.TimeUnit

// ============================================================================
// ProductEntity Extensions
// ============================================================================

internal fun ProductEntity.gradeLevelRes(): Int = when {
    // A grade level wins over shoeCondition, which is used only when no grade is set;
    // conditionNone is the result when neither is set.
    gradeLevel != null -> when (gradeLevel) {
        GradeLevel.LIKE_NEW -> PriceSelectionStrings.gradeLikeNew
        GradeLevel.EXCELLENT -> PriceSelectionStrings.gradeExcellent
        GradeLevel.VERY_GOOD -> PriceSelectionStrings.gradeVeryGood
        GradeLevel.GOOD -> PriceSelectionStrings.gradeGood
        GradeLevel.POOR -> PriceSelectionStrings.gradePoor
        GradeLevel.NOT_GRADED -> PriceSelectionStrings.gradeNotGraded
        null -> PriceSelectionStrings.conditionNone
    }

    // Calls the imported ShoeCondition extension, not the top-level shoeConditionRes in
    // ConditionKt.
    shoeCondition != null -> shoeCondition!!.shoeConditionRes()
    else                  -> PriceSelectionStrings.conditionNone
}

internal fun ProductEntity.isNewWithConditionIssue(): Boolean =
    shoeCondition == ShoeCondition.NEW && hasAnyConditionIssue

fun productRes(product: ProductEntity?, productTemplate: ProductTemplateEntity?): Int {
    return when {
        product != null -> {
            when {
                // A NEW shoe with any condition issue gets its own label before the grade is
                // looked at.
                product.isNewWithConditionIssue() -> PriceSelectionStrings.conditionNewWithIssues
                else -> product.gradeLevelRes()
            }
        }

        // When there is no product, a template alone is labelled as new.
        productTemplate != null -> PriceSelectionStrings.shoeConditionNew
        else -> PriceSelectionStrings.conditionNotApplicable
    }
}

/**
 * Vrati box condition label produktu, alebo templatu ak produkt chyba.
 */
fun productBoxConditionRes(product: ProductEntity?, productTemplate: ProductTemplateEntity?): Int {
    return if (product != null) {
        // A product whose boxCondition is null gets the not-applicable label even when a template
        // is passed.
        product.boxCondition?.let { it.boxConditionTextRes() }
            ?: PriceSelectionStrings.conditionNotApplicable
    } else if (productTemplate != null) {
        PriceSelectionStrings.templateBoxCondition
    } else {
        PriceSelectionStrings.conditionNotApplicable
    }
}

// ============================================================================
// WantEntity Offer Extensions
// ============================================================================

/**
 * Vrati expiry time offeru v milliseconds (timestamp).
 */
@Suppress("LocalVariableName")
internal fun WantEntity.offerExpiryMillis(): Long {
    // Without a start time the result is 0.
    val _offerStartTime = offerStartTime ?: return 0
    // Hours become milliseconds, so an offerDuration of 24 adds 86,400,000 ms; a null duration
    // adds 1 ms.
    val duration = offerDuration?.let { TimeUnit.HOURS.toMillis(1L) * it.toLong() } ?: 1L

    return _offerStartTime.time + duration
}

/**
 * True whenever a start time gives a positive expiry, even when offerDuration is null.
 */
internal fun WantEntity.hasOfferDuration(): Boolean = offerExpiryMillis() > 0

/**
 * The status must equal the lowercase string exactly, and a null amount counts as 0.
 */
internal fun WantEntity.hasActiveOffer(): Boolean = status == "active" && (offerAmountCents ?: 0) > 0
