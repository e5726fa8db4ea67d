/*
 * Converts VerifiedSocials to and from a JSON object with the keys instagram, twitter and
 * facebook, all through one shared nullable string adapter. fromJson accepts the keys in any
 * order, leaves absent ones null and skips unknown keys with their values. toJson writes all three
 * keys in fixed order and rejects a null object.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifiedSocialsJsonAdapter(moshi: Moshi) : JsonAdapter<VerifiedSocials>() {
    private val options: JsonReader.Options = JsonReader.Options.of("instagram", "twitter", "facebook")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "instagram")

    override fun fromJson(reader: JsonReader): VerifiedSocials {
        reader.beginObject()
        var instagram: String? = null
        var twitter: String? = null
        var facebook: String? = null
        while (reader.hasNext()) {
            // No presence mask is kept, because every property is nullable. An absent key and an
            // explicit null both end up as null.
            when (reader.selectName(options)) {
                0 -> {
                    instagram = stringAdapter.fromJson(reader)
                }
                1 -> {
                    twitter = stringAdapter.fromJson(reader)
                }
                2 -> {
                    facebook = stringAdapter.fromJson(reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifiedSocials(
            instagram = instagram,
            twitter = twitter,
            facebook = facebook
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifiedSocials?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instagram")
        stringAdapter.toJson(writer, value.instagram)
        writer.name("twitter")
        stringAdapter.toJson(writer, value.twitter)
        writer.name("facebook")
        stringAdapter.toJson(writer, value.facebook)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the label: a 21-character prefix, 15 for VerifiedSocials and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("VerifiedSocials")
        append(')')
    }
}
