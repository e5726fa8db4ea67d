/*
 * Defines the request body that nests size preferences under a `user` object, so it serializes as
 * a single-key wrapper around four fields. `create` builds both levels from flat values.
 * `UserAdapterFactory`, once registered with Moshi, handles only requests for `User`. It delegates
 * to the adapter that follows it and wraps that adapter with `nullSafe`, so a null `User` reads
 * and writes as JSON null instead of failing.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Wraps [User] under a `user` key.
 */
@JsonClass(generateAdapter = true)
data class UpdateSizePreferencesRequest(
    val user: User,
) {
    /**
     * `sizeBrand` is the only nullable field. The other three must be present and non-null when
     * JSON is read.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        val sizeGender: String,
        val sizeBrand: String?,
        val sizeUnit: String,
        val size: Float,
    )

    companion object {
        /**
         * Convenience builder.
         */
        fun create(
            sizeGender: String,
            sizeBrand: String?,
            sizeUnit: String,
            size: Float,
        ): UpdateSizePreferencesRequest =
            UpdateSizePreferencesRequest(
                user = User(
                    sizeGender = sizeGender,
                    sizeBrand = sizeBrand,
                    sizeUnit = sizeUnit,
                    size = size,
                ),
            )
    }

    /**
     * Supplies a null-safe wrapper around the next registered adapter for [User].
     */
    class UserAdapterFactory : JsonAdapter.Factory {
        override fun create(
            type: Type,
            annotations: Set<Annotation>,
            moshi: Moshi,
        ): JsonAdapter<*>? {
            if (type == User::class.java) {
                // `nextAdapter` skips this factory, so the lookup reaches the following adapter
                // for `User` instead of coming back here.
                return moshi.nextAdapter<Any>(this, type, annotations).nullSafe()
            }
            // Returning null lets Moshi try its other factories for every type except `User`.
            return null
        }
    }
}
