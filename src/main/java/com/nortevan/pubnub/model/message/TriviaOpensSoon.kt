/*
 * Immutable value with four optional strings, each defaulting to null, handled by
 * TriviaOpensSoonJsonAdapter.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TriviaOpensSoon(
    val envNamespace: String? = null,
    val gameId: String? = null,
    val theme: String? = null,
    val imageAssetUrl: String? = null
)
