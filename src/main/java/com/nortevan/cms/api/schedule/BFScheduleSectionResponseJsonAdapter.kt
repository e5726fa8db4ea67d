/*
 * Converts BFScheduleSectionResponse to and from a JSON object using Moshi's streaming JsonReader
 * and JsonWriter. The constructor fetches a few adapters from the given Moshi once and reuses each
 * one for many fields of the same type, so one Int adapter, one String adapter, one media asset
 * adapter and one Instant adapter cover nearly everything. fromJson reads keys in any order into
 * local variables and builds the object only after the closing brace, which is when the required
 * id, type and position are checked. toJson writes the same 36 keys in the fixed order of the
 * options list.
 */
package com.nortevan.cms.api.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

class BFScheduleSectionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BFScheduleSectionResponse>() {
  /**
   * selectName returns the position of the matched name in this list, so index 0 is id and 35 is
   * collectionSlug; the when branches in fromJson are numbered to match, and adding or reordering
   * a name here without renumbering them would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "type", "position", "subsections", "landingAsset", "acceptTermsAsset", "shareAsset", "title",
      "subtitle", "startTime", "endTime", "shareText", "shareLinkUrl", "opensInCountdownSeconds",
      "mysteryDetailsAsset", "openMediaAsset", "closedMediaAsset", "headerMediaAsset",
      "carouselBrandAsset", "drawerMediaAsset", "dropsHeaderAsset", "dropsClosedAsset",
      "triviaHeaderAsset", "triviaClosedAsset", "auctionsHeaderAsset", "auctionsClosedAsset",
      "giftShopHeaderAsset", "giftShopClosedAsset", "hostLabel", "homeFeedAsset",
      "triviaOnboardingAsset", "triviaOnboardingText", "triviaFaq", "dropsScheduleShareLink",
      "dropsScheduleShareText", "collectionSlug")

  /**
   * Int::class.java is the primitive int type, which fits the non-null id; position is read and
   * written with this same adapter.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val subsectionsAdapter: JsonAdapter<List<BFScheduleSubsectionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BFScheduleSubsectionResponse::class.java), emptySet(), "subsections")

  /**
   * Every media asset field in both directions uses this one adapter, not only landingAsset.
   */
  private val landingAssetAdapter: JsonAdapter<BFMediaAssetResponse> =
      moshi.adapter(BFMediaAssetResponse::class.java, emptySet(), "landingAsset")

