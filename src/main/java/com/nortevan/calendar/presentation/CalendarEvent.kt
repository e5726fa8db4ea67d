/*
 * User actions and paging requests the calendar screen can emit. Paging carries a page number, and
 * taps carry the product or its slug and ID.
 */
package com.nortevan.calendar.presentation

import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate

sealed class CalendarEvent {

    object Dismiss : CalendarEvent()

    object Refresh : CalendarEvent()

    data class LoadMore(val page: Int) : CalendarEvent()

    data class ProductClicked(val product: ExtendedProductTemplate) : CalendarEvent()

    data class WantClicked(val productSlug: String, val productId: Int) : CalendarEvent()
}
