/*
 * Holds seven optional ProductsSizingInfoResponse values under the JSON names eu through
 * universal. Each defaults to null, so any key may be absent, and Moshi generates the adapter.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizingInfoResponse(val eu: ProductsSizingInfoResponse? = null,
        val fr: ProductsSizingInfoResponse? = null, val it: ProductsSizingInfoResponse? = null,
        val jp: ProductsSizingInfoResponse? = null, val uk: ProductsSizingInfoResponse? = null,
        val us: ProductsSizingInfoResponse? = null, val universal: ProductsSizingInfoResponse? =
        null)
