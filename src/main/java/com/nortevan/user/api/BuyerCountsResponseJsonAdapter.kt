/*
 * Reads and writes BuyerCountsResponse as a JSON object of eight integer keys, all through one Int
 * adapter. Because every property has a default, fromJson records in a bit mask which keys it saw
 * and picks a construction path at the end. It uses the plain constructor when all eight keys
 * arrived. Otherwise it uses Kotlin's synthetic defaults constructor, found by reflection and
 * cached in constructorRef. toJson always writes all eight keys.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BuyerCountsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BuyerCountsResponse>() {
  /**
   * Index i in this list selects branch i in fromJson and bit i in the mask, so reordering keys
   * must be matched in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "wantCount",
      "sneakersWantCount",
      "apparelWantCount",
      "accessoriesWantCount",
      "ownCount",
      "sneakersOwnCount",
      "apparelOwnCount",
      "accessoriesOwnCount",
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "wantCount")

  @Volatile
  private var constructorRef: Constructor<BuyerCountsResponse>? = null

  override fun toJson(writer: JsonWriter, value_: BuyerCountsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wantCount")
    intAdapter.toJson(writer, value_.wantCount)
    writer.name("sneakersWantCount")
    intAdapter.toJson(writer, value_.sneakersWantCount)
    writer.name("apparelWantCount")
    intAdapter.toJson(writer, value_.apparelWantCount)
    writer.name("accessoriesWantCount")
    intAdapter.toJson(writer, value_.accessoriesWantCount)
    writer.name("ownCount")
    intAdapter.toJson(writer, value_.ownCount)
    writer.name("sneakersOwnCount")
    intAdapter.toJson(writer, value_.sneakersOwnCount)
    writer.name("apparelOwnCount")
    intAdapter.toJson(writer, value_.apparelOwnCount)
    writer.name("accessoriesOwnCount")
    intAdapter.toJson(writer, value_.accessoriesOwnCount)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): BuyerCountsResponse {
    // Locals start at 0, but for a key that is never read the value passed is ignored. Its mask
    // bit stays set, so the constructor substitutes the property's default.
    var wantCount: Int? = 0
    var sneakersWantCount: Int? = 0
    var apparelWantCount: Int? = 0
    var accessoriesWantCount: Int? = 0
    var ownCount: Int? = 0
    var sneakersOwnCount: Int? = 0
    var apparelOwnCount: Int? = 0
    var accessoriesOwnCount: Int? = 0
    // -1 has all 32 bits set. Each key read clears its own bit, from bit 0 for wantCount up to bit
    // 7 for accessoriesOwnCount.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          wantCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("wantCount", "wantCount", reader)
          // 0xfffffffe.toInt() is -2, which clears only bit 0. The later branches clear bits 1
          // through 7 the same way.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sneakersWantCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sneakersWantCount", "sneakersWantCount", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          apparelWantCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("apparelWantCount", "apparelWantCount", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          accessoriesWantCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accessoriesWantCount", "accessoriesWantCount", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ownCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownCount",
              "ownCount", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          sneakersOwnCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sneakersOwnCount", "sneakersOwnCount", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          apparelOwnCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("apparelOwnCount", "apparelOwnCount", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          accessoriesOwnCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accessoriesOwnCount", "accessoriesOwnCount", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low eight bits can be cleared, so 0xffffff00 means every key was present. For
    // example, JSON with just wantCount and ownCount leaves 0xffffffee and goes to the reflective
    // path.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BuyerCountsResponse(
          wantCount = wantCount!!,
          sneakersWantCount = sneakersWantCount!!,
          apparelWantCount = apparelWantCount!!,
          accessoriesWantCount = accessoriesWantCount!!,
          ownCount = ownCount!!,
          sneakersOwnCount = sneakersOwnCount!!,
          apparelOwnCount = apparelOwnCount!!,
          accessoriesOwnCount = accessoriesOwnCount!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BuyerCountsResponse> = constructorRef ?:
          BuyerCountsResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // The lookup's parameter list is eight ints, the mask int and the marker class, matching the
      // synthetic constructor. The null fills the marker slot, and set mask bits tell the
      // constructor which arguments to replace with defaults.
      return localConstructor.newInstance(
          wantCount,
          sneakersWantCount,
          apparelWantCount,
          accessoriesWantCount,
          ownCount,
          sneakersOwnCount,
          apparelOwnCount,
          accessoriesOwnCount,
          mask0,
          null
      )
    }
  }

  /**
   * Capacity 41 is the exact length: 21 for the prefix, 19 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BuyerCountsResponse").append(')')
  }
}
