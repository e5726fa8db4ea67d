/*
 * Builds one numeric comparison clause as name, operator and value separated by spaces, for
 * example has_picture = 1.
 */
package com.nortevan.filter.algolia

open class ComparisonFilter constructor(
    override val name: AttributeName,
    private val comparisonOperator: Operator,
    private val comparisonValue: Number,
): Filter() {
    override fun toQueryString(): String {
        return "$name $comparisonOperator $comparisonValue"
    }
}
