/*
 * Request body for the owned-sizes update, serialized with Gson.
 */
package com.zenvavex.goat.owns.add.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateUserOwnsRequest(
    @SerializedName("productTemplateId")
    private val productTemplateId: Int,
    @SerializedName("counts")
    private val ownSizes: List<OwnSize>
) {

    data class OwnSize(
        @SerializedName("size")
        private val size: Float,
        @SerializedName("own")
        private val quantity: Int
    )

}
