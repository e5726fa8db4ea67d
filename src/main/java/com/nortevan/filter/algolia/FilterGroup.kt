/*
 * Collects filters in insertion order and joins their clauses into one query string.
 */
package com.nortevan.filter.algolia

class FilterGroup {
    private val filters = mutableListOf<Filter>()

    fun addFilter(filter: Filter) {
        filters.add(filter)
    }

    fun toQueryString(): String {
        val builder = StringBuilder()

        // Each clause is wrapped in parentheses so OR lists inside it stay grouped, e.g. (a:'x' OR
        // a:'y') AND (b = 1). An empty group yields an empty string.
        filters.forEachIndexed { index, filter ->
            builder.append("(${filter.toQueryString()})")
            if (index != filters.size - 1) {
                builder.append(" AND ")
            }
        }
        return builder.toString()
    }
}
