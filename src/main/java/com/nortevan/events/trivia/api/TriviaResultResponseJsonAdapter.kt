/*
 * Converts TriviaResultResponse to and from JSON for Moshi. fromJson matches each key by its
 * position in a fixed name list, hands the value to a per-type delegate adapter, and records in a
 * bitmask which properties with defaults were read. It then builds the object through the primary
 * constructor when all of them were read, or otherwise through the Kotlin defaults constructor,
 * which it finds by reflection and caches in a volatile field. toJson writes all sixteen
 * properties back in declaration order. The delegate adapters are resolved once, when this adapter
 * is built from the given Moshi instance.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class TriviaResultResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TriviaResultResponse>() {
    /**
     * The positions in this list are the indices that selectName returns and that the when
     * branches in fromJson match on. Reordering it means renumbering those branches and their mask
     * bits as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isLive", "host",
            "theme", "round", "accuracy", "speed", "finishTime", "penalties", "ticketsEarned",
            "bonusQuestionAccuracy", "globalTriviaRanking", "countryTriviaRanking",
            "bonusQuestionShareDescription", "streakBonusTickets", "maxPossibleTickets",
            "gameAssetUrl")

    /**
     * Uses the boxed Boolean type so that a JSON null decodes to null; the trailing name only
     * labels errors raised during the adapter lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isLive")

    /**
     * Shared by host, speed, finishTime and gameAssetUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "host")

    /**
     * Same String type as the adapter above, but typed non-null, so fromJson must turn a JSON null
     * into an unexpectedNull error itself; used for theme and bonusQuestionShareDescription.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "theme")

    private val roundResponseAdapter: JsonAdapter<RoundResponse> =
            moshi.adapter(RoundResponse::class.java, emptySet(), "round")

    private val accuracyResponseAdapter: JsonAdapter<AccuracyResponse> =
            moshi.adapter(AccuracyResponse::class.java, emptySet(), "accuracy")

    /**
     * Built as the parameterized type List<PenaltyResponse> so that the element type is kept for
     * the lookup.
     */
    private val nullablePenaltyListAdapter: JsonAdapter<List<PenaltyResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PenaltyResponse::class.java),
            emptySet(), "penalties")

    /**
     * Shared by ticketsEarned and streakBonusTickets.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ticketsEarned")

    private val nullableAccuracyResponseAdapter: JsonAdapter<AccuracyResponse?> =
            moshi.adapter(AccuracyResponse::class.java, emptySet(), "bonusQuestionAccuracy")

    /**
     * One adapter serves both globalTriviaRanking and countryTriviaRanking.
     */
    private val nullableProfileRankingResponseAdapter: JsonAdapter<ProfileRankingResponse?> =
            moshi.adapter(ProfileRankingResponse::class.java, emptySet(), "globalTriviaRanking")

    /**
     * Uses the primitive int type to match maxPossibleTickets, which is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "maxPossibleTickets")

    /**
     * Volatile so that a constructor stored by one thread is seen by the others; if two threads
     * race, both only repeat the same lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TriviaResultResponse>? = null

    /**
     * Reads one JSON object and ignores unknown keys. An absent round or accuracy raises
     * missingProperty, and an explicit null for theme, round, accuracy,
     * bonusQuestionShareDescription or maxPossibleTickets raises unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): TriviaResultResponse {
        // Every slot starts out null; after the loop, the mask tells whether a null means the key
        // was absent or the key held JSON null.
        var isLive: Boolean? = null
        var host: String? = null
        var theme: String? = null
        var round: RoundResponse? = null
        var accuracy: AccuracyResponse? = null
        var speed: String? = null
        var finishTime: String? = null
        var penalties: List<PenaltyResponse>? = null
        var ticketsEarned: Int? = null
        var bonusQuestionAccuracy: AccuracyResponse? = null
        var globalTriviaRanking: ProfileRankingResponse? = null
        var countryTriviaRanking: ProfileRankingResponse? = null
        var bonusQuestionShareDescription: String? = null
        var streakBonusTickets: Int? = null
        // Starts at 0 rather than null because the constructor slot it feeds is a primitive int,
        // which cannot take null; when the key is absent its bit stays set and the class default
        // is used instead.
        var maxPossibleTickets: Int? = 0
        var gameAssetUrl: String? = null
        // -1 has all 32 bits set. Each branch that reads a property with a default clears that
        // property's bit, which is bit n for parameter n, so a bit still set means the default is
        // used. round and accuracy, parameters 3 and 4, have no default and never clear 0x8 or
        // 0x10.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for a key that is not in
            // the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key and its whole value are consumed, so an object with extra
                    // keys still decodes.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Reading the key is what clears the bit, so an explicit JSON null leaves
                    // isLive null instead of falling back to false. The same holds for speed,
                    // finishTime and the other nullable properties with defaults.
                    isLive = booleanAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    host = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    // A JSON null here fails with unexpectedNull; it does not fall back to the
                    // empty default.
                    theme = stringAdapter.fromJson(reader) ?: throw unexpectedNull("theme",
                            "theme", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    // No mask bit is cleared here, because the defaults constructor ignores the
                    // bits of parameters that have no default; an absent key is caught after the
                    // loop by missingProperty.
                    round = roundResponseAdapter.fromJson(reader) ?: throw unexpectedNull("round",
                            "round", reader)
                }
                4 -> {
                    accuracy = accuracyResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull("accuracy", "accuracy", reader)
                }
                5 -> {
                    speed = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    finishTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    penalties = nullablePenaltyListAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    ticketsEarned = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    bonusQuestionAccuracy = nullableAccuracyResponseAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    globalTriviaRanking = nullableProfileRankingResponseAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    countryTriviaRanking = nullableProfileRankingResponseAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    bonusQuestionShareDescription = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("bonusQuestionShareDescription",
                                    "bonusQuestionShareDescription", reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    streakBonusTickets = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    // An explicit null fails here, while an absent key keeps the starting 0 and
                    // leaves bit 0x4000 set.
                    maxPossibleTickets = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "maxPossibleTickets", "maxPossibleTickets", reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    gameAssetUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used directly
        if (mask == 0xffff0018.toInt()) {
            // Reached only when the bits still set are the unused upper sixteen plus 0x18 for
            // round and accuracy. For example, an object lacking only speed leaves 0x20 set, which
            // gives 0xffff0038 and sends it to the reflective path. The casts and !! hold because
            // theme, bonusQuestionShareDescription and maxPossibleTickets clear their bits only
            // after a non-null value has been assigned.
            return TriviaResultResponse(
                isLive,
                host,
                theme as String,
                round ?: throw missingProperty("round", "round", reader),
                accuracy ?: throw missingProperty("accuracy", "accuracy", reader),
                speed,
                finishTime,
                penalties,
                ticketsEarned,
                bonusQuestionAccuracy,
                globalTriviaRanking,
                countryTriviaRanking,
                bonusQuestionShareDescription as String,
                streakBonusTickets,
                maxPossibleTickets!!,
                gameAssetUrl
            )
        }
        // The reflective lookup runs once, and later calls reuse the cached constructor.
        var constructor = constructorRef
        if (constructor == null) {
            // Kotlin's defaults constructor takes the sixteen properties in declaration order,
            // then an int bitmask, then a DefaultConstructorMarker. The primitive int types for
            // maxPossibleTickets and the mask must match exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            constructor = TriviaResultResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    String::class.java, String::class.java, RoundResponse::class.java, AccuracyResponse::class.java,
                    String::class.java, String::class.java, List::class.java, Int::class.javaObjectType,
                    AccuracyResponse::class.java, ProfileRankingResponse::class.java,
                    ProfileRankingResponse::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // For each set bit, the constructor discards the passed argument and uses the property's
        // default, so the null or 0 held for an absent key never reaches the object; with speed
        // absent, for instance, its null becomes "0". round and accuracy are still checked before
        // the call, and the marker argument is always null.
        return constructor!!.newInstance(
            isLive,
            host,
            theme,
            round ?: throw missingProperty("round", "round", reader),
            accuracy ?: throw missingProperty("accuracy", "accuracy", reader),
            speed,
            finishTime,
            penalties,
            ticketsEarned,
            bonusQuestionAccuracy,
            globalTriviaRanking,
            countryTriviaRanking,
            bonusQuestionShareDescription,
            streakBonusTickets,
            maxPossibleTickets,
            gameAssetUrl,
            mask,
            null
        )
    }

    /**
     * Writes every key in declaration order, including the nullable ones; whether a key with a
     * null value appears in the output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TriviaResultResponse?) {
        // A null top-level value is rejected; wrapping this adapter with nullSafe() writes JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isLive")
        booleanAdapter.toJson(writer, value.isLive)
        writer.name("host")
        nullableStringAdapter.toJson(writer, value.host)
        writer.name("theme")
        stringAdapter.toJson(writer, value.theme)
        writer.name("round")
        roundResponseAdapter.toJson(writer, value.round)
        writer.name("accuracy")
        accuracyResponseAdapter.toJson(writer, value.accuracy)
        writer.name("speed")
        nullableStringAdapter.toJson(writer, value.speed)
        writer.name("finishTime")
        nullableStringAdapter.toJson(writer, value.finishTime)
        writer.name("penalties")
        nullablePenaltyListAdapter.toJson(writer, value.penalties)
        writer.name("ticketsEarned")
        nullableIntAdapter.toJson(writer, value.ticketsEarned)
        writer.name("bonusQuestionAccuracy")
        nullableAccuracyResponseAdapter.toJson(writer, value.bonusQuestionAccuracy)
        writer.name("globalTriviaRanking")
        nullableProfileRankingResponseAdapter.toJson(writer, value.globalTriviaRanking)
        writer.name("countryTriviaRanking")
        nullableProfileRankingResponseAdapter.toJson(writer, value.countryTriviaRanking)
        writer.name("bonusQuestionShareDescription")
        stringAdapter.toJson(writer, value.bonusQuestionShareDescription)
        writer.name("streakBonusTickets")
        nullableIntAdapter.toJson(writer, value.streakBonusTickets)
        writer.name("maxPossibleTickets")
        intAdapter.toJson(writer, value.maxPossibleTickets)
        writer.name("gameAssetUrl")
        nullableStringAdapter.toJson(writer, value.gameAssetUrl)
        writer.endObject()
    }

    /**
     * Gives this adapter a readable name when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TriviaResultResponse)"
}
