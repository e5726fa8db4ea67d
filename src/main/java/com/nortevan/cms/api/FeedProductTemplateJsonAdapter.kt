/*
 * Decodes and encodes FeedProductTemplate as a JSON object with eleven keys; id, name and slug are
 * required and the rest may be null or missing. fromJson reads keys in any order. It maps each key
 * through options to an index and dispatches it to one of six adapters, then enforces the required
 * fields once the object is closed. toJson goes through writeFeedProductTemplate, which writes all
 * eleven keys in a fixed order. The release date and both currency values are delegated to
 * adapters obtained from the Moshi instance, so their format is decided there.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class FeedProductTemplateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedProductTemplate>() {
  /**
   * Indices run from 0 for id to 10 for localizedSpecialDisplayPriceCents and must stay aligned
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "slug", "smallUrl",
      "thumbUrl", "gridPictureUrl", "isFashionProduct", "releaseDate", "brandName",
      "localizedLowestPriceCents", "localizedSpecialDisplayPriceCents")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "smallUrl")

  /**
   * javaObjectType asks for the boxed Boolean adapter, so JSON null decodes to null. This gives
   * isFashionProduct three states: true, false or unknown.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFashionProduct")

  /**
   * Moshi's built-in adapters don't cover java.time types. The Moshi passed in must provide one
   * for Instant, or this initializer fails when the adapter is constructed.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "releaseDate")

  /**
   * One adapter serves both currency fields; the property name given is only for Moshi's error
   * messages.
   */
  private val nullableLocalizedCurrencyResponseAdapter: JsonAdapter<LocalizedCurrencyResponse?> =
      moshi.adapter(LocalizedCurrencyResponse::class.java, emptySet(), "localizedLowestPriceCents")

  public override fun toJson(writer: JsonWriter, `value`: FeedProductTemplate?) {
    writeFeedProductTemplate(writer, value)
  }

  public override fun fromJson(reader: JsonReader): FeedProductTemplate {
    var id: Int? = null
    var name: String? = null
    var slug: String? = null
    var smallUrl: String? = null
    var thumbUrl: String? = null
    var gridPictureUrl: String? = null
    var isFashionProduct: Boolean? = null
    var releaseDate: Instant? = null
    var brandName: String? = null
    var localizedLowestPriceCents: LocalizedCurrencyResponse? = null
    var localizedSpecialDisplayPriceCents: LocalizedCurrencyResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped along with their values, and a duplicate key overwrites the
      // earlier value. An explicit null is fatal only for id, name and slug.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        3 -> smallUrl = nullableStringAdapter.fromJson(reader)
        4 -> thumbUrl = nullableStringAdapter.fromJson(reader)
        5 -> gridPictureUrl = nullableStringAdapter.fromJson(reader)
        6 -> isFashionProduct = nullableBooleanAdapter.fromJson(reader)
        7 -> releaseDate = nullableInstantAdapter.fromJson(reader)
        8 -> brandName = nullableStringAdapter.fromJson(reader)
        9 -> localizedLowestPriceCents = nullableLocalizedCurrencyResponseAdapter.fromJson(reader)
        10 -> localizedSpecialDisplayPriceCents =
            nullableLocalizedCurrencyResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing required key throws missingProperty here. Nullable fields that never appeared
    // stay null, so an absent key and an explicit null can't be told apart afterwards.
    return FeedProductTemplate(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        smallUrl = smallUrl,
        thumbUrl = thumbUrl,
        gridPictureUrl = gridPictureUrl,
        isFashionProduct = isFashionProduct,
        releaseDate = releaseDate,
        brandName = brandName,
        localizedLowestPriceCents = localizedLowestPriceCents,
        localizedSpecialDisplayPriceCents = localizedSpecialDisplayPriceCents
    )
  }

  public fun writeFeedProductTemplate(writer: JsonWriter, `value`: FeedProductTemplate?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, `value`.id)
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("slug")
    stringAdapter.toJson(writer, `value`.slug)
    writer.name("smallUrl")
    nullableStringAdapter.toJson(writer, `value`.smallUrl)
    writer.name("thumbUrl")
    nullableStringAdapter.toJson(writer, `value`.thumbUrl)
    writer.name("gridPictureUrl")
    nullableStringAdapter.toJson(writer, `value`.gridPictureUrl)
    writer.name("isFashionProduct")
    nullableBooleanAdapter.toJson(writer, `value`.isFashionProduct)
    writer.name("releaseDate")
    nullableInstantAdapter.toJson(writer, `value`.releaseDate)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, `value`.brandName)
    writer.name("localizedLowestPriceCents")
    nullableLocalizedCurrencyResponseAdapter.toJson(writer, `value`.localizedLowestPriceCents)
    writer.name("localizedSpecialDisplayPriceCents")
    nullableLocalizedCurrencyResponseAdapter.toJson(writer, `value`.localizedSpecialDisplayPriceCents)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 19 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FeedProductTemplate").append(')') }
}
