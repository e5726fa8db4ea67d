/*
 * Maps one segment entry between JSON and UserSegmentResponse. Only id is required: an explicit
 * null for it fails inside the loop, and its absence fails after endObject. The two status fields
 * share one nullable String adapter and stay null when missing or null. toJson writes all three
 * keys in the order id, accessStatus, accessCodeStatus.
 */
package com.nortevan.consumersegment.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [UserSegmentsResponse]'s nested [UserSegmentsResponse.UserSegmentResponse].
 */
class UserSegmentsResponse_UserSegmentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserSegmentsResponse.UserSegmentResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "accessStatus",
        "accessCodeStatus"
    )

    /**
     * A separate adapter lets id be typed as a non-null String while the statuses use String?.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    private val accessStatusAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "accessStatus"
    )

    override fun fromJson(reader: JsonReader): UserSegmentsResponse.UserSegmentResponse {
        var id: String? = null
        var accessStatus: String? = null
        var accessCodeStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow options: 0 is id, 1 is accessStatus, 2 is accessCodeStatus and -1
            // is anything else.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> accessStatus = accessStatusAdapter.fromJson(reader)
                // accessCodeStatus is decoded by accessStatusAdapter, since both fields are
                // nullable Strings that need no extra handling.
                2 -> accessCodeStatus = accessStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSegmentsResponse.UserSegmentResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            accessStatus = accessStatus,
            accessCodeStatus = accessCodeStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: UserSegmentsResponse.UserSegmentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("accessStatus")
        accessStatusAdapter.toJson(writer, value.accessStatus)
        writer.name("accessCodeStatus")
        accessStatusAdapter.toJson(writer, value.accessCodeStatus)
        writer.endObject()
    }

    /**
     * The capacity 62 is 21 prefix characters, 40 for the dotted nested name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("UserSegmentsResponse.UserSegmentResponse")
            .append(')')
    }
}
