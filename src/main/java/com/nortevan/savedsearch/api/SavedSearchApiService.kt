/*
 * Declares the saved-search HTTP endpoints for Retrofit as suspend functions, each sending a JSON
 * body or a path id and, where a return type is declared, decoding the response body.
 */
package com.nortevan.savedsearch.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface SavedSearchApiService {

    @POST("search_data/list_search")
    suspend fun listSavedSearches(@Body request: ListSavedSearchesRequest) : ListSavedSearchesResponse

    @POST("search_data/create_search")
    suspend fun createSavedSearch(@Body request: SavedSearchRequest) : SavedSearchResponse

    @POST("search_data/get_search_by_request")
    suspend fun getSavedSearchByRequest(@Body request: SavedSearchRequest) : SavedSearchResponse

    /**
     * Returns Unit, so callers learn the outcome only from whether the call completes or throws.
     */
    @POST("search_data/can_save_search")
    suspend fun canSaveSearch()

    @PATCH("search_data/update_search/{searchId}")
    suspend fun updateSavedSearch(@Path("searchId") searchId: String, @Body request: SavedSearchRequest) : SavedSearchResponse

    /**
     * {searchId} is filled from the path argument, which Retrofit URL-encodes by default.
     */
    @DELETE("search_data/delete_search/{searchId}")
    suspend fun deleteSavedSearch(@Path("searchId") searchId: String)

    @POST("search_data/list_successful_search")
    suspend fun listSuccessfulSearches(@Body request: ListSuccessfulSearchesRequest) : SuccessfulSearchesResponse
}
