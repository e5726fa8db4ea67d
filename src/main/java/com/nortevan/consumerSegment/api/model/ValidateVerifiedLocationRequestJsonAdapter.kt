/*
 * Converts ValidateVerifiedLocationRequest to and from a JSON object with two required, non-null
 * keys, countryCode and locationCoordinates. Moshi supplies one delegate adapter per field when
 * this adapter is built. fromJson reads keys in any order into nullable locals and builds the
 * object only after the whole JSON object is consumed. toJson writes both fields in a fixed order
 * through the same delegates.
 */
package com.nortevan.consumersegment.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateVerifiedLocationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateVerifiedLocationRequest>() {
    /**
     * The position of each name sets the index that selectName returns to fromJson: 0 is
     * countryCode and 1 is locationCoordinates, so reordering these names without the when
     * branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode",
            "locationCoordinates")

    private val countryCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "countryCode")

    private val locationCoordinatesAdapter: JsonAdapter<ValidateVerifiedLocationRequest.LocationCoordinatesRequest>
            = moshi.adapter(ValidateVerifiedLocationRequest.LocationCoordinatesRequest::class.java,
            emptySet(), "locationCoordinates")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ValidateVerifiedLocationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateVerifiedLocationRequest = reader.run {
        var countryCode: String? = null
        var locationCoordinates: ValidateVerifiedLocationRequest.LocationCoordinatesRequest? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null for this key fails at once, and a repeated key simply overwrites the
                // earlier value.
                0 -> countryCode = countryCodeAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("countryCode", "countryCode", this)
                1 -> locationCoordinates = locationCoordinatesAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("locationCoordinates", "locationCoordinates", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // A key that never appeared leaves its local null, so the request fails here with
        // missingProperty after the object has been fully read.
        return ValidateVerifiedLocationRequest(
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
                        this),
                locationCoordinates = locationCoordinates ?: throw Util.missingProperty("locationCoordinates", "locationCoordinates",
                        this)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidateVerifiedLocationRequest?): Unit =
            writer.run {
        // Null is rejected rather than written as JSON null, so callers with optional values must
        // wrap this adapter in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("countryCode")
        countryCodeAdapter.toJson(writer, value_.countryCode)
        name("locationCoordinates")
        locationCoordinatesAdapter.toJson(writer, value_.locationCoordinates)
        endObject()
    }
}
