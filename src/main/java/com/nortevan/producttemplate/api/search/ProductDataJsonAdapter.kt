/*
 * Converts between a JSON object and ProductData. fromJson reads each known key into a local
 * variable through per-type child adapters held as fields, skips unknown keys, then builds the
 * object. toJson writes every property back under the same key names. Construction takes one of
 * two routes: a direct constructor call when variations, release_date and release_date_year were
 * all present, or otherwise a reflective call to the defaults constructor, looked up once and
 * cached in constructorRef. The key order in options fixes the indexes that the when branches in
 * fromJson match on.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Keeps one child adapter per value type rather than per key, so many keys share one adapter. All
 * of them are resolved from the Moshi instance once, when this adapter is built, and reused on
 * every call. Apart from the cached constructor the adapter has no mutable state.
 */
@Suppress("DEPRECATION")
class ProductDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProductData>() {
  /**
   * selectName returns the position of a matched key in this list, and fromJson's when branches
   * depend on those positions: id is 0, variations 37 and has_apparel 41. Inserting or reordering
   * a key shifts every later index, so the branches must be renumbered with it. Options prepares
   * the names once, so matching does not build a string for each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "variation_id", "slug",
      "category", "product_type", "image_url", "used_image_url", "product_condition",
      "is_wantable", "lowest_price_cents", "lowest_price_cents_aud",
      "lowest_price_cents_cad", "lowest_price_cents_cny",
      "lowest_price_cents_eur", "lowest_price_cents_gbp",
      "lowest_price_cents_hkd", "lowest_price_cents_jpy",
      "lowest_price_cents_krw", "lowest_price_cents_sgd",
      "lowest_price_cents_twd", "gp_lowest_price_cents_2",
      "gp_lowest_price_cents_3", "gp_lowest_price_cents_4",
      "gp_lowest_price_cents_57", "gp_lowest_price_cents_106",
      "gp_lowest_price_cents_223", "retail_price_cents",
      "retail_price_cents_aud", "retail_price_cents_cad",
      "retail_price_cents_cny", "retail_price_cents_eur",
      "retail_price_cents_gbp", "retail_price_cents_hkd",
      "retail_price_cents_jpy", "retail_price_cents_krw",
      "retail_price_cents_sgd", "retail_price_cents_twd", "variations",
      "release_date", "release_date_year", "has_sneakers", "has_apparel")

  /**
   * Used only for id. The third argument to adapter() names the property only for error messages;
   * it does not tie the adapter to that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by all seven nullable string keys, from variation_id through product_condition, despite
   * the single name given for error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "variation_id")

  /**
   * Uses the boxed Boolean class rather than the primitive, so a JSON null comes back as null.
   * Shared by is_wantable, has_sneakers and has_apparel.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_wantable")

  /**
   * Shared by all 28 price keys (lowest, gp and retail). The boxed Long type lets a JSON null map
   * to null, and amounts are read as whole numbers.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "lowest_price_cents")

  /**
   * Built from a parameterized List<VariationResponse> type so that Moshi resolves the element
   * adapter for VariationResponse. A JSON null for variations yields null, not an empty list.
   */
  private val nullableListOfVariationResponseAdapter: JsonAdapter<List<VariationResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VariationResponse::class.java),
      emptySet(), "variations")

  /**
   * Uses a boxed Int so that JSON null maps to null for release_date and release_date_year. A
   * number that does not fit an Int makes reading fail rather than wrap around.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "release_date")

  @Volatile
  private var constructorRef: Constructor<ProductData>? = null

  /**
   * The capacity of 33 equals the length of the returned text (21 + 11 + 1 characters), so the
   * builder never has to grow.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProductData").append(')') }

  /**
   * Expects the reader to be at the start of an object; beginObject throws otherwise, including
   * for a top-level JSON null, unless a nullSafe wrapper handles that first. Values are collected
   * into locals because ProductData can only be built after every key has been seen. A key that
   * appears twice keeps its last value, since each branch simply overwrites its local.
   */
  override fun fromJson(reader: JsonReader): ProductData? {
    reader.beginObject()
    // Presence flags for the three keys handled with defaults. It starts with all bits set, and
    // reading clears bit 5 for variations, bit 6 for release_date and bit 7 for release_date_year.
    // A bit is cleared whenever the key is present, even with a JSON null value, so an explicit
    // null is passed on rather than replaced. Bits 5 to 7 line up with constructor parameters 37
    // to 39 in the second 32-bit mask (37 minus 32 is 5).
    var localMask = -1
    var id: String? = null
    var variation_id: String? = null
    var slug: String? = null
    var category: String? = null
    var product_type: String? = null
    var image_url: String? = null
    var used_image_url: String? = null
    var product_condition: String? = null
    var is_wantable: Boolean? = null
    var lowest_price_cents: Long? = null
    var lowest_price_cents_aud: Long? = null
    var lowest_price_cents_cad: Long? = null
    var lowest_price_cents_cny: Long? = null
    var lowest_price_cents_eur: Long? = null
    var lowest_price_cents_gbp: Long? = null
    var lowest_price_cents_hkd: Long? = null
    var lowest_price_cents_jpy: Long? = null
    var lowest_price_cents_krw: Long? = null
    var lowest_price_cents_sgd: Long? = null
    var lowest_price_cents_twd: Long? = null
    var gp_lowest_price_cents_2: Long? = null
    var gp_lowest_price_cents_3: Long? = null
    var gp_lowest_price_cents_4: Long? = null
    var gp_lowest_price_cents_57: Long? = null
    var gp_lowest_price_cents_106: Long? = null
    var gp_lowest_price_cents_223: Long? = null
    var retail_price_cents: Long? = null
    var retail_price_cents_aud: Long? = null
    var retail_price_cents_cad: Long? = null
    var retail_price_cents_cny: Long? = null
    var retail_price_cents_eur: Long? = null
    var retail_price_cents_gbp: Long? = null
    var retail_price_cents_hkd: Long? = null
    var retail_price_cents_jpy: Long? = null
    var retail_price_cents_krw: Long? = null
    var retail_price_cents_sgd: Long? = null
    var retail_price_cents_twd: Long? = null
    var variations: List<VariationResponse>? = null
    var release_date: Int? = null
    var release_date_year: Int? = null
    var has_sneakers: Boolean? = null
    var has_apparel: Boolean? = null
    // Reads key/value pairs until the object ends. Each branch must consume exactly one value, or
    // the reader falls out of step with the next key.
    while (reader.hasNext()) {
      // On a miss, selectName returns -1 without consuming the name, so the -1 branch must skip
      // both the name and its value.
      when (reader.selectName(this.options)) {
        0 -> {
            // id
            id = this.stringAdapter.fromJson(reader)
            // Unlike every other key, id may not be JSON null. A null result stops parsing here
            // with an error naming id, while a missing id is caught only later, when ProductData
            // is built.
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            } }
        1 ->
          // variation_id
          variation_id = this.nullableStringAdapter.fromJson(reader)
        2 ->
          // slug
          slug = this.nullableStringAdapter.fromJson(reader)
        3 ->
          // category
          category = this.nullableStringAdapter.fromJson(reader)
        4 ->
          // product_type
          product_type = this.nullableStringAdapter.fromJson(reader)
        5 ->
          // image_url
          image_url = this.nullableStringAdapter.fromJson(reader)
        6 ->
          // used_image_url
          used_image_url = this.nullableStringAdapter.fromJson(reader)
        7 ->
          // product_condition
          product_condition = this.nullableStringAdapter.fromJson(reader)
        8 ->
          // is_wantable
          is_wantable = this.nullableBooleanAdapter.fromJson(reader)
        9 ->
          // lowest_price_cents
          lowest_price_cents = this.nullableLongAdapter.fromJson(reader)
        10 ->
          // lowest_price_cents_aud
          lowest_price_cents_aud = this.nullableLongAdapter.fromJson(reader)
        11 ->
          // lowest_price_cents_cad
          lowest_price_cents_cad = this.nullableLongAdapter.fromJson(reader)
        12 ->
          // lowest_price_cents_cny
          lowest_price_cents_cny = this.nullableLongAdapter.fromJson(reader)
        13 ->
          // lowest_price_cents_eur
          lowest_price_cents_eur = this.nullableLongAdapter.fromJson(reader)
        14 ->
          // lowest_price_cents_gbp
          lowest_price_cents_gbp = this.nullableLongAdapter.fromJson(reader)
        15 ->
          // lowest_price_cents_hkd
          lowest_price_cents_hkd = this.nullableLongAdapter.fromJson(reader)
        16 ->
          // lowest_price_cents_jpy
          lowest_price_cents_jpy = this.nullableLongAdapter.fromJson(reader)
        17 ->
          // lowest_price_cents_krw
          lowest_price_cents_krw = this.nullableLongAdapter.fromJson(reader)
        18 ->
          // lowest_price_cents_sgd
          lowest_price_cents_sgd = this.nullableLongAdapter.fromJson(reader)
        19 ->
          // lowest_price_cents_twd
          lowest_price_cents_twd = this.nullableLongAdapter.fromJson(reader)
        20 ->
          // gp_lowest_price_cents_2
          gp_lowest_price_cents_2 = this.nullableLongAdapter.fromJson(reader)
        21 ->
          // gp_lowest_price_cents_3
          gp_lowest_price_cents_3 = this.nullableLongAdapter.fromJson(reader)
        22 ->
          // gp_lowest_price_cents_4
          gp_lowest_price_cents_4 = this.nullableLongAdapter.fromJson(reader)
        23 ->
          // gp_lowest_price_cents_57
          gp_lowest_price_cents_57 = this.nullableLongAdapter.fromJson(reader)
        24 ->
          // gp_lowest_price_cents_106
          gp_lowest_price_cents_106 = this.nullableLongAdapter.fromJson(reader)
        25 ->
          // gp_lowest_price_cents_223
          gp_lowest_price_cents_223 = this.nullableLongAdapter.fromJson(reader)
        26 ->
          // retail_price_cents
          retail_price_cents = this.nullableLongAdapter.fromJson(reader)
        27 ->
          // retail_price_cents_aud
          retail_price_cents_aud = this.nullableLongAdapter.fromJson(reader)
        28 ->
          // retail_price_cents_cad
          retail_price_cents_cad = this.nullableLongAdapter.fromJson(reader)
        29 ->
          // retail_price_cents_cny
          retail_price_cents_cny = this.nullableLongAdapter.fromJson(reader)
        30 ->
          // retail_price_cents_eur
          retail_price_cents_eur = this.nullableLongAdapter.fromJson(reader)
        31 ->
          // retail_price_cents_gbp
          retail_price_cents_gbp = this.nullableLongAdapter.fromJson(reader)
        32 ->
          // retail_price_cents_hkd
          retail_price_cents_hkd = this.nullableLongAdapter.fromJson(reader)
        33 ->
          // retail_price_cents_jpy
          retail_price_cents_jpy = this.nullableLongAdapter.fromJson(reader)
        34 ->
          // retail_price_cents_krw
          retail_price_cents_krw = this.nullableLongAdapter.fromJson(reader)
        35 ->
          // retail_price_cents_sgd
          retail_price_cents_sgd = this.nullableLongAdapter.fromJson(reader)
        36 ->
          // retail_price_cents_twd
          retail_price_cents_twd = this.nullableLongAdapter.fromJson(reader)
        37 -> {
          // variations
          variations = this.nullableListOfVariationResponseAdapter.fromJson(reader)
          // Clearing bit 5 records that variations was supplied, so the defaults constructor keeps
          // the value read here, even if it is null. For example, -1 and 0xffffffdf leaves
          // 0xffffffdf.
          localMask = localMask and 0xffffffdf.toInt() }
        38 -> {
          // release_date
          release_date = this.nullableIntAdapter.fromJson(reader)
          // Clears bit 6. If variations was also present, the mask is now 0xffffff9f.
          localMask = localMask and 0xffffffbf.toInt() }
        39 -> {
          // release_date_year
          release_date_year = this.nullableIntAdapter.fromJson(reader)
          // Clears bit 7. Once all three keys have been read the mask reaches 0xffffff1f, the
          // value that the direct path tests for.
          localMask = localMask and 0xffffff7f.toInt() }
        40 ->
          // has_sneakers
          has_sneakers = this.nullableBooleanAdapter.fromJson(reader)
        41 ->
          // has_apparel
          has_apparel = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed, so any JSON value, including a nested object
          // or array, is dropped whole.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader ends up after this object, which matters when
    // ProductData is nested in an array or another object.
    reader.endObject()
    // 0xffffff1f is -1 with bits 5, 6 and 7 cleared, so this holds only when variations,
    // release_date and release_date_year all appeared. In that case no default is needed and the
    // ordinary constructor is called without reflection. For example, input with variations and
    // release_date but no release_date_year leaves 0xffffff9f, and control falls through to the
    // reflective path below.
    if (localMask == 0xffffff1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductData(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          variation_id = variation_id,
          slug = slug,
          category = category,
          product_type = product_type,
          image_url = image_url,
          used_image_url = used_image_url,
          product_condition = product_condition,
          is_wantable = is_wantable,
          lowest_price_cents = lowest_price_cents,
          lowest_price_cents_aud = lowest_price_cents_aud,
          lowest_price_cents_cad = lowest_price_cents_cad,
          lowest_price_cents_cny = lowest_price_cents_cny,
          lowest_price_cents_eur = lowest_price_cents_eur,
          lowest_price_cents_gbp = lowest_price_cents_gbp,
          lowest_price_cents_hkd = lowest_price_cents_hkd,
          lowest_price_cents_jpy = lowest_price_cents_jpy,
          lowest_price_cents_krw = lowest_price_cents_krw,
          lowest_price_cents_sgd = lowest_price_cents_sgd,
          lowest_price_cents_twd = lowest_price_cents_twd,
          gp_lowest_price_cents_2 = gp_lowest_price_cents_2,
          gp_lowest_price_cents_3 = gp_lowest_price_cents_3,
          gp_lowest_price_cents_4 = gp_lowest_price_cents_4,
          gp_lowest_price_cents_57 = gp_lowest_price_cents_57,
          gp_lowest_price_cents_106 = gp_lowest_price_cents_106,
          gp_lowest_price_cents_223 = gp_lowest_price_cents_223,
          retail_price_cents = retail_price_cents,
          retail_price_cents_aud = retail_price_cents_aud,
          retail_price_cents_cad = retail_price_cents_cad,
          retail_price_cents_cny = retail_price_cents_cny,
          retail_price_cents_eur = retail_price_cents_eur,
          retail_price_cents_gbp = retail_price_cents_gbp,
          retail_price_cents_hkd = retail_price_cents_hkd,
          retail_price_cents_jpy = retail_price_cents_jpy,
          retail_price_cents_krw = retail_price_cents_krw,
          retail_price_cents_sgd = retail_price_cents_sgd,
          retail_price_cents_twd = retail_price_cents_twd,
          variations = variations,
          release_date = release_date,
          release_date_year = release_date_year,
          has_sneakers = has_sneakers,
          has_apparel = has_apparel
      )
    }
    // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
    @Suppress("UNCHECKED_CAST")
    var constructorLocal = this.constructorRef
    // The lookup runs on the first call that lacks one of the three keys; later calls reuse it
    // from constructorRef.
    if (constructorLocal == null) {
      // The types must match ProductData's 42 constructor parameters in order and boxing. They are
      // followed by two Int masks (one per 32 parameters) and the DefaultConstructorMarker.
      // getDeclaredConstructor throws NoSuchMethodException if any type differs, so adding or
      // reordering a ProductData property means editing this list, options and the when branches
      // together.
      constructorLocal = ProductData::class.java.getDeclaredConstructor(
      String::class.java,
      String::class.java,
      String::class.java,
      String::class.java,
      String::class.java,
      String::class.java,
      String::class.java,
      String::class.java,
      Boolean::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      Long::class.javaObjectType,
      List::class.java,
      Int::class.javaObjectType,
      Int::class.javaObjectType,
      Boolean::class.javaObjectType,
      Boolean::class.javaObjectType,
      Int::class.java,
      Int::class.java,
      Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored only after a successful lookup, so a failed lookup leaves the cache empty and the
        // next call tries again.
        this.constructorRef = it
      }
    }
    // In Kotlin's defaults constructor a set mask bit means the parameter takes its declared
    // default. The first mask, -1, sets every bit for parameters 0 to 31. The second, localMask,
    // still has bits 5 to 7 set for whichever of variations, release_date and release_date_year
    // were absent. The trailing null fills the marker parameter. Exceptions thrown inside the
    // constructor reach the caller wrapped by reflection.
    return constructorLocal.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      variation_id,
      slug,
      category,
      product_type,
      image_url,
      used_image_url,
      product_condition,
      is_wantable,
      lowest_price_cents,
      lowest_price_cents_aud,
      lowest_price_cents_cad,
      lowest_price_cents_cny,
      lowest_price_cents_eur,
      lowest_price_cents_gbp,
      lowest_price_cents_hkd,
      lowest_price_cents_jpy,
      lowest_price_cents_krw,
      lowest_price_cents_sgd,
      lowest_price_cents_twd,
      gp_lowest_price_cents_2,
      gp_lowest_price_cents_3,
      gp_lowest_price_cents_4,
      gp_lowest_price_cents_57,
      gp_lowest_price_cents_106,
      gp_lowest_price_cents_223,
      retail_price_cents,
      retail_price_cents_aud,
      retail_price_cents_cad,
      retail_price_cents_cny,
      retail_price_cents_eur,
      retail_price_cents_gbp,
      retail_price_cents_hkd,
      retail_price_cents_jpy,
      retail_price_cents_krw,
      retail_price_cents_sgd,
      retail_price_cents_twd,
      variations,
      release_date,
      release_date_year,
      has_sneakers,
      has_apparel,
      -1,
      localMask,
      null
  )
  }

  /**
   * Writes every property under the same key names that fromJson reads, so this adapter can read
   * the output back. Whether null properties appear as explicit nulls or are dropped depends on
   * the writer's serializeNulls setting, not on this method.
   */
  override fun toJson(writer: JsonWriter, value_: ProductData?) {
    // A null ProductData is rejected rather than written as JSON null. Callers that need null
    // output must use nullSafe(), which handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // id is the only property written through the non-null String adapter.
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("variation_id")
    this.nullableStringAdapter.toJson(writer, value_.variation_id)
    writer.name("slug")
    this.nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("category")
    this.nullableStringAdapter.toJson(writer, value_.category)
    writer.name("product_type")
    this.nullableStringAdapter.toJson(writer, value_.product_type)
    writer.name("image_url")
    this.nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("used_image_url")
    this.nullableStringAdapter.toJson(writer, value_.used_image_url)
    writer.name("product_condition")
    this.nullableStringAdapter.toJson(writer, value_.product_condition)
    writer.name("is_wantable")
    this.nullableBooleanAdapter.toJson(writer, value_.is_wantable)
    writer.name("lowest_price_cents")
    this.nullableLongAdapter.toJson(writer, value_.lowest_price_cents)
    writer.name("lowest_price_cents_aud")
    this.nullableLongAdapter.toJson(writer, value_.lowest_price_cents_aud)
    writer.name("lowest_price_cents_cad")
    this.nullableLongAdapter.toJson(writer, value_.lowest_price_cents_cad)
    writer.name("lowest_price_cents_cny")
    this.nullableLongAdapter.toJson(writer, value_.lowest_price_cents_cny)
    writer.name("lowest_price_cents_eur")
    this.nullableLongAdapter.toJson(writer, value_.lowest_price_cents_eur)
    writer.name("lowest_price_cents_gbp")
    this.nullableLongAdapter.toJson(writer, value_.lowest_price_cents_gbp)
    writer.name("lowest_price_cents_hkd")
    this.nullableLongAdapter.toJson(writer, value_.lowest_price_cents_hkd)
    writer.name("lowest_price_cents_jpy")
    this.nullableLongAdapter.toJson(writer, value_.lowest_price_cents_jpy)
    writer.name("lowest_price_cents_krw")
    this.nullableLongAdapter.toJson(writer, value_.lowest_price_cents_krw)
    writer.name("lowest_price_cents_sgd")
    this.nullableLongAdapter.toJson(writer, value_.lowest_price_cents_sgd)
    writer.name("lowest_price_cents_twd")
    this.nullableLongAdapter.toJson(writer, value_.lowest_price_cents_twd)
    writer.name("gp_lowest_price_cents_2")
    this.nullableLongAdapter.toJson(writer, value_.gp_lowest_price_cents_2)
    writer.name("gp_lowest_price_cents_3")
    this.nullableLongAdapter.toJson(writer, value_.gp_lowest_price_cents_3)
    writer.name("gp_lowest_price_cents_4")
    this.nullableLongAdapter.toJson(writer, value_.gp_lowest_price_cents_4)
    writer.name("gp_lowest_price_cents_57")
    this.nullableLongAdapter.toJson(writer, value_.gp_lowest_price_cents_57)
    writer.name("gp_lowest_price_cents_106")
    this.nullableLongAdapter.toJson(writer, value_.gp_lowest_price_cents_106)
    writer.name("gp_lowest_price_cents_223")
    this.nullableLongAdapter.toJson(writer, value_.gp_lowest_price_cents_223)
    writer.name("retail_price_cents")
    this.nullableLongAdapter.toJson(writer, value_.retail_price_cents)
    writer.name("retail_price_cents_aud")
    this.nullableLongAdapter.toJson(writer, value_.retail_price_cents_aud)
    writer.name("retail_price_cents_cad")
    this.nullableLongAdapter.toJson(writer, value_.retail_price_cents_cad)
    writer.name("retail_price_cents_cny")
    this.nullableLongAdapter.toJson(writer, value_.retail_price_cents_cny)
    writer.name("retail_price_cents_eur")
    this.nullableLongAdapter.toJson(writer, value_.retail_price_cents_eur)
    writer.name("retail_price_cents_gbp")
    this.nullableLongAdapter.toJson(writer, value_.retail_price_cents_gbp)
    writer.name("retail_price_cents_hkd")
    this.nullableLongAdapter.toJson(writer, value_.retail_price_cents_hkd)
    writer.name("retail_price_cents_jpy")
    this.nullableLongAdapter.toJson(writer, value_.retail_price_cents_jpy)
    writer.name("retail_price_cents_krw")
    this.nullableLongAdapter.toJson(writer, value_.retail_price_cents_krw)
    writer.name("retail_price_cents_sgd")
    this.nullableLongAdapter.toJson(writer, value_.retail_price_cents_sgd)
    writer.name("retail_price_cents_twd")
    this.nullableLongAdapter.toJson(writer, value_.retail_price_cents_twd)
    writer.name("variations")
    // Each VariationResponse element is written by the element adapter that Moshi resolved for the
    // list type.
    this.nullableListOfVariationResponseAdapter.toJson(writer, value_.variations)
    writer.name("release_date")
    this.nullableIntAdapter.toJson(writer, value_.release_date)
    writer.name("release_date_year")
    this.nullableIntAdapter.toJson(writer, value_.release_date_year)
    writer.name("has_sneakers")
    this.nullableBooleanAdapter.toJson(writer, value_.has_sneakers)
    writer.name("has_apparel")
    this.nullableBooleanAdapter.toJson(writer, value_.has_apparel)
    // Every name written above must have been followed by exactly one value before this point, or
    // JsonWriter throws here.
    writer.endObject()
  }
}
