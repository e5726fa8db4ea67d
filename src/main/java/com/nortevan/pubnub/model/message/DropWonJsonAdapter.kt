/*
 * Converts DropWon values to and from JSON objects with eight keys: seven strings read by one
 * shared string adapter and applePayOnly read by a boolean adapter. fromJson walks the object and
 * ignores unknown names. It stores each known value and clears that key's bit in an int mask. It
 * uses the direct constructor only when all eight bits are cleared, and otherwise uses a
 * reflective defaults constructor cached in a volatile field. toJson writes every key in the order
 * they are declared here.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DropWonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DropWon>() {
  /**
   * Index order here must match the fromJson branches, because selectName returns positions in
   * this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "environment",
      "userId",
      "dropId",
      "name",
      "imageAssetUrl",
      "shareText",
      "shareLink",
      "applePayOnly",
      )

  /**
   * One string adapter serves all seven string keys; the boolean adapter serves only applePayOnly.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "environment")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "applePayOnly")

  @Volatile
  private var cachedConstructor: Constructor<DropWon>? = null

  /**
   * 29 is the exact length of GeneratedJsonAdapter(DropWon).
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("DropWon").append(')') }

  public override fun fromJson(reader: JsonReader): DropWon {
    var environment: String? = null
    var userId: String? = null
    var dropId: String? = null
    var name: String? = null
    var imageAssetUrl: String? = null
    var shareText: String? = null
    var shareLink: String? = null
    var applePayOnly: Boolean? = null
    // Every bit starts set. A message with only userId and shareLink clears 0x02 and 0x40, which
    // ends at 0xFFFFFFBD.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised name and its value are both skipped so that the reader stays aligned
          // on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key repeats, the later value wins; clearing an already cleared bit changes
          // nothing.
          environment = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          userId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          dropId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          imageAssetUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          shareText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          shareLink = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          applePayOnly = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF00 means the low eight bits are all cleared, so every key appeared, including any
    // whose value was null.
    if (mask0 == 0xFFFFFF00.toInt()) {
      return DropWon(
          environment = environment,
          userId = userId,
          dropId = dropId,
          name = name,
          imageAssetUrl = imageAssetUrl,
          shareText = shareText,
          shareLink = shareLink,
          applePayOnly = applePayOnly
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<DropWon> = this.cachedConstructor ?:
        DropWon::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    // The bits left set mark parameters that take their declared null defaults, and the last null
    // argument fills the marker parameter.
    return localConstructor.newInstance(
        environment,
        userId,
        dropId,
        name,
        imageAssetUrl,
        shareText,
        shareLink,
        applePayOnly,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DropWon?) {
    // A null DropWon throws here; callers that need JSON null should use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("environment")
    stringAdapter.toJson(writer, value_.environment)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("dropId")
    stringAdapter.toJson(writer, value_.dropId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("imageAssetUrl")
    stringAdapter.toJson(writer, value_.imageAssetUrl)
    writer.name("shareText")
    stringAdapter.toJson(writer, value_.shareText)
    writer.name("shareLink")
    stringAdapter.toJson(writer, value_.shareLink)
    writer.name("applePayOnly")
    booleanAdapter.toJson(writer, value_.applePayOnly)
    writer.endObject()
  }
}
