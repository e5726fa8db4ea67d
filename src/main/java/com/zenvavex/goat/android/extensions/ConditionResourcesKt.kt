/*
 * Maps the condition enums to resource values from AppResources, for display, box text and box
 * colour. Each function is a `when` on its receiver. For Condition, ApparelCondition and
 * ShoeCondition there is no `else`, so every entry must be mapped or the code will not compile.
 * The BoxCondition mappings end in an `else` that returns boxConditionOther, so an unlisted box
 * state still yields a value.
 */
package com.zenvavex.goat.android.extensions

import com.zenvavex.goat.android.AppResources
import com.zenvavex.goat.enums.api.ApparelCondition
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.ShoeCondition

fun Condition.conditionRes() = when (this) {
    Condition.NEW -> AppResources.conditionNew
    Condition.CLEAN -> AppResources.conditionClean
    Condition.USED -> AppResources.conditionUsed
    Condition.DEFECTS -> AppResources.conditionDefects
}

fun ApparelCondition.apparelConditionRes() = when (this) {
    ApparelCondition.USED -> AppResources.apparelUsed
    ApparelCondition.VINTAGE -> AppResources.apparelVintage
}

fun BoxCondition.boxConditionRes() = when (this) {
    BoxCondition.GOOD -> AppResources.boxGood
    BoxCondition.NOT_ORIGINAL -> AppResources.boxNotOriginal
    BoxCondition.BADLY_DAMAGED -> AppResources.boxBadlyDamaged
    BoxCondition.MISSING_LID -> AppResources.boxMissingLid
    else -> AppResources.boxConditionOther
}

/**
 * Several shoe states share one resource: NEW, NEW_NO_DEFECTS and NEW_WITH_DEFECTS all show
 * conditionNew, while GOAT_CLEAN and USED both show shoeConditionUsed.
 */
fun ShoeCondition.shoeConditionRes() = when (this) {
    ShoeCondition.NEW -> AppResources.conditionNew
    ShoeCondition.GOAT_CLEAN -> AppResources.shoeConditionUsed
    ShoeCondition.NEW_NO_DEFECTS -> AppResources.conditionNew
    ShoeCondition.NEW_WITH_DEFECTS -> AppResources.conditionNew
    ShoeCondition.USED -> AppResources.shoeConditionUsed
}

fun BoxCondition.boxConditionTextRes() = when (this) {
    BoxCondition.GOOD -> AppResources.boxGoodText
    BoxCondition.NOT_ORIGINAL -> AppResources.boxNotOriginalText
    BoxCondition.BADLY_DAMAGED -> AppResources.boxBadlyDamagedText
    BoxCondition.MISSING_LID -> AppResources.boxMissingLidText
    else -> AppResources.boxConditionOther
}

/**
 * Unlisted box states fall back to the same boxConditionOther value used by the other two
 * BoxCondition mappings.
 */
fun BoxCondition.boxConditionColorRes() = when (this) {
    BoxCondition.GOOD -> AppResources.boxGoodColor
    BoxCondition.NOT_ORIGINAL -> AppResources.boxNotOriginalColor
    BoxCondition.BADLY_DAMAGED -> AppResources.boxBadlyDamagedColor
    BoxCondition.MISSING_LID -> AppResources.boxMissingLidColor
    else -> AppResources.boxConditionOther
}
