/*
 * Converts UpdateUserRequest.User to and from a JSON object with five keys. Reading matches each
 * key by its position in options, decodes it through the shared string or Int adapter, and clears
 * one bit per key in a mask. When all five keys appear, the normal constructor runs; otherwise a
 * defaults-aware constructor is looked up once, cached, and passed the mask. Writing emits all
 * five keys in a fixed order.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

@Suppress("RedundantValueArgument")
class UpdateUserRequest_UserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateUserRequest.User>() {
    /**
     * selectName returns indices in this order, so the when branches 0 to 4 in fromJson must keep
     * the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "username", "name", "phone", "returnAddressId")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")
    /**
     * The boxed Integer type matches the nullable Int? property.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "returnAddressId")

    /**
     * Volatile lets other threads see a constructor that one thread has looked up. If two threads
     * both look it up at once, each gets a usable result.
     */
    @Volatile
    private var cachedConstructor: Constructor<UpdateUserRequest.User>? = null

    override fun fromJson(reader: JsonReader): UpdateUserRequest.User? {
        var email: String? = null
        var username: String? = null
        var name: String? = null
        var phone: String? = null
        var returnAddressId: Int? = null
        // Each field read clears its bit; the synthetic constructor uses the remaining bits to apply defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    username = stringAdapter.fromJson(reader)
                    mask = mask and 1.shl(1).inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 1.shl(2).inv()
                }
                3 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask = mask and 1.shl(3).inv()
                }
                4 -> {
                    returnAddressId = integerAdapter.fromJson(reader)
                    mask = mask and 1.shl(4).inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // body don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 4 are ever cleared, so 0xffffffe0 means every key was read. For example,
        // a body with only email and phone leaves 0xfffffff6, with bits 1, 2 and 4 set, so
        // username, name and returnAddressId take their defaults.
        if (mask == 0xffffffe0.toInt()) {
            return UpdateUserRequest.User(
                email = email,
                username = username,
                name = name,
                phone = phone,
                returnAddressId = returnAddressId
            )
        } else {
            // The parameters are the five properties, then an int mask, then a
            // DefaultConstructorMarker. Any change to User's properties must change this list and
            // the newInstance arguments.
            val localConstructor = cachedConstructor ?: UpdateUserRequest.User::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { cachedConstructor = it }

            return localConstructor.newInstance(
                email,
                username,
                name,
                phone,
                returnAddressId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateUserRequest.User?) {
        // A null value is rejected here; callers that need null support must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.name("username")
        stringAdapter.toJson(writer, value.username)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)

        writer.name("returnAddressId")
        integerAdapter.toJson(writer, value.returnAddressId)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("UpdateUserRequest.User").append(')')
        }
    }
}
