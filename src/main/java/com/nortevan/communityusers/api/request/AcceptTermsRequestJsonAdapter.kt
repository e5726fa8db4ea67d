/*
 * Converts AcceptTermsRequest to and from a JSON object with one required string, campaign.
 * fromJson walks the object's names, reads campaign and skips every other name, then builds the
 * request. toJson writes the one field back out.
 */
package com.nortevan.communityusers.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptTermsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptTermsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("campaign")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "campaign")

    override fun fromJson(reader: JsonReader): AcceptTermsRequest {
        var _reader = reader
        var campaign: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // selectName returns 0 for campaign and -1 for any other name. A repeated campaign key
            // overwrites the earlier value.
            when (_reader.selectName(options)) {
                0 -> {
                    campaign = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                            "campaign", "campaign", _reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A missing campaign is only reported after endObject, so the whole object has been
        // consumed by then.
        return AcceptTermsRequest(
                campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", _reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: AcceptTermsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact label length: 21 characters for the prefix, 18 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("AcceptTermsRequest").append(')')
        }
}
