/*
 * Labels a filter info by its filter name, giving an empty string when that name is null.
 */
package com.nortevan.search.products_content

import com.nortevan.search.SearchRequest

object FilterInfoToTypeName : (SearchRequest.FilterInfo) -> CharSequence {
    override fun invoke(filterInfo: SearchRequest.FilterInfo): CharSequence {
        return filterInfo.filterName?.name ?: ""
    }
}