  /**
   * Every optional string field uses this adapter, from subtitle to collectionSlug; its result is
   * stored without a null check, so a JSON null leaves that field null.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * endTime uses this adapter too.
   */
  private val startTimeAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
      emptySet(), "startTime")

  /**
   * javaObjectType picks the boxed Integer, which matches the nullable Int? field, so a JSON null
   * here is kept as null instead of failing the way id and position do.
   */
  private val opensInCountdownSecondsAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "opensInCountdownSeconds")

  override fun fromJson(reader: JsonReader): BFScheduleSectionResponse {
    // Each field starts as null; a key that never appears stays null, and a key that appears twice
    // keeps its later value, because each branch simply reassigns its variable.
    var sectionId: Int? = null
    var type: String? = null
    var position: Int? = null
    var subsections: List<BFScheduleSubsectionResponse>? = null
    var landingAsset: BFMediaAssetResponse? = null
    var acceptTermsAsset: BFMediaAssetResponse? = null
    var shareAsset: BFMediaAssetResponse? = null
    var title: String? = null
    var subtitle: String? = null
    var startTime: Instant? = null
    var endTime: Instant? = null
    var shareText: String? = null
    var shareLinkUrl: String? = null
    var opensInCountdownSeconds: Int? = null
    var mysteryDetailsAsset: BFMediaAssetResponse? = null
    var openMediaAsset: BFMediaAssetResponse? = null
    var closedMediaAsset: BFMediaAssetResponse? = null
    var headerMediaAsset: BFMediaAssetResponse? = null
    var carouselBrandAsset: BFMediaAssetResponse? = null
    var drawerMediaAsset: BFMediaAssetResponse? = null
    var dropsHeaderAsset: BFMediaAssetResponse? = null
    var dropsClosedAsset: BFMediaAssetResponse? = null
    var triviaHeaderAsset: BFMediaAssetResponse? = null
    var triviaClosedAsset: BFMediaAssetResponse? = null
    var auctionsHeaderAsset: BFMediaAssetResponse? = null
    var auctionsClosedAsset: BFMediaAssetResponse? = null
    var giftShopHeaderAsset: BFMediaAssetResponse? = null
    var giftShopClosedAsset: BFMediaAssetResponse? = null
    var hostLabel: String? = null
    var homeFeedAsset: BFMediaAssetResponse? = null
    var triviaOnboardingAsset: BFMediaAssetResponse? = null
    var triviaOnboardingText: String? = null
    var triviaFaq: String? = null
    var dropsScheduleShareLink: String? = null
    var dropsScheduleShareText: String? = null
    var collectionSlug: String? = null
    // beginObject fails unless the next token opens an object, so a top-level array or scalar is
    // rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matched name and returns its index, but for a name not in options it
      // returns -1 without consuming it.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails right here and names that key, whereas a key that
          // is absent is only reported after endObject, when the constructor arguments are
          // checked.
          sectionId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          // position is read with idAdapter, the same Int adapter that id uses.
          position = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position",
              reader)
        }
        3 -> {
          subsections = subsectionsAdapter.fromJson(reader)
        }
        4 -> {
          landingAsset = landingAssetAdapter.fromJson(reader)
        }
        5 -> {
          acceptTermsAsset = landingAssetAdapter.fromJson(reader)
        }
        6 -> {
          shareAsset = landingAssetAdapter.fromJson(reader)
        }
        7 -> {
          title = titleAdapter.fromJson(reader)
        }
        8 -> {
          subtitle = titleAdapter.fromJson(reader)
        }
        9 -> {
          startTime = startTimeAdapter.fromJson(reader)
        }
        10 -> {
          // endTime shares startTimeAdapter with startTime.
          endTime = startTimeAdapter.fromJson(reader)
        }
        11 -> {
          shareText = titleAdapter.fromJson(reader)
        }
        12 -> {
          shareLinkUrl = titleAdapter.fromJson(reader)
        }
        13 -> {
          opensInCountdownSeconds = opensInCountdownSecondsAdapter.fromJson(reader)
        }
        14 -> {
          mysteryDetailsAsset = landingAssetAdapter.fromJson(reader)
        }
        15 -> {
          openMediaAsset = landingAssetAdapter.fromJson(reader)
        }
        16 -> {
          closedMediaAsset = landingAssetAdapter.fromJson(reader)
        }
        17 -> {
          headerMediaAsset = landingAssetAdapter.fromJson(reader)
        }
        18 -> {
          carouselBrandAsset = landingAssetAdapter.fromJson(reader)
        }
        19 -> {
          drawerMediaAsset = landingAssetAdapter.fromJson(reader)
        }
        20 -> {
          dropsHeaderAsset = landingAssetAdapter.fromJson(reader)
        }
        21 -> {
          dropsClosedAsset = landingAssetAdapter.fromJson(reader)
        }
        22 -> {
          triviaHeaderAsset = landingAssetAdapter.fromJson(reader)
        }
        23 -> {
          triviaClosedAsset = landingAssetAdapter.fromJson(reader)
        }
        24 -> {
          auctionsHeaderAsset = landingAssetAdapter.fromJson(reader)
        }
        25 -> {
          auctionsClosedAsset = landingAssetAdapter.fromJson(reader)
        }
        26 -> {
          giftShopHeaderAsset = landingAssetAdapter.fromJson(reader)
        }
        27 -> {
          giftShopClosedAsset = landingAssetAdapter.fromJson(reader)
        }
        28 -> {
          hostLabel = titleAdapter.fromJson(reader)
        }
        29 -> {
          homeFeedAsset = landingAssetAdapter.fromJson(reader)
        }
        30 -> {
          triviaOnboardingAsset = landingAssetAdapter.fromJson(reader)
        }
        31 -> {
          triviaOnboardingText = titleAdapter.fromJson(reader)
        }
        32 -> {
          triviaFaq = titleAdapter.fromJson(reader)
        }
        33 -> {
          dropsScheduleShareLink = titleAdapter.fromJson(reader)
        }
        34 -> {
          dropsScheduleShareText = titleAdapter.fromJson(reader)
        }
        35 -> {
          collectionSlug = titleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value pending, so skipValue discards it whatever its
          // shape, which makes keys not listed in options be ignored instead of failing.
          reader.skipValue()
        }
      }
    }
    // The object is built only after the closing brace is consumed, so a required key may come
    // anywhere in the object, even after every optional one.
    reader.endObject()
    // For {"id":3,"type":"x","position":1,"extra":true} the branches taken are 0, 1, 2 and -1,
    // giving id 3, type "x", position 1 and every other field null; without "position"
    // missingProperty throws here instead.
    return BFScheduleSectionResponse(
        id = sectionId ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        position = position ?: throw Util.missingProperty("position", "position", reader),
        subsections = subsections,
        landingAsset = landingAsset,
        acceptTermsAsset = acceptTermsAsset,
        shareAsset = shareAsset,
        title = title,
        subtitle = subtitle,
        startTime = startTime,
        endTime = endTime,
        shareText = shareText,
        shareLinkUrl = shareLinkUrl,
        opensInCountdownSeconds = opensInCountdownSeconds,
        mysteryDetailsAsset = mysteryDetailsAsset,
        openMediaAsset = openMediaAsset,
        closedMediaAsset = closedMediaAsset,
        headerMediaAsset = headerMediaAsset,
        carouselBrandAsset = carouselBrandAsset,
        drawerMediaAsset = drawerMediaAsset,
        dropsHeaderAsset = dropsHeaderAsset,
        dropsClosedAsset = dropsClosedAsset,
        triviaHeaderAsset = triviaHeaderAsset,
        triviaClosedAsset = triviaClosedAsset,
        auctionsHeaderAsset = auctionsHeaderAsset,
        auctionsClosedAsset = auctionsClosedAsset,
        giftShopHeaderAsset = giftShopHeaderAsset,
        giftShopClosedAsset = giftShopClosedAsset,
        hostLabel = hostLabel,
        homeFeedAsset = homeFeedAsset,
        triviaOnboardingAsset = triviaOnboardingAsset,
        triviaOnboardingText = triviaOnboardingText,
        triviaFaq = triviaFaq,
        dropsScheduleShareLink = dropsScheduleShareLink,
        dropsScheduleShareText = dropsScheduleShareText,
        collectionSlug = collectionSlug
    )
  }

  /**
   * Optional values, nulls included, are handed unchanged to the same shared adapters used for
   * reading, so whether a null field shows up in the output depends on those adapters and on the
   * writer's own settings.
   */
  override fun toJson(writer: JsonWriter, value_: BFScheduleSectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("position")
    idAdapter.toJson(writer, value_.position)
    writer.name("subsections")
    subsectionsAdapter.toJson(writer, value_.subsections)
    writer.name("landingAsset")
    landingAssetAdapter.toJson(writer, value_.landingAsset)
    writer.name("acceptTermsAsset")
    landingAssetAdapter.toJson(writer, value_.acceptTermsAsset)
    writer.name("shareAsset")
    landingAssetAdapter.toJson(writer, value_.shareAsset)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    titleAdapter.toJson(writer, value_.subtitle)
    writer.name("startTime")
    startTimeAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    startTimeAdapter.toJson(writer, value_.endTime)
    writer.name("shareText")
    titleAdapter.toJson(writer, value_.shareText)
    writer.name("shareLinkUrl")
    titleAdapter.toJson(writer, value_.shareLinkUrl)
    writer.name("opensInCountdownSeconds")
    opensInCountdownSecondsAdapter.toJson(writer, value_.opensInCountdownSeconds)
    writer.name("mysteryDetailsAsset")
    landingAssetAdapter.toJson(writer, value_.mysteryDetailsAsset)
    writer.name("openMediaAsset")
    landingAssetAdapter.toJson(writer, value_.openMediaAsset)
    writer.name("closedMediaAsset")
    landingAssetAdapter.toJson(writer, value_.closedMediaAsset)
    writer.name("headerMediaAsset")
    landingAssetAdapter.toJson(writer, value_.headerMediaAsset)
    writer.name("carouselBrandAsset")
    landingAssetAdapter.toJson(writer, value_.carouselBrandAsset)
    writer.name("drawerMediaAsset")
    landingAssetAdapter.toJson(writer, value_.drawerMediaAsset)
    writer.name("dropsHeaderAsset")
    landingAssetAdapter.toJson(writer, value_.dropsHeaderAsset)
    writer.name("dropsClosedAsset")
    landingAssetAdapter.toJson(writer, value_.dropsClosedAsset)
    writer.name("triviaHeaderAsset")
    landingAssetAdapter.toJson(writer, value_.triviaHeaderAsset)
    writer.name("triviaClosedAsset")
    landingAssetAdapter.toJson(writer, value_.triviaClosedAsset)
    writer.name("auctionsHeaderAsset")
    landingAssetAdapter.toJson(writer, value_.auctionsHeaderAsset)
    writer.name("auctionsClosedAsset")
    landingAssetAdapter.toJson(writer, value_.auctionsClosedAsset)
    writer.name("giftShopHeaderAsset")
    landingAssetAdapter.toJson(writer, value_.giftShopHeaderAsset)
    writer.name("giftShopClosedAsset")
    landingAssetAdapter.toJson(writer, value_.giftShopClosedAsset)
    writer.name("hostLabel")
    titleAdapter.toJson(writer, value_.hostLabel)
    writer.name("homeFeedAsset")
    landingAssetAdapter.toJson(writer, value_.homeFeedAsset)
    writer.name("triviaOnboardingAsset")
    landingAssetAdapter.toJson(writer, value_.triviaOnboardingAsset)
    writer.name("triviaOnboardingText")
    titleAdapter.toJson(writer, value_.triviaOnboardingText)
    writer.name("triviaFaq")
    titleAdapter.toJson(writer, value_.triviaFaq)
    writer.name("dropsScheduleShareLink")
    titleAdapter.toJson(writer, value_.dropsScheduleShareLink)
    writer.name("dropsScheduleShareText")
    titleAdapter.toJson(writer, value_.dropsScheduleShareText)
    writer.name("collectionSlug")
    titleAdapter.toJson(writer, value_.collectionSlug)
    writer.endObject()
  }

  /**
   * The initial capacity of 47 is the exact length of the label: 21 characters for
   * "GeneratedJsonAdapter(", 25 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BFScheduleSectionResponse").append(')')
  }
}
