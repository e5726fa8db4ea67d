/*
 * Converts ListLocationsResponse to and from JSON, reading the single locations key and rejecting
 * responses where it is missing or null.
 */
package com.nortevan.communityusers.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ListLocationsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListLocationsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("locations")

    /**
     * Adapter for the whole list; each element is read by the adapter Moshi has for
     * CommunityLocationResponse.
     */
    private val listOfCommunityLocationResponseAdapter: JsonAdapter<List<CommunityLocationResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommunityLocationResponse::class.java), emptySet(), "locations")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ListLocationsResponse {
        reader.beginObject()
        var locations: List<CommunityLocationResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other top-level keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null list throws at once; an empty array is accepted and gives an empty list.
                0 -> locations = listOfCommunityLocationResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations", "locations", reader)
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty throws, so {} is rejected.
        return ListLocationsResponse(locations = locations ?: throw Util.missingProperty("locations", "locations", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: ListLocationsResponse?,
    ) {
        // Null input is rejected; wrap the adapter with nullSafe to write it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locations")
        listOfCommunityLocationResponseAdapter.toJson(writer, value.locations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ListLocationsResponse"})"
}
