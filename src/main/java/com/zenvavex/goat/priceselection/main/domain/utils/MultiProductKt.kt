/*
 * Labels a MultiProduct's box and shoe condition by comparing raw string values against each enum
 * constant's string form, not against the enums themselves.
 */
package com.zenvavex.goat.priceselection.main.domain.utils

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.models.MultiProduct
import com.zenvavex.goat.priceselection.PriceSelectionStrings

/**
 * A null or unmatched boxConditionValue gives conditionNone.
 */
fun MultiProduct.boxConditionLabelRes(): Int = when {
    boxConditionValue == BoxCondition.BADLY_DAMAGED.string -> PriceSelectionStrings.boxBadlyDamaged
    boxConditionValue == BoxCondition.GOOD.string          -> PriceSelectionStrings.boxGood
    boxConditionValue == BoxCondition.MISSING_LID.string   -> PriceSelectionStrings.boxMissingLid
    boxConditionValue == BoxCondition.NOT_ORIGINAL.string  -> PriceSelectionStrings.boxNotOriginal
    else                                                   -> PriceSelectionStrings.conditionNone
}

/**
 * An unmatched or null shoe condition on goatProduct gives the not-applicable label instead, as
 * shoeConditionRes in ConditionKt does.
 */
internal fun MultiProduct.shoeConditionLabelRes(): Int = when {
    goatProduct.shoeCondition == ShoeCondition.NEW.string  -> PriceSelectionStrings.shoeConditionNew
    goatProduct.shoeCondition == ShoeCondition.USED.string -> PriceSelectionStrings.shoeConditionUsed
    else                                                   -> PriceSelectionStrings.conditionNotApplicable
}
