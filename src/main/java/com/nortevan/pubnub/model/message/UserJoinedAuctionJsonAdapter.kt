/*
 * Reads and writes UserJoinedAuction as a JSON object with five string fields, and one shared
 * String adapter handles every field. While reading, a bitmask records which fields appeared. When
 * all five were present, the primary constructor is called directly. Otherwise a reflectively
 * found constructor that takes the mask is used, so the class can supply its own defaults for the
 * missing fields.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserJoinedAuctionJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<UserJoinedAuction>() {
	/**
	 * selectName returns indexes 0 to 4 in exactly this order, and the when branches in fromJson
	 * depend on that mapping.
	 */
	private val options =
		JsonReader.Options.of(
			"environment",
			"maskImageUrl",
			"username",
			"location",
			"auctionId",
		)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "environment")

	/**
	 * The constructor is looked up lazily and cached. Volatile makes a lookup done on one thread
	 * visible to the others, and a race between threads only repeats the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<UserJoinedAuction>? = null

	override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("UserJoinedAuction").append(')') }

	override fun fromJson(reader: JsonReader): UserJoinedAuction {
		reader.beginObject()
		// Every bit starts set, and reading a field clears its bit. For example, environment turns
		// -1 into -2, and reading all five fields leaves -32, with the low five bits clear.
		var mask = -1
		var environment: String? = null
		var maskImageUrl: String? = null
		var username: String? = null
		var location: String? = null
		var auctionId: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					environment = stringAdapter.fromJson(reader)
					mask = mask and -2
				}
				1 -> {
					maskImageUrl = stringAdapter.fromJson(reader)
					mask = mask and -3
				}
				2 -> {
					username = stringAdapter.fromJson(reader)
					mask = mask and -5
				}
				3 -> {
					location = stringAdapter.fromJson(reader)
					mask = mask and -9
				}
				4 -> {
					auctionId = stringAdapter.fromJson(reader)
					mask = mask and -17
				}
				-1 -> {
					// Names that are not in options are skipped together with their values, and
					// the mask is left unchanged.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		if (mask == -32) {
			return UserJoinedAuction(
				environment,
				maskImageUrl,
				username,
				location,
				auctionId,
			)
		} else {
			// The extra Int carries the mask of present fields, and the marker parameter type
			// tells this defaults constructor apart from the primary one. Null is passed for the
			// marker when it is called.
			val localConstructor: Constructor<UserJoinedAuction> = run {
				constructorRef ?: UserJoinedAuction::class.java.getDeclaredConstructor(
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					String::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER,
				).also { constructorRef = it }
			}
			return localConstructor.newInstance(
				environment,
				maskImageUrl,
				username,
				location,
				auctionId,
				mask,
				null,
			)
		}
	}

	@Suppress("NullableProblems")
	override fun toJson(
		writer: JsonWriter,
		value: UserJoinedAuction?,
	) {
		@Suppress("NAME_SHADOWING")
		val value =
			value
				?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		// Each property is written under its own key in the same order as options, so the output
		// always names all five fields.
		writer.beginObject()
		writer.name("environment")
		stringAdapter.toJson(writer, value.environment)
		writer.name("maskImageUrl")
		stringAdapter.toJson(writer, value.maskImageUrl)
		writer.name("username")
		stringAdapter.toJson(writer, value.username)
		writer.name("location")
		stringAdapter.toJson(writer, value.location)
		writer.name("auctionId")
		stringAdapter.toJson(writer, value.auctionId)
		writer.endObject()
	}
}
