/*
 * Converts AddressRequest.AddressRequestData to and from JSON with Moshi. fromJson reads keys in
 * any order into local variables. It uses one adapter for the five required strings (name,
 * countryCode, address1, city, addressType) and another for the eight optional ones. Only after
 * the object closes does it check that every required value arrived, and then it calls the
 * constructor. toJson hands all thirteen properties to the writer in a fixed order, null or not.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressRequest_AddressRequestDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressRequest.AddressRequestData>() {
  /**
   * selectName returns the index into this list, so each position must match its branch in
   * fromJson; for example "city" at index 8 goes to branch 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "countryCode", "customerIdNumber", "customerIdType",
      "customerIdIssuingCountryCode", "address1", "address2", "district", "city", "state",
      "postalCode", "phone", "addressType")

  /**
   * Serves the five required fields. Each of their branches still checks for null, so an explicit
   * JSON null is reported as an unexpected null for that property.
   */
  private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Serves the eight optional fields, where a JSON null simply leaves the local null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customerIdNumber")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AddressRequest.AddressRequestData").append(')') }

  override fun fromJson(reader: JsonReader): AddressRequest.AddressRequestData {
    var name: String? = null
    var countryCode: String? = null
    var customerIdNumber: String? = null
    var customerIdType: String? = null
    var customerIdIssuingCountryCode: String? = null
    var address1: String? = null
    var address2: String? = null
    var district: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var phone: String? = null
    var addressType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are skipped, name then value, so extra fields from the sender don't
          // fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nonNullStringAdapter.fromJson(reader)
          // Null here means the JSON held an explicit null. A key that never appears is reported
          // separately after the loop.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }

        }
        1 -> {
          countryCode = nonNullStringAdapter.fromJson(reader)
          if (countryCode == null) {
            throw Util.unexpectedNull("countryCode", "countryCode", reader)
          }

        }
        2 -> {
          // Optional fields take whatever arrives, including null. If a key repeats, this and
          // every other branch keeps the last value.
          customerIdNumber = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          customerIdType = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          customerIdIssuingCountryCode = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          address1 = nonNullStringAdapter.fromJson(reader)
          if (address1 == null) {
            throw Util.unexpectedNull("address1", "address1", reader)
          }

        }
        6 -> {
          address2 = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          district = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          city = nonNullStringAdapter.fromJson(reader)
          if (city == null) {
            throw Util.unexpectedNull("city", "city", reader)
          }

        }
        9 -> {
          state = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          phone = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          addressType = nonNullStringAdapter.fromJson(reader)
          if (addressType == null) {
            throw Util.unexpectedNull("addressType", "addressType", reader)
          }

        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so when both name and city are missing the
    // error names name first. Optional locals that were never set are passed as null.
    return AddressRequest.AddressRequestData(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
      customerIdNumber = customerIdNumber,
      customerIdType = customerIdType,
      customerIdIssuingCountryCode = customerIdIssuingCountryCode,
      address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
      address2 = address2,
      district = district,
      city = city ?: throw Util.missingProperty("city", "city", reader),
      state = state,
      postalCode = postalCode,
      phone = phone,
      addressType = addressType ?: throw Util.missingProperty("addressType", "addressType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressRequest.AddressRequestData?) {
    // Refuses null; wrap the adapter with nullSafe() to write a null address object.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nonNullStringAdapter.toJson(writer, value.name)
    writer.name("countryCode")
    nonNullStringAdapter.toJson(writer, value.countryCode)
    writer.name("customerIdNumber")
    // Optional values go through the nullable adapter, so a null property reaches the writer as
    // null instead of failing.
    nullableStringAdapter.toJson(writer, value.customerIdNumber)
    writer.name("customerIdType")
    nullableStringAdapter.toJson(writer, value.customerIdType)
    writer.name("customerIdIssuingCountryCode")
    nullableStringAdapter.toJson(writer, value.customerIdIssuingCountryCode)
    writer.name("address1")
    nonNullStringAdapter.toJson(writer, value.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value.address2)
    writer.name("district")
    nullableStringAdapter.toJson(writer, value.district)
    writer.name("city")
    nonNullStringAdapter.toJson(writer, value.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value.postalCode)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("addressType")
    nonNullStringAdapter.toJson(writer, value.addressType)
    writer.endObject()
  }
}
