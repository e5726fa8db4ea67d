/*
 * Declares two Retrofit GET calls as suspend functions, returning filter metadata and nested maps
 * of size rows.
 */
package com.nortevan.producttemplate.api.searchmetadata

import retrofit2.http.GET

public interface SearchMetadataApiService {
    @GET("search.json")
    public suspend fun getSearchFilterMetadata(): SearchFilterMetadataResponse

    @GET("search_sizes.json")
    public suspend fun getSearchSizeMetadata(): Map<String, Map<String, List<List<SizeDataResponse>>>>
}
