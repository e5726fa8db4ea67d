/*
 * Gson fills the private field from the JSON key auth_error; getAuthError exposes it read-only,
 * null when absent.
 */
package com.zenvavex.goat.twofa.remote

import com.google.gson.annotations.SerializedName

open class AuthError {

    @SerializedName("auth_error")
    private var authError: String? = null

    fun getAuthError(): String? {
        return authError
    }
}
