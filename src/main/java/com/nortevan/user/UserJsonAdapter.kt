/*
 * Converts User to and from a JSON object for Moshi. Each field is read and written through an
 * adapter obtained from the Moshi instance passed in. fromJson matches keys to the indexes in
 * options, fills local variables that start at the same defaults as User, and then builds the
 * object. toJson writes the same ten keys in the same order.
 */
package com.nortevan.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * The capacity of 26 equals the length of the text built here, so the builder never has to grow.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  /**
   * selectName returns a key's position in this list, so the order must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "name", "email",
      "username", "phoneNumber", "isPhoneVerified", "profileImageUrl", "isTwoFactorAuthenticated",
      "sizePreferences", "creditCents")

  /**
   * This single adapter serves all four non-null String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * It is declared nullable so that phoneNumber and profileImageUrl can take a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPhoneVerified")

  private val sizePreferencesAdapter: JsonAdapter<UserSizePreferences?> =
      moshi.adapter(UserSizePreferences::class.java, emptySet(), "sizePreferences")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "creditCents")

  /**
   * Keys that are missing keep their defaults, so there is no missing-property check. For example,
   * {"slug":"a","x":1} yields User(slug = "a") with every other field at its default, and x is
   * skipped.
   */
  public override fun fromJson(reader: JsonReader): User {
    var slug: String = ""
    var name: String = ""
    var email: String = ""
    var username: String = ""
    var phoneNumber: String? = null
    var isPhoneVerified: Boolean = false
    var profileImageUrl: String? = null
    var isTwoFactorAuthenticated: Boolean = false
    var sizePreferences: UserSizePreferences? = null
    var creditCents: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null property throws instead of falling back to the default.
        0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        3 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        // A JSON null is accepted here and stored as null.
        4 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        5 -> isPhoneVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPhoneVerified", "isPhoneVerified", reader)
        6 -> profileImageUrl = nullableStringAdapter.fromJson(reader)
        7 -> isTwoFactorAuthenticated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTwoFactorAuthenticated", "isTwoFactorAuthenticated", reader)
        8 -> sizePreferences = sizePreferencesAdapter.fromJson(reader)
        9 -> creditCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditCents",
            "creditCents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName moves past only the key, and skipValue consumes its value so that the next
          // loop pass reads a key.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace and requires that the object has ended.
    reader.endObject()
    return User(
        slug = slug,
        name = name,
        email = email,
        username = username,
        phoneNumber = phoneNumber,
        isPhoneVerified = isPhoneVerified,
        profileImageUrl = profileImageUrl,
        isTwoFactorAuthenticated = isTwoFactorAuthenticated,
        sizePreferences = sizePreferences,
        creditCents = creditCents
    )
  }

  /**
   * A null value throws, so callers that need to write null must wrap the adapter in nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("isPhoneVerified")
    booleanAdapter.toJson(writer, value_.isPhoneVerified)
    writer.name("profileImageUrl")
    nullableStringAdapter.toJson(writer, value_.profileImageUrl)
    writer.name("isTwoFactorAuthenticated")
    booleanAdapter.toJson(writer, value_.isTwoFactorAuthenticated)
    writer.name("sizePreferences")
    // This delegates to the adapter that Moshi supplied for UserSizePreferences.
    sizePreferencesAdapter.toJson(writer, value_.sizePreferences)
    writer.name("creditCents")
    intAdapter.toJson(writer, value_.creditCents)
    writer.endObject()
  }
}
