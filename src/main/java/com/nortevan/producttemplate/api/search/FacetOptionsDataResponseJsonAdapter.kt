/*
 * Converts FacetOptionsDataResponse to and from JSON objects with ten known keys, passing each
 * value to a Moshi adapter for its type. fromJson reads keys in any order and records in a bitmask
 * which keys appeared. If every key appeared, it calls the primary constructor. Otherwise it calls
 * a reflected defaults constructor, which is looked up once and then cached in constructorRef.
 * toJson writes all ten names in a fixed order.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FacetOptionsDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacetOptionsDataResponse>() {
  /**
   * The order of keys here sets the indices that selectName returns, so cases 0 to 9 in fromJson
   * and the mask bits 0x1 to 0x200 must follow this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hex", "mobile",
      "description", "location", "mobile_display", "parent", "gender", "mobile_display_name",
      "sizing_info", "product_type")

  /**
   * This one nullable String adapter serves all six string keys, not just hex.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "hex")

  private val nullableColorImageViewResponseAdapter: JsonAdapter<ColorImageViewResponse?> =
      moshi.adapter(ColorImageViewResponse::class.java, emptySet(), "mobile")

  /**
   * A non-null primitive adapter, so a JSON null for mobile_display makes fromJson throw instead
   * of storing null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "mobile_display")

  private val nullableSizingInfoResponseAdapter: JsonAdapter<SizingInfoResponse?> =
      moshi.adapter(SizingInfoResponse::class.java, emptySet(), "sizing_info")

  /**
   * Found on the first call to fromJson that needs defaults and reused afterwards; it is volatile
   * so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<FacetOptionsDataResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FacetOptionsDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): FacetOptionsDataResponse {
    // Starts as false so there is a value for the primitive constructor argument when the key is
    // absent; the defaults constructor then ignores it.
    var mobile_display: Boolean? = false
    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var hex: String? = null
    var mobile: ColorImageViewResponse? = null
    var description: String? = null
    var location: String? = null
    var parent: String? = null
    var gender: String? = null
    var mobile_display_name: String? = null
    var sizing_info: SizingInfoResponse? = null
    var product_type: String? = null
    // A repeated key overwrites the earlier value and clears the same bit again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        hex = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0x1.inv()
      }
      1 -> {
        mobile = nullableColorImageViewResponseAdapter.fromJson(reader)
        mask0 = mask0 and 0x2.inv()
      }
      2 -> {
        description = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0x4.inv()
      }
      3 -> {
        location = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0x8.inv()
      }
      4 -> {
        mobile_display = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mobile_display", "mobile_display", reader)
        mask0 = mask0 and 0x10.inv()
      }
      5 -> {
        parent = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0x20.inv()
      }
      6 -> {
        gender = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0x40.inv()
      }
      7 -> {
        mobile_display_name = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0x80.inv()
      }
      8 -> {
        sizing_info = nullableSizingInfoResponseAdapter.fromJson(reader)
        mask0 = mask0 and 0x100.inv()
      }
      9 -> {
        product_type = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0x200.inv()
      }
      }
    }
    reader.endObject()
    // Clearing ten bits from -1 gives -1024 (0xFFFFFC00), so this holds only when every key was
    // seen. For example, seeing only hex and mobile_display gives -1 & ~0x1 & ~0x10 = -18, which
    // falls through to the defaults path.
    if (mask0 == -1024) {
      // All properties were present, call the constructor directly.
      return FacetOptionsDataResponse(
          hex = hex,
          mobile = mobile,
          description = description,
          location = location,
          mobile_display = mobile_display!!,
          parent = parent,
          gender = gender,
          mobile_display_name = mobile_display_name,
          sizing_info = sizing_info,
          product_type = product_type
      )
    }
    // Some properties are missing, let the synthetic defaults constructor fill them in.
    val localConstructor: Constructor<FacetOptionsDataResponse> = this.constructorRef ?:
        FacetOptionsDataResponse::class.java.getDeclaredConstructor(String::class.java,
        ColorImageViewResponse::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, SizingInfoResponse::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask comes just before the marker. Each set bit tells the constructor to use the
    // declared default for that parameter, so the null or false placeholders passed for absent
    // keys are discarded.
    return localConstructor.newInstance(
        hex,
        mobile,
        description,
        location,
        mobile_display,
        parent,
        gender,
        mobile_display_name,
        sizing_info,
        product_type,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Every key name is written; whether null values appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FacetOptionsDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hex")
    nullableStringAdapter.toJson(writer, value_.hex)
    writer.name("mobile")
    nullableColorImageViewResponseAdapter.toJson(writer, value_.mobile)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("mobile_display")
    booleanAdapter.toJson(writer, value_.mobile_display)
    writer.name("parent")
    nullableStringAdapter.toJson(writer, value_.parent)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("mobile_display_name")
    nullableStringAdapter.toJson(writer, value_.mobile_display_name)
    writer.name("sizing_info")
    nullableSizingInfoResponseAdapter.toJson(writer, value_.sizing_info)
    writer.name("product_type")
    nullableStringAdapter.toJson(writer, value_.product_type)
    writer.endObject()
  }
}
