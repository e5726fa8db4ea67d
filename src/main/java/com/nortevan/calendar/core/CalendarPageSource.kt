/*
 * Contract for loading one numbered page of calendar products, suspending until it is ready.
 */
package com.nortevan.calendar.core

import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate

interface CalendarPageSource {

    suspend fun loadPage(page: Int): List<ExtendedProductTemplate>
}
