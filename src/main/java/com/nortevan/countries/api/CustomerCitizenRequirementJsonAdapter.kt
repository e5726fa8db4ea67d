/*
 * Moshi adapter that reads and writes CustomerCitizenRequirement. Reading fills five locals and
 * records in a bitmask which defaulted properties were present. It then either calls the primary
 * constructor, when all of them appeared, or the Kotlin defaults constructor, which fills in the
 * missing ones. Writing emits all five keys in a fixed order.
 */
package com.nortevan.countries.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerCitizenRequirementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerCitizenRequirement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idType", "number", "picture",
      "globalPricingShortCopy", "globalPricingBodyCopy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "picture")

  /**
   * This caches the reflective lookup across calls. The field is volatile so a constructor stored
   * by one thread is seen by others; concurrent first calls may each look it up and store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CustomerCitizenRequirement>? = null

  /**
   * The capacity is 21 prefix characters, 26 for the class name and 1 for the parenthesis, which
   * makes 48.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CustomerCitizenRequirement").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerCitizenRequirement {
    var idType: String? = null
    var number: String? = null
    var picture: String? = null
    var globalPricingShortCopy: String? = null
    var globalPricingBodyCopy: String? = null
    // A cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The required strings reject an explicit JSON null at once.
        0 -> idType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idType", "idType",
            reader)
        1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        2 -> {
          // An explicit null is accepted and still clears the bit, so null and absence both end as
          // null, because the default is also null.
          picture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          globalPricingShortCopy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          globalPricingBodyCopy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 2, 3 and 4 from -1 gives 0xffffffe3, so equality means all three optional keys
    // appeared. If picture is missing, the mask is 0xffffffe7 and the else branch runs.
    if (mask0 == 0xffffffe3.toInt()) {
      return CustomerCitizenRequirement(
          idType = idType ?: throw Util.missingProperty("idType", "idType", reader),
          number = number ?: throw Util.missingProperty("number", "number", reader),
          picture = picture,
          globalPricingShortCopy = globalPricingShortCopy,
          globalPricingBodyCopy = globalPricingBodyCopy
      )
    } else {
      // This is the synthetic constructor Kotlin emits for default arguments: the five values,
      // then the mask whose set bits select the declared defaults, then the marker, which is
      // passed as null.
      val localConstructor: Constructor<CustomerCitizenRequirement> = this.constructorRef ?:
          CustomerCitizenRequirement::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          idType ?: throw Util.missingProperty("idType", "idType", reader),
          number ?: throw Util.missingProperty("number", "number", reader),
          picture,
          globalPricingShortCopy,
          globalPricingBodyCopy,
          mask0,
          null
      )
    }
  }

  /**
   * Nullable fields go through nullableStringAdapter, so a null value is handed to the writer
   * instead of being skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: CustomerCitizenRequirement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idType")
    stringAdapter.toJson(writer, value_.idType)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("picture")
    nullableStringAdapter.toJson(writer, value_.picture)
    writer.name("globalPricingShortCopy")
    nullableStringAdapter.toJson(writer, value_.globalPricingShortCopy)
    writer.name("globalPricingBodyCopy")
    nullableStringAdapter.toJson(writer, value_.globalPricingBodyCopy)
    writer.endObject()
  }
}
