/*
 * Reads and writes PhotoUploadResponse as a JSON object with the keys id, url and
 * buyerPicturesLimitRemaining. fromJson tracks the keys it has seen in mask0. It calls the plain
 * constructor only when all three keys appeared; otherwise it uses a cached reflective defaults
 * constructor. toJson emits the three keys in a fixed order.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhotoUploadResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhotoUploadResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url",
        "buyerPicturesLimitRemaining")

    /**
     * Shared by id and buyerPicturesLimitRemaining; the boxed Int type lets a JSON null come back
     * as null rather than throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<PhotoUploadResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PhotoUploadResponse)"

    override fun fromJson(reader: JsonReader): PhotoUploadResponse {
        var id: Int? = null
        var url: String? = null
        var buyerPicturesLimitRemaining: Int? = null
        // Bits 0 to 2 start set and are cleared as id, url and buyerPicturesLimitRemaining are
        // read; a repeated key overwrites the value and leaves its bit cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    buyerPicturesLimitRemaining = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 means all three low bits are cleared; e.g. a body with only url yields -3, so the
        // defaults constructor fills id and buyerPicturesLimitRemaining with null.
        if (mask0 == -8) {
            return PhotoUploadResponse(id, url, buyerPicturesLimitRemaining)
        } else {
            // These parameter types must match the defaults constructor exactly: the three
            // property types, then the Int mask, then the marker type.
            val localConstructor: Constructor<PhotoUploadResponse> =
                    constructorRef ?: PhotoUploadResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            return localConstructor.newInstance(
                id, url, buyerPicturesLimitRemaining, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PhotoUploadResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("buyerPicturesLimitRemaining")
        nullableIntAdapter.toJson(writer, value.buyerPicturesLimitRemaining)
        writer.endObject()
    }
}
