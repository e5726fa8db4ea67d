/*
 * Holds calendar state immutably; every field has a default, so CalendarState() gives an empty
 * state, and products come as a Flow rather than a list.
 */
package com.nortevan.search.results.calendar

import com.nortevan.producttemplate.search.Filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class CalendarState(
    val calendarFilters: List<Filter>? = emptyList(),
    val calendarProducts: Flow<CalendarProduct> = emptyFlow(),
    val displayedFilter: Filter? = null,
    val showMonthFilters: Boolean = false,
    val isResetButtonVisible: Boolean = false,
    val isProfile24EnabledAndroid: Boolean = false,
    val productTemplateId: Long = 0
)
