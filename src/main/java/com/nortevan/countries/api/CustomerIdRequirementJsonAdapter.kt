/*
 * Moshi adapter for CustomerIdRequirement that reads both nested rules through adapters for
 * CustomerCitizenRequirement. While reading, a bitmask tracks whether the defaulted nonCitizen key
 * appeared. When it did, the primary constructor is used; otherwise a cached Kotlin defaults
 * constructor applies the default. Writing always emits citizen and then nonCitizen.
 */
package com.nortevan.countries.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerIdRequirementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerIdRequirement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("citizen", "nonCitizen")

  private val citizenAdapter: JsonAdapter<CustomerCitizenRequirement> =
      moshi.adapter(CustomerCitizenRequirement::class.java, emptySet(), "citizen")

  /**
   * This uses the same target class as citizenAdapter, but the nullable type lets a JSON null pass
   * through here.
   */
  private val nonCitizenAdapter: JsonAdapter<CustomerCitizenRequirement?> =
      moshi.adapter(CustomerCitizenRequirement::class.java, emptySet(), "nonCitizen")

  @Volatile
  private var constructorRef: Constructor<CustomerIdRequirement>? = null

  /**
   * The capacity is 21 prefix characters, 21 for the class name and 1 for the parenthesis, which
   * makes 43.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CustomerIdRequirement").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerIdRequirement {
    var citizen: CustomerCitizenRequirement? = null
    var nonCitizen: CustomerCitizenRequirement? = null
    // A cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null citizen fails immediately, unlike a null nonCitizen.
        0 -> citizen = citizenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("citizen",
            "citizen", reader)
        1 -> {
          // An explicit null also clears the bit, which has the same effect as the default of
          // null.
          nonCitizen = nonCitizenAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared, meaning nonCitizen was present. When the key is absent,
    // the mask stays -1 and the defaults path runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return CustomerIdRequirement(
          citizen = citizen ?: throw Util.missingProperty("citizen", "citizen", reader),
          nonCitizen = nonCitizen
      )
    } else {
      // The constructor signature is both rule parameters, the int mask and the
      // default-constructor marker. It is looked up once and then reused.
      val localConstructor: Constructor<CustomerIdRequirement> = this.constructorRef ?:
          CustomerIdRequirement::class.java.getDeclaredConstructor(CustomerCitizenRequirement::class.java, CustomerCitizenRequirement::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          citizen ?: throw Util.missingProperty("citizen", "citizen", reader),
          nonCitizen,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerIdRequirement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("citizen")
    citizenAdapter.toJson(writer, value_.citizen)
    writer.name("nonCitizen")
    nonCitizenAdapter.toJson(writer, value_.nonCitizen)
    writer.endObject()
  }
}
