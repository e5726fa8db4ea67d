/*
 * Converts AddressResponse to and from a JSON object with sixteen named properties, using one
 * option table so each incoming key maps to a branch index. fromJson collects each property into a
 * local and records in a bit mask whether id and company appeared. It then builds the object
 * either by a direct constructor call or through Kotlin's default-argument constructor, which is
 * found by reflection and cached in constructorRef. toJson writes every property in a fixed order
 * through the same value adapters, which are taken from the Moshi instance when the adapter is
 * created.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressResponse>() {
  /**
   * Names are listed in the same order as the when branches in fromJson, so selectName returns 0
   * for "id" through 15 for "company"; reordering this list without the branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address1",
      "address2", "district", "city", "state", "stateCode", "postalCode", "country", "countryCode",
      "phone", "upsAvailable", "addressType", "hours", "company")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * One adapter serves every optional string property, so a JSON null for any of them simply
   * yields null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address1")

  /**
   * The object Boolean type lets a JSON null come back as null instead of failing as a primitive
   * would.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "upsAvailable")

  /**
   * Filled on the first use of the default-argument path and reused afterwards; volatile makes one
   * thread's stored constructor visible to others, though concurrent first calls may each do the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AddressResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AddressResponse").append(')') }

  override fun fromJson(reader: JsonReader): AddressResponse {
    // The 0 is only a placeholder; the mask, not this value, decides whether the parsed id or the
    // class default is used.
    var id: Int? = 0
    var name: String? = null
    var address1: String? = null
    var address2: String? = null
    var district: String? = null
    var city: String? = null
    var state: String? = null
    var stateCode: String? = null
    var postalCode: String? = null
    var country: String? = null
    var countryCode: String? = null
    var phone: String? = null
    var upsAvailable: Boolean? = null
    var addressType: String? = null
    var hours: String? = null
    var company: String? = null
    // Starts with every bit set; bit 0 is cleared when id is read and bit 15 when company is read,
    // and any bit still set tells the default-argument constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value also skips nested objects or arrays, so unknown keys never stop
          // parsing.
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          // An explicit JSON null for id is an error, unlike a missing id, which falls back to the
          // default.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          // name has no fallback: a null throws here, and a missing key throws missingProperty
          // after the loop.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }

        }
        2 -> {
          // Here a missing key and a JSON null both leave the local null, and that null is what
          // the constructor receives.
          address1 = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          address2 = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          district = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          city = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          state = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          stateCode = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          country = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          phone = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          upsAvailable = booleanAdapter.fromJson(reader)
        }
        13 -> {
          addressType = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          hours = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          company = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when company is JSON null, so an explicit null is passed
          // through instead of being replaced by company's default.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
      }
    }
    reader.endObject()
    // Matches only when both tracked bits are cleared: -1 with bit 0 (0x1) and bit 15 (0x8000)
    // removed is 0xffff7ffe. For example, a body with id but no company leaves mask0 at 0xfffffffe
    // and takes the reflective branch.
    if (mask0 == 0xffff7ffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AddressResponse(
        id = id as Int,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        address1 = address1,
        address2 = address2,
        district = district,
        city = city,
        state = state,
        stateCode = stateCode,
        postalCode = postalCode,
        country = country,
        countryCode = countryCode,
        phone = phone,
        upsAvailable = upsAvailable,
        addressType = addressType,
        hours = hours,
        company = company
      )
    } else {
      // The parameter list is the sixteen property types followed by the Int mask and the marker
      // type, which is the signature Kotlin gives a constructor with default arguments.
      val localConstructor: Constructor<AddressResponse> = this.constructorRef ?:
          AddressResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The value in id's slot is ignored when bit 0 is still set, and the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          id ?: 0,
          name ?: throw Util.missingProperty("name", "name", reader),
          address1,
          address2,
          district,
          city,
          state,
          stateCode,
          postalCode,
          country,
          countryCode,
          phone,
          upsAvailable,
          addressType,
          hours,
          company,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written even when null; whether null entries appear in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("district")
    nullableStringAdapter.toJson(writer, value_.district)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("stateCode")
    nullableStringAdapter.toJson(writer, value_.stateCode)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("upsAvailable")
    booleanAdapter.toJson(writer, value_.upsAvailable)
    writer.name("addressType")
    nullableStringAdapter.toJson(writer, value_.addressType)
    writer.name("hours")
    nullableStringAdapter.toJson(writer, value_.hours)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.endObject()
  }
}
