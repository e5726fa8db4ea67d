/*
 * Converts CreateSpaceRequest to and from JSON with Moshi. fromJson reads the four keys in any
 * order and skips unknown ones. Because no field has a default, it throws if any key is JSON null
 * or absent, and otherwise calls the constructor directly without a mask. toJson writes the same
 * four keys in a fixed order.
 */
package com.nortevan.spaces.api.request

import com.nortevan.spaces.api.model.Background
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport"
)
public class CreateSpaceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSpaceRequest>() {
    /**
     * selectName indices 0 to 3 map to deviceWidth, deviceHeight, groupId and background in this
     * order, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceWidth", "deviceHeight",
            "groupId", "background")

    /**
     * One Long adapter is reused for both deviceWidth and deviceHeight.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "deviceWidth")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "groupId")

    private val backgroundAdapter: JsonAdapter<Background> = moshi.adapter(Background::class.java,
            emptySet(), "background")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CreateSpaceRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): CreateSpaceRequest {
        var deviceWidth: Long? = null
        var deviceHeight: Long? = null
        var groupId: String? = null
        var background: Background? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here immediately with unexpectedNull, while a key that never
                // appears is only caught after the loop by missingProperty.
                0 -> deviceWidth = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceWidth", "deviceWidth", reader)
                1 -> deviceHeight = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceHeight", "deviceHeight", reader)
                2 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                        "groupId", reader)
                3 -> background = backgroundAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "background", "background", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence checks run in parameter order, so when several keys are missing only the
        // first one, such as deviceWidth, is reported.
        return CreateSpaceRequest(
            deviceWidth = deviceWidth ?: throw Util.missingProperty("deviceWidth",
				   "deviceWidth", reader),
            deviceHeight = deviceHeight ?: throw Util.missingProperty("deviceHeight",
				   "deviceHeight", reader),
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            background = background ?: throw Util.missingProperty("background", "background",
            reader)
        )
    }

    /**
     * A null value throws here instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: CreateSpaceRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceWidth")
        longAdapter.toJson(writer, value_.deviceWidth)
        writer.name("deviceHeight")
        longAdapter.toJson(writer, value_.deviceHeight)
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("background")
        backgroundAdapter.toJson(writer, value_.background)
        writer.endObject()
    }
}
