/*
 * Describes one collection's data; every field defaults to null, so the JSON may leave out any of
 * its keys.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionDataResponse(
        val slug: String? = null,
        val type: String? = null,
        val title: String? = null,
        val header_asset: MediaAssetResponse? = null,
        val description: String? = null
)
