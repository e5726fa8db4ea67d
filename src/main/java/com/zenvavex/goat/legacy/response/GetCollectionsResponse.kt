package com.zenvavex.goat.legacy.response

import com.google.gson.annotations.SerializedName
import com.nortevan.collections.GetCollectionResponse

/**
 * Body of GET collections as GoatApiService reads it (Gson): the same collections that
 * GET collections/{slug} returns one by one, under the key "collections". Absent or JSON null
 * gives null rather than an empty list.
 */
data class GetCollectionsResponse(
    @SerializedName("collections") val collections: List<GetCollectionResponse>?,
)
