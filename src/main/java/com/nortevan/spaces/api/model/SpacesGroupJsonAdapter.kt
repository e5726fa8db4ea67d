/*
 * Converts SpacesGroup to and from JSON objects for Moshi. fromJson walks the object's keys once,
 * matches each against options by index, hands the value to a per-type adapter and keeps the
 * result in a local nullable var. After endObject it builds SpacesGroup and throws if a required
 * property never appeared. toJson writes all 18 properties in the same order as options. The
 * constructor builds the delegate adapters once from the given Moshi, and every property of the
 * same type shares one of them.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

class SpacesGroupJsonAdapter(moshi: Moshi) : JsonAdapter<SpacesGroup>() {
  /**
   * The order of these names fixes the indices selectName returns: "id" is 0 and "groupType" is
   * 17. Each index must match its branch in fromJson, so inserting a name shifts every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "description", "startTime", "endTime", "collectionSlug",
      "onboardingAsset", "backgrounds", "lockTime", "maximumPublishedSpaces", "watermarkUrl",
      "maximumSpaceItems", "campaignName", "shareMessage", "totalWinners", "maxErrorMessage",
      "scheduleAssetUrl", "groupState", "groupType")

  /**
   * Serves every String property and yields null for a JSON null. That is why fromJson adds ?:
   * throw on the required fields. The last argument names only the first property that uses the
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "startTime")

  /**
   * Built from the same String class as stringAdapter; the two differ only in how fromJson and
   * SpacesGroup treat the result.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "collectionSlug")

  private val mediaAssetAdapter: JsonAdapter<MediaAsset?> = moshi.adapter(MediaAsset::class.java,
      emptySet(), "onboardingAsset")

  private val backgroundListAdapter: JsonAdapter<List<Background>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Background::class.java),
      emptySet(), "backgrounds")

  /**
   * Long::class.java is the primitive long type and is used for the required counts.
   * nullableLongAdapter uses the boxed javaObjectType so that totalWinners can hold null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "maximumPublishedSpaces")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "totalWinners")

  /**
   * A capacity of 33 is exactly the result's length: 21 characters of prefix, 11 of the class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SpacesGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): SpacesGroup {
    // Every property starts as null, so after the loop null means the key never appeared. A key
    // seen twice keeps its last value.
    var id: String? = null
    var description: String? = null
    var startTime: Instant? = null
    var endTime: Instant? = null
    var collectionSlug: String? = null
    var onboardingAsset: MediaAsset? = null
    var backgrounds: List<Background>? = null
    var lockTime: Instant? = null
    var maximumPublishedSpaces: Long? = null
    var watermarkUrl: String? = null
    var maximumSpaceItems: Long? = null
    var campaignName: String? = null
    var shareMessage: String? = null
    var totalWinners: Long? = null
    var maxErrorMessage: String? = null
    var scheduleAssetUrl: String? = null
    var groupState: String? = null
    var groupType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key. For example,
      // {"extra":1} goes to the -1 branch and is skipped.
      when (reader.selectName(options)) {
        0 -> {
             // A key that is present with a JSON null fails here with unexpectedNull. A key that
             // is absent is caught later by missingProperty.
             id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
             description = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("description", "description", reader)
        }
        2 -> {
             startTime = instantAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("startTime", "startTime", reader)
        }
        3 -> {
             endTime = instantAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("endTime", "endTime", reader)
        }
        4 -> {
             // Optional: an explicit null and an absent key both leave collectionSlug null.
             collectionSlug = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
             onboardingAsset = mediaAssetAdapter.fromJson(reader)
        }
        6 -> {
             // The list is required but may be empty; only a null or absent value fails.
             backgrounds = backgroundListAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("backgrounds", "backgrounds", reader)
        }
        7 -> {
             lockTime = instantAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("lockTime", "lockTime", reader)
        }
        8 -> {
             maximumPublishedSpaces = longAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("maximumPublishedSpaces", "maximumPublishedSpaces",
                     reader)
        }
        9 -> {
             watermarkUrl = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
             maximumSpaceItems = longAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("maximumSpaceItems", "maximumSpaceItems", reader)
        }
        11 -> {
             campaignName = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("campaignName", "campaignName", reader)
        }
        12 -> {
             shareMessage = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("shareMessage", "shareMessage", reader)
        }
        13 -> {
             // Uses the boxed adapter, so "totalWinners": null is kept as null instead of being
             // rejected.
             totalWinners = nullableLongAdapter.fromJson(reader)
        }
        14 -> {
             maxErrorMessage = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
             scheduleAssetUrl = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
             groupState = stringAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("groupState", "groupState", reader)
        }
        17 -> {
             groupType = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before any missingProperty check, so the reader is already past the closing
    // brace when an absent field is reported.
    reader.endObject()
    // Required fields that were absent throw here, and optional ones pass through as null. For
    // example, an object that lacks only groupType still builds.
    return SpacesGroup(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        collectionSlug = collectionSlug,
        onboardingAsset = onboardingAsset,
        backgrounds = backgrounds ?: throw Util.missingProperty("backgrounds", "backgrounds",
            reader),
        lockTime = lockTime ?: throw Util.missingProperty("lockTime", "lockTime", reader),
        maximumPublishedSpaces = maximumPublishedSpaces ?:
            throw Util.missingProperty("maximumPublishedSpaces", "maximumPublishedSpaces", reader),
        watermarkUrl = watermarkUrl,
        maximumSpaceItems = maximumSpaceItems ?:
            throw Util.missingProperty("maximumSpaceItems", "maximumSpaceItems", reader),
        campaignName = campaignName ?: throw Util.missingProperty("campaignName", "campaignName",
            reader),
        shareMessage = shareMessage ?: throw Util.missingProperty("shareMessage", "shareMessage",
            reader),
        totalWinners = totalWinners,
        maxErrorMessage = maxErrorMessage,
        scheduleAssetUrl = scheduleAssetUrl,
        groupState = groupState ?: throw Util.missingProperty("groupState", "groupState", reader),
        groupType = groupType
    )
  }

  override fun toJson(writer: JsonWriter, value: SpacesGroup?) {
    // The check comes before beginObject, so nothing is written when the value is null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in options order, each paired with the same adapter fromJson uses for that
    // property.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("startTime")
    instantAdapter.toJson(writer, value.startTime)
    writer.name("endTime")
    instantAdapter.toJson(writer, value.endTime)
    writer.name("collectionSlug")
    nullableStringAdapter.toJson(writer, value.collectionSlug)
    writer.name("onboardingAsset")
    mediaAssetAdapter.toJson(writer, value.onboardingAsset)
    writer.name("backgrounds")
    backgroundListAdapter.toJson(writer, value.backgrounds)
    writer.name("lockTime")
    instantAdapter.toJson(writer, value.lockTime)
    writer.name("maximumPublishedSpaces")
    longAdapter.toJson(writer, value.maximumPublishedSpaces)
    writer.name("watermarkUrl")
    nullableStringAdapter.toJson(writer, value.watermarkUrl)
    writer.name("maximumSpaceItems")
    longAdapter.toJson(writer, value.maximumSpaceItems)
    writer.name("campaignName")
    stringAdapter.toJson(writer, value.campaignName)
    writer.name("shareMessage")
    stringAdapter.toJson(writer, value.shareMessage)
    writer.name("totalWinners")
    nullableLongAdapter.toJson(writer, value.totalWinners)
    writer.name("maxErrorMessage")
    nullableStringAdapter.toJson(writer, value.maxErrorMessage)
    writer.name("scheduleAssetUrl")
    nullableStringAdapter.toJson(writer, value.scheduleAssetUrl)
    writer.name("groupState")
    stringAdapter.toJson(writer, value.groupState)
    writer.name("groupType")
    nullableStringAdapter.toJson(writer, value.groupType)
    writer.endObject()
  }
}
