/*
 * Reads and writes Address as a JSON object with sixteen fixed keys through Moshi, handing each
 * value to one of five per-type adapters. fromJson gathers values into locals and uses a bitmask
 * to record whether hours and company appeared. If either is missing, it builds the Address
 * through a cached synthetic default-arguments constructor. toJson writes every property in the
 * same key order.
 */
package com.nortevan.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Cached JSON converter for [Address].
 */
class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  /**
   * Key order fixes the indices that selectName returns, so index 0 is id and 15 is company;
   * reordering keys without renumbering the when branches sends values to the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "name", "phone", "address1", "address2", "district", "city", "state", "stateCode",
      "postalCode", "country", "countryCode", "addressType", "upsAvailable", "hours", "company")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  private val addressTypeAdapter: JsonAdapter<AddressType?> = moshi.adapter(AddressType::class.java,
      emptySet(), "addressType")

  /**
   * Boxed Boolean type, so upsAvailable can be read and written as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "upsAvailable")

  @Volatile
  private var cachedConstructor: Constructor<Address>? = null

  override fun fromJson(reader: JsonReader): Address {
    var id: Int? = null
    var name: String? = null
    var phone: String? = null
    var address1: String? = null
    var address2: String? = null
    var district: String? = null
    var city: String? = null
    var state: String? = null
    var stateCode: String? = null
    var postalCode: String? = null
    var country: String? = null
    var countryCode: String? = null
    var addressType: AddressType? = null
    var upsAvailable: Boolean? = null
    var hours: String? = null
    var company: String? = null
    // Starts with all 32 bits set; bit 14 stands for hours and bit 15 for company, and a bit still
    // set later makes the synthetic constructor use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the key's index in options, or -1 for any other key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is rejected here for id and name, while an absent key is only caught after
          // the object ends.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          address1 = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          address2 = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          district = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          city = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          state = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          stateCode = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          country = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          addressType = addressTypeAdapter.fromJson(reader)
        }
        13 -> {
          upsAvailable = booleanAdapter.fromJson(reader)
        }
        14 -> {
          hours = nullableStringAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null replaces the default
          // instead of falling back to it.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          company = nullableStringAdapter.fromJson(reader)
          // Example: hours present but company absent leaves mask0 at 0xffffbfff, which differs
          // from 0xffff3fff, so the reflective path runs with bit 15 set.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both keys were seen and no defaults are needed.
    if (mask0 == 0xffff3fff.toInt()) {
      // All parameters present, call constructor directly.
      return Address(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          phone = phone,
          address1 = address1,
          address2 = address2,
          district = district,
          city = city,
          state = state,
          stateCode = stateCode,
          postalCode = postalCode,
          country = country,
          countryCode = countryCode,
          addressType = addressType,
          upsAvailable = upsAvailable,
          hours = hours,
          company = company
      )
    }
    // Reflective constructor, caching on the first call.
    var constructor = this.cachedConstructor
    if (constructor == null) {
      // Lists Address's sixteen property types followed by the int mask and the marker type of
      // Kotlin's default-arguments constructor; any mismatch with Address makes the lookup throw
      // NoSuchMethodException.
      constructor = Address::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, AddressType::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.cachedConstructor = constructor
    }
    // mask0 selects defaults for set bits; the null marker only distinguishes this constructor's
    // signature.
    return constructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        phone,
        address1,
        address2,
        district,
        city,
        state,
        stateCode,
        postalCode,
        country,
        countryCode,
        addressType,
        upsAvailable,
        hours,
        company,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value: Address?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Properties go out in the same order as options, nulls included.
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value.address2)
    writer.name("district")
    nullableStringAdapter.toJson(writer, value.district)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("stateCode")
    nullableStringAdapter.toJson(writer, value.stateCode)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value.postalCode)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("addressType")
    addressTypeAdapter.toJson(writer, value.addressType)
    writer.name("upsAvailable")
    booleanAdapter.toJson(writer, value.upsAvailable)
    writer.name("hours")
    nullableStringAdapter.toJson(writer, value.hours)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value.company)
    writer.endObject()
  }

  /**
   * Capacity 29 is exactly the length of GeneratedJsonAdapter(Address).
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Address").append(')')
  }
}
