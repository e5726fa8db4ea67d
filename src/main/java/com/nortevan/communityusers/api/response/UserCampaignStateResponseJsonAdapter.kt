/*
 * Converts UserCampaignStateResponse to and from JSON with Moshi, using one nullable string
 * adapter for both fields. Reading accepts the keys in any order and skips unknown ones. Any
 * absent or null field stays null, so an empty object gives both fields as null. Writing goes
 * through writeResponse, which emits campaign and then campaignState.
 */
package com.nortevan.communityusers.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserCampaignStateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCampaignStateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "campaign",
        "campaignState",
    )

    /**
     * A single adapter serves both fields because both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "campaign")

    /**
     * A capacity of 47 is the exact length: 21 for the prefix, 25 for the type name and 1 for the
     * closing paren.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UserCampaignStateResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UserCampaignStateResponse {
        var campaign: String? = null
        var campaignState: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> campaign = stringAdapter.fromJson(reader)
                1 -> campaignState = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserCampaignStateResponse(
            campaign = campaign,
            campaignState = campaignState,
        )
    }

    override fun toJson(writer: JsonWriter, value: UserCampaignStateResponse?) {
        writeResponse(writer, value)
    }

    fun writeResponse(writer: JsonWriter, value_: UserCampaignStateResponse?) {
        // Null is rejected here, so nullable values must go through nullSafe first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign")
        stringAdapter.toJson(writer, value_.campaign)
        writer.name("campaignState")
        stringAdapter.toJson(writer, value_.campaignState)
        writer.endObject()
    }
}
