/*
 * Registration body: account fields nest under "user", while the email subscription flag sits
 * beside it as "emailRegistration".
 */
package com.zenvavex.goat.api.request

import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
    @SerializedName("user") val registrationRequestBody: RegistrationRequestBody,
    @SerializedName("emailRegistration") val emailSubscribed: Boolean
) {

    /**
     * Name and region default to null, so callers may leave them out.
     */
    data class RegistrationRequestBody(
        @SerializedName("name") val name: String? = null,
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("region") val regionISO: String? = null
    )
}
