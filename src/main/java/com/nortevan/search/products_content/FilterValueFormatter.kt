/*
 * Turns one applied filter value into display text: ranges print as min - max, and any other value
 * uses its plain string form.
 */
package com.nortevan.search.products_content

import com.nortevan.search.RangeStatus
import com.nortevan.search.SearchFilterField

class FilterValueFormatter(private val filterType: SearchFilterField) : (Any) -> CharSequence {
    override fun invoke(filterValue: Any): CharSequence {
        return if (filterValue is RangeStatus) {
            if (filterType == SearchFilterField.RELEASE_DATE_YEAR_BUCKET) {
                "${filterValue.min} - ${filterValue.max}"
            } else { //is price filter
                // Price bounds are divided by 100 before printing, so min 1500 and max 3000 show
                // as $15 - $30; a null bound prints as null.
                val minDollars = filterValue.min?.div(100L)
                val maxDollars = filterValue.max?.div(100L)
                "$$minDollars - $$maxDollars"
            }
        } else {
            "$filterValue"
        }
    }

}
