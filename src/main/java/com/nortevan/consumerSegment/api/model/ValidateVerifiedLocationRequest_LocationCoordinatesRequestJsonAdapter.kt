/*
 * Reads and writes the coordinates part of a verified-location request as a JSON object with
 * required numeric longitude and latitude. A single Double delegate, obtained from Moshi for the
 * primitive type, serves both fields. fromJson collects the two values in any key order and skips
 * unknown keys. toJson always writes longitude before latitude.
 */
package com.nortevan.consumersegment.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateVerifiedLocationRequest_LocationCoordinatesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateVerifiedLocationRequest.LocationCoordinatesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("longitude", "latitude")

    /**
     * The field name passed here names only longitude, yet this adapter decodes latitude as well,
     * since both fields are plain doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "longitude")

    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(").append("ValidateVerifiedLocationRequest.LocationCoordinatesRequest").append(')')
    }

    override fun fromJson(reader: JsonReader):
            ValidateVerifiedLocationRequest.LocationCoordinatesRequest = reader.run {
        var longitude: Double? = null
        var latitude: Double? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // Zero is kept as a real value, because absence is tracked by the nullable local
                // rather than by a numeric default.
                0 -> longitude = doubleAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("longitude", "longitude", this)
                1 -> latitude = doubleAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("latitude", "latitude", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // If either coordinate is missing, the read fails here: input {"longitude": 10.5} throws
        // missingProperty for latitude.
        return ValidateVerifiedLocationRequest.LocationCoordinatesRequest(
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", this),
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", this)
        )
    }

    override fun toJson(writer: JsonWriter, value_:
    ValidateVerifiedLocationRequest.LocationCoordinatesRequest?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        endObject()
    }
}
