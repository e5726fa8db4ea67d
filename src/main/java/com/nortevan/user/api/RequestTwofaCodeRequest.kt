/*
 * JSON request with optional code, phone and email. The secondary constructors set either the code
 * and phone pair or email alone, and leave the other fields null.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTwofaCodeRequest(
    val code: String? = null, val phone: String? = null, val email: String? = null
) {
    constructor(countryCode: String, phoneNumber: String) : this(
        code = countryCode, phone = phoneNumber
    )

    constructor(email: String) : this(code = null, phone = null, email = email)
}
