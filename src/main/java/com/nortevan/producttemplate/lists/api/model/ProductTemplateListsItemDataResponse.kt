/*
 * A JSON-mapped container that may hold any of four optional nested records.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTemplateListsItemDataResponse(
    val want: WantResponse?,
    val own: OwnResponse?,
    val offer: OfferResponse?,
    val listing: ListingResponse?
)
