/*
 * Converts one AvailablePaymentMethod to and from a JSON object with eight keys. fromJson stores
 * each key's value in a local and builds the object only after the closing brace. name and
 * supportedCurrencies must be present and non-null, while the other six strings may be null or
 * absent and end up null. toJson names all eight keys in declaration order.
 */
package com.nortevan.checkout.api.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AvailablePaymentMethodsResponse_AvailablePaymentMethodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailablePaymentMethodsResponse.AvailablePaymentMethod>() {
  /**
   * The order of these keys sets the indices matched in fromJson: 0 is name, 1 is
   * supportedCurrencies and 2 through 7 are the optional strings, so the list and the when
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "supportedCurrencies",
      "title",
      "internalName",
      "publicKey",
      "logo",
      "subCopy",
      "learnMoreLink")

  /**
   * A null that this adapter returns for name is turned into an error in fromJson.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "name")

  private val supportedCurrenciesAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "supportedCurrencies")

  /**
   * One adapter serves all six optional string fields, and a JSON null simply yields null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): AvailablePaymentMethodsResponse.AvailablePaymentMethod {
    // All start null, and after the loop a null name or supportedCurrencies can only mean the key
    // never came, because a JSON null would already have thrown.
    var name: String? = null
    var supportedCurrencies: List<String>? = null
    var title: String? = null
    var internalName: String? = null
    var publicKey: String? = null
    var logo: String? = null
    var subCopy: String? = null
    var learnMoreLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> supportedCurrencies = supportedCurrenciesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("supportedCurrencies", "supportedCurrencies", reader)
        // Optional fields take null without error, so an explicit null and an absent key both
        // leave the value null.
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> internalName = nullableStringAdapter.fromJson(reader)
        4 -> publicKey = nullableStringAdapter.fromJson(reader)
        5 -> logo = nullableStringAdapter.fromJson(reader)
        6 -> subCopy = nullableStringAdapter.fromJson(reader)
        7 -> learnMoreLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"card","supportedCurrencies":[]} gives a method with an empty currency list
    // and six null strings, and leaving out name throws here.
    return AvailablePaymentMethodsResponse.AvailablePaymentMethod(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        supportedCurrencies = supportedCurrencies ?: throw
            Util.missingProperty("supportedCurrencies", "supportedCurrencies", reader),
        title = title,
        internalName = internalName,
        publicKey = publicKey,
        logo = logo,
        subCopy = subCopy,
        learnMoreLink = learnMoreLink
    )
  }

  override fun toJson(writer: JsonWriter, value_: AvailablePaymentMethodsResponse.AvailablePaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("supportedCurrencies")
    supportedCurrenciesAdapter.toJson(writer, value_.supportedCurrencies)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("internalName")
    nullableStringAdapter.toJson(writer, value_.internalName)
    writer.name("publicKey")
    nullableStringAdapter.toJson(writer, value_.publicKey)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("subCopy")
    nullableStringAdapter.toJson(writer, value_.subCopy)
    writer.name("learnMoreLink")
    nullableStringAdapter.toJson(writer, value_.learnMoreLink)
    writer.endObject()
  }

  /**
   * 76 is 21 for GeneratedJsonAdapter(, 54 for the qualified nested class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("AvailablePaymentMethodsResponse.AvailablePaymentMethod")
          .append(')') }
}
