/*
 * A Gson request body whose three fields all default to null. Gson leaves null fields out unless
 * serializeNulls is enabled, so any unset field is omitted.
 */
package com.zenvavex.goat.user.models.requests

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("verifiedSocials")
    val verifySocial: VerifiedSocials? = null,
    @SerializedName("returnAddressId")
    val returnAddressId: Int? = null,
    @SerializedName("interestedInFashionResell")
    val interestedInFashionResell: Boolean? = null
)
