/*
 * Models a JSON object whose required mobile member holds three nullable strings: best, instant
 * and instantModal.
 */
package com.nortevan.producttemplate.api.buybar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBarCopiesResponse(
    val mobile: BuyBarCopies
) {
    @JsonClass(generateAdapter = true)
    data class BuyBarCopies(
        val best: String?,
        val instant: String?,
        val instantModal: String?
    )
}
