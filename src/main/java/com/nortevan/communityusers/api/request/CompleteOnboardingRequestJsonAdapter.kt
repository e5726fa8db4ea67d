/*
 * Reads and writes CompleteOnboardingRequest as a JSON object whose only key, campaign, must be
 * present and non-null. Parsing loops over the keys, keeps the campaign value, discards any other
 * key and checks for absence after the object ends. Writing always emits exactly that one key.
 */
package com.nortevan.communityusers.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompleteOnboardingRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<CompleteOnboardingRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("campaign")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "campaign")

    override fun fromJson(reader: JsonReader): CompleteOnboardingRequest {
        var _reader = reader
        var campaign: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // Index 0 is campaign, the only name in options. -1 means any unrecognised name. If
            // campaign appears twice, the last value wins.
            when (_reader.selectName(options)) {
                0 -> {
                    // A null value from the adapter fails immediately here; an absent key fails
                    // later, at construction.
                    campaign = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                            "campaign", "campaign", _reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Both the name and its value must be skipped, or the next read would land on
                    // this key's value.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return CompleteOnboardingRequest(
                campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", _reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: CompleteOnboardingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.endObject()
    }

    /**
     * 47 is 21 + 25 + 1, the exact length of the label built below.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("CompleteOnboardingRequest").append(')')
        }
}
