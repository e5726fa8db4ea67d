/*
 * Decodes and encodes UserSegmentsResponse, passing the segment list to a List adapter whose
 * elements Moshi resolves separately and the flag to a boxed Boolean adapter. fromJson accepts
 * keys in any order and skips unknown ones. userSegments must be present and non-null, while
 * hasVerifiedLocation may be null or absent.
 */
package com.nortevan.consumersegment.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [UserSegmentsResponse].
 */
class UserSegmentsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserSegmentsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "userSegments",
        "hasVerifiedLocation"
    )

    /**
     * newParameterizedType builds the List<UserSegmentResponse> type so the element type survives
     * erasure and Moshi can look up the adapter for the nested segment class.
     */
    private val userSegmentsAdapter: JsonAdapter<List<UserSegmentsResponse.UserSegmentResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserSegmentsResponse.UserSegmentResponse::class.java
            ),
            emptySet(),
            "userSegments"
        )

    /**
     * javaObjectType requests java.lang.Boolean rather than the primitive, so a JSON null decodes
     * to null instead of failing.
     */
    private val hasVerifiedLocationAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "hasVerifiedLocation"
    )

    override fun fromJson(reader: JsonReader): UserSegmentsResponse {
        var userSegments: List<UserSegmentsResponse.UserSegmentResponse>? = null
        var hasVerifiedLocation: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userSegments =
                    userSegmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userSegments", "userSegments", reader
                    )
                // There is no null check here: an explicit null and a missing key both leave
                // hasVerifiedLocation null.
                1 -> hasVerifiedLocation = hasVerifiedLocationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSegmentsResponse(
            userSegments = userSegments ?: throw Util.missingProperty(
                "userSegments", "userSegments", reader
            ),
            hasVerifiedLocation = hasVerifiedLocation
        )
    }

    override fun toJson(writer: JsonWriter, value: UserSegmentsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userSegments")
        userSegmentsAdapter.toJson(writer, value.userSegments)
        writer.name("hasVerifiedLocation")
        hasVerifiedLocationAdapter.toJson(writer, value.hasVerifiedLocation)
        writer.endObject()
    }

    /**
     * The capacity 42 is 21 prefix characters, 20 for UserSegmentsResponse and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserSegmentsResponse").append(')')
    }
}
