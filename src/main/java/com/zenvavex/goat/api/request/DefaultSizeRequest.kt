/*
 * Carries a user's default size preferences as sizeUnit, sizeGender, sizeBrand and size fields
 * nested under a "user" object.
 */
package com.zenvavex.goat.api.request

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so callers pass only what they set.
 */
class DefaultSizeRequest(unit: String? = null, gender: String? = null, brand: String? = null, size: Float? = null) {

    @SerializedName("user")
    val body: Body = Body(unit, gender, brand, size)

    data class Body(
            @SerializedName("sizeUnit")
            val sizeUnit: String? = null,
            @SerializedName("sizeGender")
            val sizeGender: String? = null,
            @SerializedName("sizeBrand")
            val sizeBrand: String? = null,
            @SerializedName("size")
            val size: Float? = null
    )
}
