/*
 * Fetches latest searches, the search landing feed and suggested searches from SearchService.
 * Every call is routed through perimeterXErrorHandler.executeRequest together with errorConverter.
 */
package com.nortevan.search

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import okhttp3.ResponseBody
import retrofit2.Converter

class SearchRepositoryImpl2(
    private val api: SearchService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>
) : SearchFeedService {

    override suspend fun getLatestSearches(): LatestSearches? {
        // The API call is passed as an unexecuted lambda, so executeRequest decides when it runs.
        return perimeterXErrorHandler.executeRequest(
            { api.getLatestSearches() },
            errorConverter
        )
    }

    override suspend fun getSearchLandingFeed(): SearchFeedResponse {
        return perimeterXErrorHandler.executeRequest(
            { api.getSearchLandingFeed() },
            errorConverter
        ).also { response ->
            // Store each section's position within the feed
            response.sections.forEachIndexed { index, panel -> panel.displayIndex = index }
        }
    }

    override suspend fun getSuggestedSearches(): SearchFeedResponse? {
        return perimeterXErrorHandler.executeRequest(
            { api.getSuggestedSearches() },
            errorConverter
        )
    }
}
