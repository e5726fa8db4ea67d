/*
 * Renders one filter field as its name plus its applied values, each formatted by
 * FilterValueFormatter, so values 10 and 11 give NAME: [10, 11] and a field absent from the map
 * gives NAME: [].
 */
package com.nortevan.search.products_content

import com.nortevan.search.SearchFilterField

class FilterTypeFormatter(private val appliedFiltersMap: Map<SearchFilterField, List<Any>>) :
    (SearchFilterField) -> CharSequence {
    override fun invoke(filterType: SearchFilterField): CharSequence {
        val filterStr = appliedFiltersMap[filterType].orEmpty().joinToString(
            ", ", ": [", "]", transform = FilterValueFormatter(filterType)
        )
        return "${filterType.name}$filterStr"
    }
}
