/*
 * Reads and writes one space item section as a JSON object with eight named fields. Four fields
 * are required: uuid, placement, buttonLink and textColor. Four are optional: mediaAsset, text,
 * fontSize and segmentId. fromJson collects each field into a local variable and tracks which
 * optional fields appeared in a bitmask. It then calls either the normal constructor or the Kotlin
 * defaults constructor, found by reflection and cached in constructorCache. toJson writes all
 * eight names back in a fixed order.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CmsArticleResponse_SpaceItemSectionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CmsArticleResponse.SpaceItemSectionResponse>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson depend on that
   * order, so adding or reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "placement", "buttonLink",
      "textColor", "mediaAsset", "text", "fontSize", "segmentId")

  /**
   * Also used for buttonLink and textColor, because all three are non-null strings.
   */
  private val uuidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val placementAdapter: JsonAdapter<CmsArticleResponse.SpaceItemSectionResponse.PlacementResponse?>
      = moshi.adapter(CmsArticleResponse.SpaceItemSectionResponse.PlacementResponse::class.java,
      emptySet(), "placement")

  private val mediaAssetAdapter: JsonAdapter<AbstractMediaAssetResponse?> =
      moshi.adapter(AbstractMediaAssetResponse::class.java, emptySet(), "mediaAsset")

  private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val fontSizeAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "fontSize")

  /**
   * Filled on the first fromJson call that needs defaults and reused afterwards. If two threads
   * race, each may look up the constructor once, and both store an equivalent constructor.
   */
  @Volatile
  private var constructorCache: Constructor<CmsArticleResponse.SpaceItemSectionResponse>? = null

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("CmsArticleResponse.SpaceItemSectionResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): CmsArticleResponse.SpaceItemSectionResponse {
    var uuid: String? = null
    var placement: CmsArticleResponse.SpaceItemSectionResponse.PlacementResponse? = null
    var buttonLink: String? = null
    var textColor: String? = null
    var mediaAsset: AbstractMediaAssetResponse? = null
    var text: String? = null
    var fontSize: Float? = null
    var segmentId: String? = null
    // Every bit starts set. Reading an optional field clears its bit: mediaAsset clears bit 4,
    // text bit 5, fontSize bit 6 and segmentId bit 7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned, so an unknown field of any shape is
          // ignored.
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails at once. If a name repeats, the last
        // value wins.
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        1 -> placement = placementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placement",
            "placement", reader)
        2 -> buttonLink = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonLink",
            "buttonLink", reader)
        3 -> textColor = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
            "textColor", reader)
        4 -> {
          mediaAsset = mediaAssetAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // The bit is cleared even when the JSON holds null, so an explicit null is passed on as
          // null rather than replaced by the default.
          text = textAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          fontSize = fontSizeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          segmentId = textAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffff0f only when bits 4 to 7 are all cleared, meaning all four optional
    // names appeared. For example, if only text appeared, mask0 is 0xffffffdf, so the reflective
    // branch runs and mediaAsset, fontSize and segmentId take their defaults.
    if (mask0 == 0xffffff0f.toInt()) {
      return CmsArticleResponse.SpaceItemSectionResponse(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        placement = placement ?: throw Util.missingProperty("placement", "placement", reader),
        buttonLink = buttonLink ?: throw Util.missingProperty("buttonLink", "buttonLink", reader),
        textColor = textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
        mediaAsset = mediaAsset,
        text = text,
        fontSize = fontSize,
        segmentId = segmentId
      )
    } else {
      // The defaults constructor takes the eight fields, then an Int mask, then a marker. Each set
      // mask bit tells it to use the default for that parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CmsArticleResponse.SpaceItemSectionResponse> =
          this.constructorCache
              ?: CmsArticleResponse.SpaceItemSectionResponse::class.java.getDeclaredConstructor(
              String::class.java, CmsArticleResponse.SpaceItemSectionResponse.PlacementResponse::class.java,
              String::class.java, String::class.java, AbstractMediaAssetResponse::class.java,
              String::class.java, Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // Required fields still throw missingProperty if absent. The call passes mask0 and a null
      // marker as the last two arguments.
      return localConstructor.newInstance(
          uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          placement ?: throw Util.missingProperty("placement", "placement", reader),
          buttonLink ?: throw Util.missingProperty("buttonLink", "buttonLink", reader),
          textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
          mediaAsset,
          text,
          fontSize,
          segmentId,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value: CmsArticleResponse.SpaceItemSectionResponse?) {
    // Null values are refused here, so a nullable section must go through a nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional fields are handed to their adapters even when null. Whether a null name appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.name("placement")
    placementAdapter.toJson(writer, value.placement)
    writer.name("buttonLink")
    uuidAdapter.toJson(writer, value.buttonLink)
    writer.name("textColor")
    uuidAdapter.toJson(writer, value.textColor)
    writer.name("mediaAsset")
    mediaAssetAdapter.toJson(writer, value.mediaAsset)
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("fontSize")
    fontSizeAdapter.toJson(writer, value.fontSize)
    writer.name("segmentId")
    textAdapter.toJson(writer, value.segmentId)
    writer.endObject()
  }
}
