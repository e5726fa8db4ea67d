/*
 * Gson model of a Klarna session: its id, a redirect URL, and expiresAt parsed into a Date.
 */
package com.zenvavex.goat.api.request.klarna

import com.google.gson.annotations.SerializedName
import java.util.Date

data class KlarnaSessionResponse(
    @SerializedName("expiresAt") val sessionExpiry: Date,
    @SerializedName("redirectUrl") val redirectUrl: String,
    @SerializedName("sessionId") val sessionId: String
)
