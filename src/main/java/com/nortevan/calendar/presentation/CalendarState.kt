/*
 * Immutable calendar screen state; the defaults describe an idle, empty list.
 */
package com.nortevan.calendar.presentation

import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate

data class CalendarState(
    val isRefreshing: Boolean = false,
    val products: List<ExtendedProductTemplate> = emptyList(),
)
