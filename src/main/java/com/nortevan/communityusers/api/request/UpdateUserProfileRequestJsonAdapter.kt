/*
 * Reads and writes UpdateUserProfileRequest as a JSON object with two required strings, city and
 * country, and an optional state. fromJson stores each known key's value, skips unknown keys, and
 * after the object closes rejects a missing city or country. toJson writes the three keys in a
 * fixed order.
 */
package com.nortevan.communityusers.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateUserProfileRequest>()
{
    /**
     * selectName returns 0 for city, 1 for country and 2 for state, matching the branches below;
     * -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "country", "state")

    /**
     * One adapter serves both city and country, since both are non-null Strings with no
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "city")

    /**
     * State gets its own nullable-typed adapter because a null value is accepted for it.
     */
    private val stateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): UpdateUserProfileRequest {
        var _reader = reader
        var city: String? = null
        var country: String? = null
        var state: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    // A null city fails here at once, while an absent city fails only after the
                    // loop.
                    city = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("city", "city",
				            _reader)
                }
                1 -> {
                    country = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("country",
				            "country", _reader)
                }
                // There is no null check, so a null state from the adapter simply leaves state
                // null.
                2 -> state = stateAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // city is checked before country, so if both are missing, the city error is thrown.
        return UpdateUserProfileRequest(
            city = city ?: throw Util.missingProperty("city", "city", _reader),
            country = country ?: throw Util.missingProperty("country", "country", _reader),
            state = state
            )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateUserProfileRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written as city, country, then state, even when state is null.
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    /**
     * 46 is 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("UpdateUserProfileRequest").append(')')
        }
}
