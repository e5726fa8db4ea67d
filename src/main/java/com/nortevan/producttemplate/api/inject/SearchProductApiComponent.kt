/*
 * Declares a getter that hands out the SearchProductApiService.
 */
package com.nortevan.producttemplate.api.inject

import com.nortevan.producttemplate.api.SearchProductApiService

interface SearchProductApiComponent {

    fun getSearchProductApiService(): SearchProductApiService
}
