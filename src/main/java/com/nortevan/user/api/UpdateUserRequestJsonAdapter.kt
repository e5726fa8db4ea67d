/*
 * Reads and writes `UpdateUserRequest` as a JSON object with the keys `user` and
 * `skipTwoFactorAuthenticate`. `fromJson` records in a bit mask whether the defaulted flag
 * appeared. If it did, `fromJson` calls the constructor directly. Otherwise it calls a constructor
 * that takes the mask and fills in defaults for unset parameters. That constructor is found once
 * by reflection and cached in `constructorRef`. `toJson` writes both keys.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateUserRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateUserRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "skipTwoFactorAuthenticate")

  private val userAdapter: JsonAdapter<UpdateUserRequest.User> =
      moshi.adapter(UpdateUserRequest.User::class.java, emptySet(), "user")

  /**
   * `javaObjectType` selects the boxed Boolean, so this adapter can read and return JSON null for
   * the flag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "skipTwoFactorAuthenticate")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateUserRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateUserRequest {
      var user: UpdateUserRequest.User? = null
      var skipTwoFactorAuthenticate: Boolean? = null
      // Starts with every bit set. A parameter's bit is cleared when its key is read, and any bit
      // still set tells the defaults constructor to use that parameter's default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // A null `user` is rejected immediately. A missing `user` is reported after
                  // `endObject` on either branch.
                  user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
              }
              1 -> {
                  // `0xfffffffd` is -1 with bit 1 cleared, so an explicit null still counts as a
                  // supplied value.
                  skipTwoFactorAuthenticate = nullableBooleanAdapter.fromJson(reader)
                  // $mask is inverted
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
      // Only the flag has a default, so this holds exactly when its key appeared. A body without
      // it leaves `mask0` at -1 and takes the reflective branch.
      return if (mask0 == 0xfffffffd.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          UpdateUserRequest(
              user = user ?: throw Util.missingProperty("user", "user", reader),
              skipTwoFactorAuthenticate = skipTwoFactorAuthenticate
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<UpdateUserRequest> = this.constructorRef ?:
              UpdateUserRequest::class.java.getDeclaredConstructor(UpdateUserRequest.User::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Arguments follow the looked-up signature: user, flag, mask, then null for the marker
          // parameter. `user` is still required on this path.
          localConstructor.newInstance(
              user ?: throw Util.missingProperty("user", "user", reader),
              skipTwoFactorAuthenticate,
              mask0,
              null
          )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateUserRequest?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("user")
      userAdapter.toJson(writer, value_.user)
      writer.name("skipTwoFactorAuthenticate")
      nullableBooleanAdapter.toJson(writer, value_.skipTwoFactorAuthenticate)
      writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<UpdateUserRequest>? = null
}
