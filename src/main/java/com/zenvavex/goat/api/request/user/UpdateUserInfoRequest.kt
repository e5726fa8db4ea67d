/*
 * Builds the JSON body for updating a user's details. Callers pass flat, optional values to the
 * public constructor. That constructor places every value except skipTwoFactorAuthenticate into
 * Body, nested under "user", and keeps the skip flag as a top-level key beside it.
 */
package com.zenvavex.goat.api.request.user

import com.google.gson.annotations.SerializedName

/**
 * The primary constructor is private, so callers must use the flat constructor below instead of
 * building Body themselves.
 */
class UpdateUserInfoRequest private constructor(
    @SerializedName("user") val body: Body,
    @SerializedName("skipTwoFactorAuthenticate") val skipTwoFactorAuthenticate: Boolean? = null,
) {
    constructor(
        username: String? = null,
        email: String? = null,
        password: String? = null,
        confirmPassword: String? = null,
        fullName: String? = null,
        phone: String? = null,
        skipTwoFactorAuthenticate: Boolean? = null,
        isPhoneRegistrationMockEmail: Boolean? = null,
    ) : this(
        Body(
            username = username,
            email = email,
            password = password,
            confirmPassword = confirmPassword,
            fullName = fullName,
            phone = phone,
            isPhoneRegistrationMockEmail = isPhoneRegistrationMockEmail,
        ),
        skipTwoFactorAuthenticate,
    )

    /**
     * Several JSON keys differ from the property names: confirmPassword is written as
     * passwordConfirmation, and fullName is written as name. Unlike the other fields, phone has no
     * default value.
     */
    class Body(
        @SerializedName("username") val username: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("password") val password: String? = null,
        @SerializedName("passwordConfirmation") val confirmPassword: String? = null,
        @SerializedName("name") val fullName: String? = null,
        @SerializedName("phone") val phone: String?,
        @SerializedName("phoneRegistrationMockEmail") val isPhoneRegistrationMockEmail: Boolean? = null,
    )
}
