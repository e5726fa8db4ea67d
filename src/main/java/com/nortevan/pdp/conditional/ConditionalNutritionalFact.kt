/*
 * Models the facts about a conditional item as a closed set of variants, each wrapping one value,
 * so a `when` over them can cover every case without an else branch.
 */
package com.nortevan.pdp.conditional

import com.nortevan.producttemplate.PackagingCondition

sealed class ConditionalNutritionalFact {
    /**
     * Pairs the item's grade with a list of defect flags; nothing here fixes that list's length or
     * what each index means.
     */
    data class Condition(
        val value: PdpConditionalItemCondition,
        val shoeDefects: List<Boolean>,
    ) : ConditionalNutritionalFact()

    data class Box(
        val value: PackagingCondition,
    ) : ConditionalNutritionalFact()

    data class Size(val value: String) : ConditionalNutritionalFact()
    data class Sku(val value: String) : ConditionalNutritionalFact()
    data class Color(val value: String) : ConditionalNutritionalFact()
    data class Notes(val value: String) : ConditionalNutritionalFact()

    /**
     * Grades a Condition fact; as an enum, its declaration order fixes each entry's ordinal and
     * the order of entries.
     */
    enum class PdpConditionalItemCondition {
        NEW_VINTAGE,
        NEW,
        USED_VINTAGE,
        USED,
        DEFECTS_VINTAGE,
        DEFECTS_ID,
        NEW_WITH_DEFECTS,
        CLEAN_NOT_GRADED,
        CLEAN_POOR,
        CLEAN_GOOD,
        CLEAN_VERY_GOOD,
        CLEAN_EXCELLENT,
        CLEAN_LIKE_NEW,
    }
}
