/*
 * Gives the name of a filter info's filter name, or empty text when it is null.
 */
package com.nortevan.search.products_content

import com.nortevan.search.SearchRequest

object FilterInfoToTypeNameAlt : (SearchRequest.FilterInfo) -> CharSequence {
    override fun invoke(filterInfo: SearchRequest.FilterInfo): CharSequence {
        return filterInfo.filterName?.name ?: ""
    }
}
