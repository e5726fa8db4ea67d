/*
 * Reads and writes one space section as a JSON object. The object holds a uuid, an aspect ratio, a
 * background color, a list of item sections and an optional segmentId. Each item section in the
 * list is parsed by the adapter Moshi returns for that type. segmentId is the only field with a
 * default, and fromJson tracks whether it appeared in mask0. When segmentId is missing, fromJson
 * builds the result through a reflective defaults constructor cached in constructorCache. toJson
 * writes the five names in a fixed order.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CmsArticleResponse_SpaceSectionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CmsArticleResponse.SpaceSectionResponse>() {
  /**
   * selectName indexes 0 to 4 follow this order, and the when branches depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "aspectRatio", "bgColor",
      "subsections", "segmentId")

  private val uuidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  /**
   * Read as a primitive float. A null result is turned into unexpectedNull below.
   */
  private val aspectRatioAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "aspectRatio")

  /**
   * Parses the subsections array element by element into a List of item sections.
   */
  private val subsectionsAdapter:
      JsonAdapter<List<CmsArticleResponse.SpaceItemSectionResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CmsArticleResponse.SpaceItemSectionResponse::class.java), emptySet(), "subsections")

  private val segmentIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "segmentId")

  @Volatile
  private var constructorCache: Constructor<CmsArticleResponse.SpaceSectionResponse>? = null

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("CmsArticleResponse.SpaceSectionResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): CmsArticleResponse.SpaceSectionResponse {
    var uuid: String? = null
    var aspectRatio: Float? = null
    var bgColor: String? = null
    var subsections: List<CmsArticleResponse.SpaceItemSectionResponse>? = null
    var segmentId: String? = null
    // Only bit 4 matters here: it stays set until segmentId is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        1 -> aspectRatio = aspectRatioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectRatio",
            "aspectRatio", reader)
        2 -> bgColor = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor",
            "bgColor", reader)
        // An explicit null for the list fails. An empty array is accepted and gives an empty list.
        3 -> subsections = subsectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "subsections", "subsections", reader)
        4 -> {
          segmentId = segmentIdAdapter.fromJson(reader)
          // Direct assignment gives the same value as clearing bit 4 from -1, because no other bit
          // is tracked. A JSON null still counts as present.
          mask0 = 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // For example, an object without segmentId leaves mask0 at -1, so the else branch runs and the
    // constructor's default for segmentId is used.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CmsArticleResponse.SpaceSectionResponse(
          uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio",
              reader),
          bgColor = bgColor ?: throw Util.missingProperty("bgColor", "bgColor", reader),
          subsections = subsections ?: throw Util.missingProperty("subsections", "subsections",
              reader),
          segmentId = segmentId   )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CmsArticleResponse.SpaceSectionResponse> =
          this.constructorCache ?:
          CmsArticleResponse.SpaceSectionResponse::class.java.getDeclaredConstructor(
              String::class.java, Float::class.javaPrimitiveType, String::class.java,
              List::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caching the lookup means later calls skip getDeclaredConstructor.
            this.constructorCache = it
          }
      // Arguments follow the constructor's parameter order, then the mask and a null marker. A
      // missing required field still throws missingProperty first.
      return localConstructor.newInstance(
          uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio", reader),
          bgColor ?: throw Util.missingProperty("bgColor", "bgColor", reader),
          subsections ?: throw Util.missingProperty("subsections", "subsections", reader),
          segmentId,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value: CmsArticleResponse.SpaceSectionResponse?) {
    if (value == null) {
      // Null is refused, so callers that may pass null need a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is always written in the same order. How a null segmentId is written depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.name("aspectRatio")
    aspectRatioAdapter.toJson(writer, value.aspectRatio)
    writer.name("bgColor")
    uuidAdapter.toJson(writer, value.bgColor)
    writer.name("subsections")
    subsectionsAdapter.toJson(writer, value.subsections)
    writer.name("segmentId")
    segmentIdAdapter.toJson(writer, value.segmentId)
    writer.endObject()
  }
}
