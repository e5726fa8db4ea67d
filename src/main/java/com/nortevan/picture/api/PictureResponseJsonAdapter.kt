/*
 * Converts PictureResponse objects to and from JSON objects with Moshi. Each field goes through an
 * adapter for its type, obtained from the Moshi instance when the adapter is built. fromJson
 * collects the ten known keys into locals and skips any other key. It then builds the object with
 * a direct constructor call, or, when a list key was absent, through a cached reflective
 * constructor that takes a bitmask of which defaults to apply. toJson writes all ten fields back
 * in a fixed order. The required fields throw on a JSON null or a missing key; the two list ids
 * accept both.
 */
package com.nortevan.picture.api

import com.nortevan.producttemplate.api.ProductTemplateLiteResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PictureResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PictureResponse>() {
  /**
   * selectName returns a name's position in this list, so the cases 0 to 9 in fromJson depend on
   * this order; any name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "smallUrl", "mediumUrl",
      "largeUrl", "thumbUrl", "aspect", "relatedListId", "relatedList", "containsListId",
      "containsList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "smallUrl")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "aspect")

  /**
   * Keyed by the boxed Int type so the result may be null, which lets relatedListId and
   * containsListId take a JSON null without throwing.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "relatedListId")

  private val listAdapter: JsonAdapter<List<ProductTemplateLiteResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductTemplateLiteResponse::class.java),
      emptySet(), "relatedList")

  /**
   * Holds the constructor that takes the extra mask and marker parameters, looked up on first need
   * and then reused; if threads race on the first lookup, each resolves it and the last write
   * stays.
   */
  @Volatile
  private var constructorRef: Constructor<PictureResponse>? = null

  /**
   * 37 is the exact length of the text built here: 20 for the prefix, 15 for the class name and 2
   * for the parentheses.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PictureResponse").append(')')
    }


  override fun fromJson(reader: JsonReader): PictureResponse {
    var id: Int? = null
    var smallUrl: String? = null
    var mediumUrl: String? = null
    var largeUrl: String? = null
    var thumbUrl: String? = null
    var aspect: Float? = null
    var relatedListId: Int? = null
    var relatedList: List<ProductTemplateLiteResponse>? = null
    var containsListId: Int? = null
    var containsList: List<ProductTemplateLiteResponse>? = null
    // Starts with every bit set. Bit 7 is cleared when relatedList is read and bit 9 when
    // containsList is read, matching those parameters' positions. A bit still set tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id throws unexpectedNull here, while a missing id throws
          // missingProperty only after the loop.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          smallUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smallUrl",
              "smallUrl", reader)
        }
        2 -> {
          mediumUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediumUrl",
              "mediumUrl", reader)
        }
        3 -> {
          largeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("largeUrl",
              "largeUrl", reader)
        }
        4 -> {
          thumbUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbUrl",
              "thumbUrl", reader)
        }
        5 -> {
          aspect = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspect", "aspect",
              reader)
        }
        6 -> {
          relatedListId = integerAdapter.fromJson(reader)
        }
        7 -> {
          relatedList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedList",
              "relatedList", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          containsListId = integerAdapter.fromJson(reader)
        }
        9 -> {
          containsList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("containsList",
              "containsList", reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped as well, or the next selectName would read it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffd7f is -1 with bits 7 (0x80) and 9 (0x200) cleared, so this branch runs only when
    // both lists were read, and the casts below cannot meet null. If only relatedList was read,
    // mask0 is 0xffffff7f and the reflective path runs.
    if (mask0 == 0xfffffd7f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PictureResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        smallUrl = smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
        mediumUrl = mediumUrl ?: throw Util.missingProperty("mediumUrl", "mediumUrl", reader),
        largeUrl = largeUrl ?: throw Util.missingProperty("largeUrl", "largeUrl", reader),
        thumbUrl = thumbUrl ?: throw Util.missingProperty("thumbUrl", "thumbUrl", reader),
        aspect = aspect ?: throw Util.missingProperty("aspect", "aspect", reader),
        relatedListId = relatedListId,
        relatedList = relatedList as List<ProductTemplateLiteResponse>,
        containsListId = containsListId,
        containsList = containsList as List<ProductTemplateLiteResponse>
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PictureResponse::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Float::class.javaPrimitiveType,
          Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Missing required fields still throw here. The null lists are replaced by their defaults,
      // chosen by the bits left set in mask0, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
          mediumUrl ?: throw Util.missingProperty("mediumUrl", "mediumUrl", reader),
          largeUrl ?: throw Util.missingProperty("largeUrl", "largeUrl", reader),
          thumbUrl ?: throw Util.missingProperty("thumbUrl", "thumbUrl", reader),
          aspect ?: throw Util.missingProperty("aspect", "aspect", reader),
          relatedListId,
          relatedList,
          containsListId,
          containsList,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every field on each call, in the same order as options. A null relatedListId or
   * containsListId is handed to the writer, which keeps or drops it according to its
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PictureResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("smallUrl")
    stringAdapter.toJson(writer, value_.smallUrl)
    writer.name("mediumUrl")
    stringAdapter.toJson(writer, value_.mediumUrl)
    writer.name("largeUrl")
    stringAdapter.toJson(writer, value_.largeUrl)
    writer.name("thumbUrl")
    stringAdapter.toJson(writer, value_.thumbUrl)
    writer.name("aspect")
    floatAdapter.toJson(writer, value_.aspect)
    writer.name("relatedListId")
    integerAdapter.toJson(writer, value_.relatedListId)
    writer.name("relatedList")
    listAdapter.toJson(writer, value_.relatedList)
    writer.name("containsListId")
    integerAdapter.toJson(writer, value_.containsListId)
    writer.name("containsList")
    listAdapter.toJson(writer, value_.containsList)
    writer.endObject()
  }
}
