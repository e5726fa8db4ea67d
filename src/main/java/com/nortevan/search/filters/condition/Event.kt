/*
 * User actions the condition filter view emits: a dismiss request or a chosen option.
 */
package com.nortevan.search.filters.condition

import com.nortevan.search.FacetOption

sealed class Event {
    object DismissRequest : Event()
    data class ConditionBracketSelected(val conditionFilterBracket: FacetOption) : Event()
}
