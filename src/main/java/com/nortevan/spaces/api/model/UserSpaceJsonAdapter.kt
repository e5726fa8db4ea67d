/*
 * Converts UserSpace objects to and from JSON objects with Moshi. Reading walks the object's keys
 * once, matches each against a fixed name table and hands each value to a delegate adapter that is
 * fetched from the Moshi instance when this adapter is built. A bit mask records which properties
 * that have class defaults were read. When the object ends, required properties are checked and
 * the instance is built either directly or through a defaults constructor found by reflection and
 * cached across calls. Writing emits every property in one fixed key order.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

public class UserSpaceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSpace>() {
  /**
   * Positions in this list are the indices that selectName returns and that the when branches in
   * fromJson match, so reordering names here requires renumbering those branches; unknown keys
   * yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "deviceWidth",
      "deviceHeight", "items", "userId", "groupId", "background", "published", "username", "likes",
      "hasLikedSpace", "watermarkUrl", "campaignName", "composedSpaceUrl", "createdAt")

  /**
   * One delegate serves each value type, so id, userId and groupId share this adapter; the
   * trailing name only labels the property the lookup is made for.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "deviceWidth")

  private val itemsAdapter: JsonAdapter<List<SpaceItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpaceItem::class.java),
      emptySet(), "items")

  private val backgroundAdapter: JsonAdapter<Background> =
      moshi.adapter(Background::class.java, emptySet(), "background")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "published")

  /**
   * Same String lookup as stringAdapter but held as nullable, so a JSON null is kept for username,
   * watermarkUrl, campaignName and composedSpaceUrl rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "username")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "createdAt")

  /**
   * Looked up on first need; volatile so other threads see it once set, and a race between threads
   * only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserSpace>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserSpace").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserSpace {
    // Locals start null so absence can be detected after the loop; published, likes and
    // hasLikedSpace start non-null, but when their key is missing the class defaults apply, not
    // these values.
    var id: String? = null
    var deviceWidth: Long? = null
    var deviceHeight: Long? = null
    var items: List<SpaceItem>? = null
    var userId: String? = null
    var groupId: String? = null
    var background: Background? = null
    var published: Boolean? = false
    var username: String? = null
    var likes: Long? = 0L
    var hasLikedSpace: Boolean? = false
    var watermarkUrl: String? = null
    var campaignName: String? = null
    var composedSpaceUrl: String? = null
    var createdAt: Instant? = null
    // All bits start set; reading items, published, likes or hasLikedSpace clears bit 3, 7, 9 or
    // 10, their positions among the constructor parameters, and a bit still set tells the defaults
    // constructor to use the declared default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here with unexpectedNull, while a key that never
        // appears fails after the loop with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> deviceWidth = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceWidth", "deviceWidth", reader)
        2 -> deviceHeight = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceHeight", "deviceHeight", reader)
        3 -> {
          items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
              reader)
          // Clears bit 3, the fourth parameter; for example -1 becomes 0xfffffff7.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        5 -> groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
            "groupId", reader)
        6 -> background = backgroundAdapter.fromJson(reader) ?: throw Util.unexpectedNull("background",
            "background", reader)
        7 -> {
          published = booleanAdapter.fromJson(reader)
          if (published == null) {
            throw Util.unexpectedNull("published", "published", reader)
          }

          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          username = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          likes = longAdapter.fromJson(reader)
          if (likes == null) {
            throw Util.unexpectedNull("likes", "likes", reader)
          }

          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          hasLikedSpace = booleanAdapter.fromJson(reader)
          if (hasLikedSpace == null) {
            throw Util.unexpectedNull("hasLikedSpace", "hasLikedSpace", reader)
          }

          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          watermarkUrl = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          campaignName = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          composedSpaceUrl = nullableStringAdapter.fromJson(reader)
        }
        14 -> createdAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Compares the mask against a fixed pattern; any other value takes the reflective path below.
    if (mask0 == 0xfffff967.toInt()) {
      return UserSpace(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        deviceWidth = deviceWidth ?: throw Util.missingProperty("deviceWidth", "deviceWidth",
            reader),
        deviceHeight = deviceHeight ?: throw Util.missingProperty("deviceHeight", "deviceHeight",
            reader),
        items = items as List<SpaceItem>,
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
        background = background ?: throw Util.missingProperty("background", "background", reader),
        published = published!!,
        username = username,
        likes = likes!!,
        hasLikedSpace = hasLikedSpace!!,
        watermarkUrl = watermarkUrl,
        campaignName = campaignName,
        composedSpaceUrl = composedSpaceUrl,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
      )
    } else {
      // The parameter types mirror the class's primary constructor, followed by an Int for the
      // mask and the marker type that selects the defaults constructor; any change to UserSpace's
      // properties needs this list updated in the same order.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserSpace> = this.constructorRef ?:
          UserSpace::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, List::class.java, String::class.java, String::class.java,
          Background::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Instant::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Defaulted locals are passed as they stand, even when null, because a set mask bit makes
      // the constructor replace them; the final null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          deviceWidth ?: throw Util.missingProperty("deviceWidth", "deviceWidth", reader),
          deviceHeight ?: throw Util.missingProperty("deviceHeight", "deviceHeight", reader),
          items,
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
          background ?: throw Util.missingProperty("background", "background", reader),
          published,
          username,
          likes,
          hasLikedSpace,
          watermarkUrl,
          campaignName,
          composedSpaceUrl,
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UserSpace?) {
    // Only non-null values are accepted; callers that need null support wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in this fixed order whether or not it holds a default; for null
    // optional strings, the writer's serializeNulls setting decides whether the name and null
    // appear.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("deviceWidth")
    longAdapter.toJson(writer, value_.deviceWidth)
    writer.name("deviceHeight")
    longAdapter.toJson(writer, value_.deviceHeight)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("background")
    backgroundAdapter.toJson(writer, value_.background)
    writer.name("published")
    booleanAdapter.toJson(writer, value_.published)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("likes")
    longAdapter.toJson(writer, value_.likes)
    writer.name("hasLikedSpace")
    booleanAdapter.toJson(writer, value_.hasLikedSpace)
    writer.name("watermarkUrl")
    nullableStringAdapter.toJson(writer, value_.watermarkUrl)
    writer.name("campaignName")
    nullableStringAdapter.toJson(writer, value_.campaignName)
    writer.name("composedSpaceUrl")
    nullableStringAdapter.toJson(writer, value_.composedSpaceUrl)
    writer.name("createdAt")
    instantAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
