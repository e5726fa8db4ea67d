/*
 * Defines the JSON body for a user update that Gson serializes, with top-level name, username and
 * dob plus a nested object under the "user" key. The nested builder folds flat settings into that
 * object, so callers never assemble it by hand.
 */
package com.zenvavex.goat.user.models.requests

import com.google.gson.annotations.SerializedName

data class UpdateUserRequest(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("user")
    val body: Body? = null,
) {
    class Builder(
        val name: String? = null,
        val username: String? = null,
        val dob: String? = null,
        val user: Body? = null,
        val returnAddressId: Int? = null,
        val instagram: String? = null,
        val twitter: String? = null,
        val facebook: String? = null,
        val interestedInFashionResell: Boolean? = null,
    ) {
        fun build(): UpdateUserRequest {
            val socialAccounts =
                if (instagram != null || twitter != null || facebook != null)
                    VerifiedSocials(instagram, twitter, facebook)
                else
                    null
            // Any return address, interest flag or social handle makes a new Body and discards a
            // passed-in user; for example, only twitter set gives a Body from
            // VerifiedSocials(null, twitter, null) with the other two arguments null.
            val body = if (socialAccounts != null || returnAddressId != null || interestedInFashionResell != null)
                Body(socialAccounts, returnAddressId, interestedInFashionResell)
            else
                user
            return UpdateUserRequest(name, username, dob, body)
        }
    }
}
