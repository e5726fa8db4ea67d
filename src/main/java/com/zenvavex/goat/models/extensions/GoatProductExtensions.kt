/*
 * Maps the raw condition strings and grade level on a GoatProduct to string resource ids from
 * CommonStrings for display. The three box-condition functions match the same four keys but pick
 * from different string sets (plain, listing, offer). Any null or unrecognised value falls back to
 * CommonStrings.unknown.
 */
package com.zenvavex.goat.models.extensions

import com.zenvavex.goat.commons.CommonStrings
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.legacy.models.GoatProduct

/**
 * Returns the plain box-condition label id. For example, "missing_lid" gives
 * goat_box_condition_missing_lid, while "Missing_Lid" falls to unknown because the match is exact.
 */
fun GoatProduct.stringIdForBoxCondition(): Int =
    if (boxCondition != null) when (boxCondition) {
        "no_original_box" -> CommonStrings.goat_box_condition_no_original_box
        "good_condition" -> CommonStrings.goat_box_condition_good_condition
        "missing_lid" -> CommonStrings.goat_box_condition_missing_lid
        "badly_damaged" -> CommonStrings.goat_box_condition_badly_damaged
        else -> CommonStrings.unknown
    } else {
        CommonStrings.unknown
    }

/**
 * Uses the same keys as stringIdForBoxCondition, mapped to the listing-specific strings.
 */
fun GoatProduct.stringIdForBoxConditionListing(): Int =
    if (boxCondition != null) when (boxCondition) {
        "no_original_box" -> CommonStrings.goat_box_condition_listing_no_original_box
        "good_condition" -> CommonStrings.goat_box_condition_listing_good_condition
        "missing_lid" -> CommonStrings.goat_box_condition_listing_missing_lid
        "badly_damaged" -> CommonStrings.goat_box_condition_listing_badly_damaged
        else -> CommonStrings.unknown
    } else {
        CommonStrings.unknown
    }

/**
 * Uses the same keys again, mapped to the offer-specific strings.
 */
fun GoatProduct.stringIdForBoxConditionOffer(): Int =
    if (boxCondition != null) when (boxCondition) {
        "no_original_box" -> CommonStrings.goat_box_condition_offer_no_original_box
        "good_condition" -> CommonStrings.goat_box_condition_offer_good_condition
        "missing_lid" -> CommonStrings.goat_box_condition_offer_missing_lid
        "badly_damaged" -> CommonStrings.goat_box_condition_offer_badly_damaged
        else -> CommonStrings.unknown
    } else {
        CommonStrings.unknown
    }

/**
 * Only "new" and "used" are recognised here, and variantShoeCondition is not consulted, unlike in
 * resourceIdForShoeCondition.
 */
fun GoatProduct.stringIdForShoeCondition(): Int =
    if (shoeCondition != null) {
        when (shoeCondition) {
            "new" -> CommonStrings.goat_shoe_condition_new
            "used" -> CommonStrings.goat_shoe_condition_used
            else -> CommonStrings.unknown
        }
    } else {
        CommonStrings.unknown
    }

fun GoatProduct.resourceIdForShoeCondition(): Int {
    // A non-null gradeLevel takes precedence, so the shoe-condition strings are ignored whenever a
    // grade is set. Grade values are compared by identity.
    return if (gradeLevel != null) {
        when {
            gradeLevel === GradeLevel.NOT_GRADED -> CommonStrings.goat_grade_level_not_graded
            gradeLevel === GradeLevel.POOR -> CommonStrings.goat_grade_level_poor
            gradeLevel === GradeLevel.GOOD -> CommonStrings.goat_grade_level_good
            gradeLevel === GradeLevel.VERY_GOOD -> CommonStrings.goat_grade_level_very_good
            gradeLevel === GradeLevel.EXCELLENT -> CommonStrings.goat_grade_level_excellent
            gradeLevel === GradeLevel.LIKE_NEW -> CommonStrings.goat_grade_level_like_new
            else -> CommonStrings.unknown
        }
    } else {
        // This is checked before the plain "new" case so that a new shoe with variant
        // "new_with_defects" gets the defects label. With shoeCondition "used", the variant is
        // ignored.
        if (variantShoeCondition == "new_with_defects" && shoeCondition == "new") {
            return CommonStrings.goat_shoe_condition_new_with_defects
        } else if (shoeCondition == "new") {
            return CommonStrings.goat_shoe_condition_new
        } else if (shoeCondition == "used") {
            return CommonStrings.goat_shoe_condition_used
        }
        CommonStrings.unknown
    }
}
