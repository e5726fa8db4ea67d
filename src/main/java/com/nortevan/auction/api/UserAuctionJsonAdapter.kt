/*
 * Converts UserAuction values to and from JSON objects with sixty named properties, handing each
 * property's value to a Moshi adapter that is looked up once, when this class is built. Reading
 * matches each name against a fixed options table and keeps every value in a local variable. It
 * then builds the result in one of two ways: by calling the UserAuction constructor directly, or,
 * when adpAssets never appeared, by reflectively calling the Kotlin default-argument constructor
 * with two bit masks. auctionId and seven boolean flags are required and fail the read when absent
 * or null. Writing emits every property in the table's order. The only mutable state is the cached
 * reflective constructor, shared by all reads through one adapter instance.
 */
package com.nortevan.auction.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

/**
 * Every moshi.adapter call below runs while this object is constructed, so the Moshi passed in
 * must already resolve Instant, AuctionState, LocalizedCurrency, AdpAsset and the nested
 * UserAuction types. Moshi has no built-in adapter for java.time.Instant, so a Moshi without one
 * throws here rather than on the first read.
 */
class UserAuctionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAuction>() {
    /**
     * selectName returns the position of the matched name in this list, and the when branches in
     * fromJson are keyed by those positions. A position also decides which mask bit a property
     * owns: position 43 is bit 11 of mask1, since 43 − 32 = 11. Inserting or reordering a name
     * shifts every later index, so the when branches, the mask constant, the reflective parameter
     * list and the argument order must all move together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "auctionId", // 0
            "preStartTime", // 1
            "roundStartTimes", // 2
            "endTime", // 3
            "itemFacts", // 4
            "entryTickets", // 5
            "minimumBidAmountCents", // 6
            "auctionVideoUrl", // 7
            "auctionAudioUrl", // 8
            "auctionAudioTrackUrl", // 9
            "item3dAssetUrl", // 10
            "bidSubmittedSoundUrl", // 11
            "productTemplateName", // 12
            "releaseYear", // 13
            "itemStory", // 14
            "numParticipants", // 15
            "ticketsUnlocked", // 16
            "lockedOut", // 17
            "auctionState", // 18
            "waitingRoomAudioUrl", // 19
            "itemAudioUrl", // 20
            "userJoinedSoundUrl", // 21
            "winnerShareImageUrl", // 22
            "nonWinnerShareImageUrl", // 23
            "storyStartTime", // 24
            "userJoined", // 25
            "shareText", // 26
            "shareLink", // 27
            "maximumParticipants", // 28
            "preRegistrationTime", // 29
            "maxBidCapCents", // 30
            "isWatcher", // 31
            "lotNumber", // 32
            "lobbyStartTime", // 33
            "ultimateEndTime", // 34
            "lobbyRoundTransitionTimes", // 35
            "productCondition", // 36
            "isAbsenteeAuction", // 37
            "brandName", // 38
            "isPublished", // 39
            "eventTime", // 40
            "minEstimatedValueCents", // 41
            "maxEstimatedValueCents", // 42
            "adpAssets", // 43
            "localizedMinEstimatedValue", // 44
            "localizedMaxEstimatedValue", // 45
            "maximumRoundWinners", // 46
            "timeExpiringSoundUrl", // 47
            "paymentRegistrationEnabled", // 48
            "productSellerName", // 49
            "productSizeUs", // 50
            "auctionAsset", // 51
            "segmentId", // 52
            "userBidAmountCents", // 53
            "userRank", // 54
            "registrationEndTime", // 55
            "approvalStatus", // 56
            "topFiveShareImageUrl", // 57
            "isPrivate", // 58
            "enteredUserCount", // 59
        )

    /**
     * stringAdapter and stringOrNullAdapter request the same String type and differ only in their
     * declared Kotlin type. The non-null one is used only for auctionId, where an elvis throw
     * turns a null result into an error. The last argument names a property for Moshi's error
     * messages and does not limit which properties may share the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet<Annotation>(),
            "auctionId",
        )

    /**
     * This one Instant adapter serves every time property, including preStartTime, endTime,
     * eventTime and registrationEndTime. Their JSON format is whatever the Instant adapter
     * registered with the Moshi reads and writes.
     */
    private val instantAdapter: JsonAdapter<Instant?> =
        moshi.adapter<Instant?>(
            Instant::class.java,
            emptySet<Annotation>(),
            "preStartTime",
        )

    /**
     * Shared by roundStartTimes and lobbyRoundTransitionTimes. Types.newParameterizedType builds
     * the full List<Instant> type so that Moshi resolves the element adapter, not a raw List.
     */
    private val instantListAdapter: JsonAdapter<List<Instant>> =
        moshi.adapter<List<Instant>>(
            Types.newParameterizedType(List::class.java, Instant::class.java),
            emptySet<Annotation>(),
            "roundStartTimes",
        )

    private val stringOrNullAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet<Annotation>(),
            "itemFacts",
        )

    /**
     * Used only for entryTickets, which is optional: an absent or null value leaves it null.
     */
    private val entryTicketListAdapter: JsonAdapter<List<UserAuction.EntryTicket>> =
        moshi.adapter<List<UserAuction.EntryTicket>>(
            Types.newParameterizedType(List::class.java, UserAuction.EntryTicket::class.java),
            emptySet<Annotation>(),
            "entryTickets",
        )

    /**
     * The boxed java.lang.Long type makes Moshi hand back a null-safe adapter, so a JSON null
     * becomes a Kotlin null instead of failing. The nullable cent amounts, counts and lotNumber
     * all rely on this.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(
            Long::class.javaObjectType,
            emptySet<Annotation>(),
            "minimumBidAmountCents",
        )

    /**
     * Requests primitive boolean and is used only for the seven required flags. Each use adds its
     * own elvis throw, so a null result is reported as unexpectedNull naming that flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet<Annotation>(),
            "ticketsUnlocked",
        )

    private val auctionStateAdapter: JsonAdapter<AuctionState?> =
        moshi.adapter<AuctionState?>(
            AuctionState::class.java,
            emptySet<Annotation>(),
            "auctionState",
        )

    /**
     * Shared by maxBidCapCents and maximumRoundWinners, whose elements are boxed Longs.
     */
    private val longListAdapter: JsonAdapter<List<Long>> =
        moshi.adapter<List<Long>>(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet<Annotation>(),
            "maxBidCapCents",
        )

    private val adpAssetListAdapter: JsonAdapter<List<AdpAsset>> =
        moshi.adapter<List<AdpAsset>>(
            Types.newParameterizedType(List::class.java, AdpAsset::class.java),
            emptySet<Annotation>(),
            "adpAssets",
        )

    private val localizedCurrencyAdapter: JsonAdapter<LocalizedCurrency?> =
        moshi.adapter<LocalizedCurrency?>(
            LocalizedCurrency::class.java,
            emptySet<Annotation>(),
            "localizedMinEstimatedValue",
        )

    private val mediaAssetAdapter: JsonAdapter<UserAuction.MediaAsset?> =
        moshi.adapter<UserAuction.MediaAsset?>(
            UserAuction.MediaAsset::class.java,
            emptySet<Annotation>(),
            "auctionAsset",
        )

    /**
     * Shared by userRank and enteredUserCount. A number outside Int range, or one with a fraction,
     * fails inside Moshi's int adapter.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet<Annotation>(),
            "userRank",
        )

    private val approvalStatusAdapter: JsonAdapter<UserAuction.ApprovalStatus?> =
        moshi.adapter<UserAuction.ApprovalStatus?>(
            UserAuction.ApprovalStatus::class.java,
            emptySet<Annotation>(),
            "approvalStatus",
        )

    /**
     * Unlike booleanAdapter, this asks for the boxed Boolean type. It is used only for isPrivate,
     * the one boolean property that may be null or absent without failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet<Annotation>(),
            "isPrivate",
        )

    @Volatile
    private var cachedConstructor: Constructor<UserAuction>? = null

    /**
     * Only forwards to writeUserAuction, so writing behaves the same whether it is reached through
     * Moshi or called directly.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: UserAuction?,
    ) {
        writeUserAuction(writer, value_)
    }

    /**
     * Example:
     * {"auctionId":"a","ticketsUnlocked":true,"lockedOut":false,"userJoined":true,"isWatcher":false,"isAbsenteeAuction":false,"isPublished":true,"paymentRegistrationEnabled":false,"adpAssets":[]}
     * leaves mask1 at −2049 and takes the direct constructor. The same object without adpAssets
     * leaves mask1 at −1 and goes through reflection. Dropping any of the eight required names
     * instead throws missingProperty after the object has been read.
     */
    override fun fromJson(reader: JsonReader): UserAuction {
        // beginObject throws unless the next token opens an object, so a top-level JSON null fails
        // here. Reading a nullable UserAuction needs this adapter wrapped with nullSafe().
        reader.beginObject()

        // Every local starts as null, whatever the final property type. For optional properties,
        // null covers both "absent" and "explicit JSON null". The distinction matters only for the
        // required ones, which are checked after the loop, and for adpAssets, which also clears a
        // mask bit.
        var auctionId: String? = null
        var preStartTime: Instant? = null
        var roundStartTimes: List<Instant>? = null
        var endTime: Instant? = null
        var itemFacts: String? = null
        var entryTickets: List<UserAuction.EntryTicket>? = null
        var minimumBidAmountCents: Long? = null
        var auctionVideoUrl: String? = null
        var auctionAudioUrl: String? = null
        var auctionAudioTrackUrl: String? = null
        var item3dAssetUrl: String? = null
        var bidSubmittedSoundUrl: String? = null
        var productTemplateName: String? = null
        var releaseYear: String? = null
        var itemStory: String? = null
        var numParticipants: Long? = null
        var ticketsUnlocked: Boolean? = null
        var lockedOut: Boolean? = null
        var auctionState: AuctionState? = null
        var waitingRoomAudioUrl: String? = null
        var itemAudioUrl: String? = null
        var userJoinedSoundUrl: String? = null
        var winnerShareImageUrl: String? = null
        var nonWinnerShareImageUrl: String? = null
        var storyStartTime: Instant? = null
        var userJoined: Boolean? = null
        var shareText: String? = null
        var shareLink: String? = null
        var maximumParticipants: Long? = null
        var preRegistrationTime: Instant? = null
        var maxBidCapCents: List<Long>? = null
        var isWatcher: Boolean? = null
        var lotNumber: Long? = null
        var lobbyStartTime: Instant? = null
        var ultimateEndTime: Instant? = null
        var lobbyRoundTransitionTimes: List<Instant>? = null
        var productCondition: String? = null
        var isAbsenteeAuction: Boolean? = null
        var brandName: String? = null
        var isPublished: Boolean? = null
        var eventTime: Instant? = null
        var minEstimatedValueCents: Long? = null
        var maxEstimatedValueCents: Long? = null
        var adpAssets: List<AdpAsset>? = null
        var localizedMinEstimatedValue: LocalizedCurrency? = null
        var localizedMaxEstimatedValue: LocalizedCurrency? = null
        var maximumRoundWinners: List<Long>? = null
        var timeExpiringSoundUrl: String? = null
        var paymentRegistrationEnabled: Boolean? = null
        var productSellerName: String? = null
        var productSizeUs: String? = null
        var auctionAsset: UserAuction.MediaAsset? = null
        var segmentId: String? = null
        var userBidAmountCents: Long? = null
        var userRank: Int? = null
        var registrationEndTime: Instant? = null
        var approvalStatus: UserAuction.ApprovalStatus? = null
        var topFiveShareImageUrl: String? = null
        var isPrivate: Boolean? = null
        var enteredUserCount: Int? = null
        // Each bit stands for one constructor parameter: mask0 covers positions 0–31 and mask1
        // covers positions 32–59. Both start with every bit set. The only change to either mask in
        // this method is clearing bit 11 of mask1 when adpAssets is read.
        var mask0 = -1
        var mask1 = -1

        // Names are matched in whatever order the JSON lists them. A repeated name simply
        // overwrites its local, so the last occurrence wins. For adpAssets, clearing the same bit
        // again changes nothing.
        while (reader.hasNext()) {
            // selectName returns −1 for a name not in options and leaves that name unconsumed.
            // This is why the −1 branch must skip the name before it skips the value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Extra properties are ignored: skipValue discards the whole value, including
                    // nested arrays and objects. If the reader has failOnUnknown set, skipValue
                    // throws instead, and an unknown name fails the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here at once with unexpectedNull. Absence is
                    // caught only after the loop, by missingProperty, so the two cases raise
                    // different errors.
                    auctionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "auctionId",
                            "auctionId",
                            reader,
                        )
                }

                1 -> {
                    // Optional properties like this one take the adapter's result as is: null from
                    // JSON and absence end in the same state.
                    preStartTime = instantAdapter.fromJson(reader)
                }

                2 -> {
                    roundStartTimes = instantListAdapter.fromJson(reader)
                }

                3 -> {
                    endTime = instantAdapter.fromJson(reader)
                }

                4 -> {
                    itemFacts = stringOrNullAdapter.fromJson(reader)
                }

                5 -> {
                    entryTickets = entryTicketListAdapter.fromJson(reader)
                }

                6 -> {
                    // A value with a fraction, or one too large for a Long, fails inside the boxed
                    // Long adapter, not here.
                    minimumBidAmountCents = longAdapter.fromJson(reader)
                }

                7 -> {
                    auctionVideoUrl = stringOrNullAdapter.fromJson(reader)
                }

                8 -> {
                    auctionAudioUrl = stringOrNullAdapter.fromJson(reader)
                }

                9 -> {
                    auctionAudioTrackUrl = stringOrNullAdapter.fromJson(reader)
                }

                10 -> {
                    item3dAssetUrl = stringOrNullAdapter.fromJson(reader)
                }

                11 -> {
                    bidSubmittedSoundUrl = stringOrNullAdapter.fromJson(reader)
                }

                12 -> {
                    productTemplateName = stringOrNullAdapter.fromJson(reader)
                }

                13 -> {
                    releaseYear = stringOrNullAdapter.fromJson(reader)
                }

                14 -> {
                    itemStory = stringOrNullAdapter.fromJson(reader)
                }

                15 -> {
                    numParticipants = longAdapter.fromJson(reader)
                }

                16 -> {
                    // Required flag: explicit null fails here, and absence fails later at
                    // construction. The same pattern repeats for lockedOut, userJoined, isWatcher,
                    // isAbsenteeAuction, isPublished and paymentRegistrationEnabled.
                    ticketsUnlocked =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ticketsUnlocked",
                            "ticketsUnlocked",
                            reader,
                        )
                }

                17 -> {
                    lockedOut =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lockedOut",
                            "lockedOut",
                            reader,
                        )
                }

                18 -> {
                    // Which strings map to which AuctionState, and what happens with an
                    // unrecognised one, is decided by the AuctionState adapter taken from the
                    // Moshi.
                    auctionState = auctionStateAdapter.fromJson(reader)
                }

                19 -> {
                    waitingRoomAudioUrl = stringOrNullAdapter.fromJson(reader)
                }

                20 -> {
                    itemAudioUrl = stringOrNullAdapter.fromJson(reader)
                }

                21 -> {
                    userJoinedSoundUrl = stringOrNullAdapter.fromJson(reader)
                }

                22 -> {
                    winnerShareImageUrl = stringOrNullAdapter.fromJson(reader)
                }

                23 -> {
                    nonWinnerShareImageUrl = stringOrNullAdapter.fromJson(reader)
                }

                24 -> {
                    storyStartTime = instantAdapter.fromJson(reader)
                }

                25 -> {
                    userJoined =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userJoined",
                            "userJoined",
                            reader,
                        )
                }

                26 -> {
                    shareText = stringOrNullAdapter.fromJson(reader)
                }

                27 -> {
                    shareLink = stringOrNullAdapter.fromJson(reader)
                }

                28 -> {
                    maximumParticipants = longAdapter.fromJson(reader)
                }

                29 -> {
                    preRegistrationTime = instantAdapter.fromJson(reader)
                }

                30 -> {
                    // Optional list: absence or null leaves it null. An empty JSON array gives an
                    // empty list, not null.
                    maxBidCapCents = longListAdapter.fromJson(reader)
                }

                31 -> {
                    isWatcher =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isWatcher",
                            "isWatcher",
                            reader,
                        )
                }

                32 -> {
                    lotNumber = longAdapter.fromJson(reader)
                }

                33 -> {
                    lobbyStartTime = instantAdapter.fromJson(reader)
                }

                34 -> {
                    ultimateEndTime = instantAdapter.fromJson(reader)
                }

                35 -> {
                    lobbyRoundTransitionTimes = instantListAdapter.fromJson(reader)
                }

                36 -> {
                    productCondition = stringOrNullAdapter.fromJson(reader)
                }

                37 -> {
                    isAbsenteeAuction =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isAbsenteeAuction",
                            "isAbsenteeAuction",
                            reader,
                        )
                }

                38 -> {
                    brandName = stringOrNullAdapter.fromJson(reader)
                }

                39 -> {
                    isPublished =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isPublished",
                            "isPublished",
                            reader,
                        )
                }

                40 -> {
                    eventTime = instantAdapter.fromJson(reader)
                }

                41 -> {
                    minEstimatedValueCents = longAdapter.fromJson(reader)
                }

                42 -> {
                    maxEstimatedValueCents = longAdapter.fromJson(reader)
                }

                43 -> {
                    // adpAssets rejects an explicit null like the required properties do. Absence,
                    // however, is allowed: it leaves the local null and its mask bit set, which
                    // sends construction down the reflective path.
                    adpAssets =
                        adpAssetListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "adpAssets",
                            "adpAssets",
                            reader,
                        )
                    // −2049 is every bit set except 1 shl 11 (2048). Clearing it records that
                    // position 43 was supplied, and turns mask1 into exactly −2049 when nothing
                    // else has changed.
                    mask1 = mask1 and -2049 // clear bit 11 for index 43
                }

                44 -> {
                    localizedMinEstimatedValue = localizedCurrencyAdapter.fromJson(reader)
                }

                45 -> {
                    localizedMaxEstimatedValue = localizedCurrencyAdapter.fromJson(reader)
                }

                46 -> {
                    maximumRoundWinners = longListAdapter.fromJson(reader)
                }

                47 -> {
                    timeExpiringSoundUrl = stringOrNullAdapter.fromJson(reader)
                }

                48 -> {
                    paymentRegistrationEnabled =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentRegistrationEnabled",
                            "paymentRegistrationEnabled",
                            reader,
                        )
                }

                49 -> {
                    productSellerName = stringOrNullAdapter.fromJson(reader)
                }

                50 -> {
                    productSizeUs = stringOrNullAdapter.fromJson(reader)
                }

                51 -> {
                    auctionAsset = mediaAssetAdapter.fromJson(reader)
                }

                52 -> {
                    segmentId = stringOrNullAdapter.fromJson(reader)
                }

                53 -> {
                    userBidAmountCents = longAdapter.fromJson(reader)
                }

                54 -> {
                    // userRank and enteredUserCount accept null or absence and stay null.
                    userRank = integerAdapter.fromJson(reader)
                }

                55 -> {
                    registrationEndTime = instantAdapter.fromJson(reader)
                }

                56 -> {
                    approvalStatus = approvalStatusAdapter.fromJson(reader)
                }

                57 -> {
                    topFiveShareImageUrl = stringOrNullAdapter.fromJson(reader)
                }

                58 -> {
                    // The only nullable boolean: null or absence leaves it null and never raises
                    // an error.
                    isPrivate = nullableBooleanAdapter.fromJson(reader)
                }

                59 -> {
                    enteredUserCount = integerAdapter.fromJson(reader)
                }
            }
        }

        // Consumes the closing brace so the reader sits just past this object, which a caller
        // reading an array of auctions depends on. It must run before construction, so the checks
        // for required properties happen only after the whole object has been read.
        reader.endObject()

        // True only when adpAssets was read; every other property leaves the masks unchanged. Then
        // no parameter is marked for a default, and the plain constructor is called without
        // reflection.
        if (mask1 == -2049) {
            // Arguments are evaluated in order, so when several required properties are missing,
            // the first one listed here is reported. The adpAssets cast holds on this branch,
            // because reaching it means position 43 was read and passed its null check.
            return UserAuction(
                auctionId =
                    auctionId ?: throw Util.missingProperty(
                        "auctionId",
                        "auctionId",
                        reader,
                    ),
                preStartTime = preStartTime,
                roundStartTimes = roundStartTimes,
                endTime = endTime,
                itemFacts = itemFacts,
                entryTickets = entryTickets,
                minimumBidAmountCents = minimumBidAmountCents,
                auctionVideoUrl = auctionVideoUrl,
                auctionAudioUrl = auctionAudioUrl,
                auctionAudioTrackUrl = auctionAudioTrackUrl,
                item3dAssetUrl = item3dAssetUrl,
                bidSubmittedSoundUrl = bidSubmittedSoundUrl,
                productTemplateName = productTemplateName,
                releaseYear = releaseYear,
                itemStory = itemStory,
                numParticipants = numParticipants,
                ticketsUnlocked = ticketsUnlocked ?: throw Util.missingProperty("ticketsUnlocked", "ticketsUnlocked", reader),
                lockedOut = lockedOut ?: throw Util.missingProperty("lockedOut", "lockedOut", reader),
                auctionState = auctionState,
                waitingRoomAudioUrl = waitingRoomAudioUrl,
                itemAudioUrl = itemAudioUrl,
                userJoinedSoundUrl = userJoinedSoundUrl,
                winnerShareImageUrl = winnerShareImageUrl,
                nonWinnerShareImageUrl = nonWinnerShareImageUrl,
                storyStartTime = storyStartTime,
                userJoined = userJoined ?: throw Util.missingProperty("userJoined", "userJoined", reader),
                shareText = shareText,
                shareLink = shareLink,
                maximumParticipants = maximumParticipants,
                preRegistrationTime = preRegistrationTime,
                maxBidCapCents = maxBidCapCents,
                isWatcher = isWatcher ?: throw Util.missingProperty("isWatcher", "isWatcher", reader),
                lotNumber = lotNumber,
                lobbyStartTime = lobbyStartTime,
                ultimateEndTime = ultimateEndTime,
                lobbyRoundTransitionTimes = lobbyRoundTransitionTimes,
                productCondition = productCondition,
                isAbsenteeAuction = isAbsenteeAuction ?: throw Util.missingProperty("isAbsenteeAuction", "isAbsenteeAuction", reader),
                brandName = brandName,
                isPublished = isPublished ?: throw Util.missingProperty("isPublished", "isPublished", reader),
                eventTime = eventTime,
                minEstimatedValueCents = minEstimatedValueCents,
                maxEstimatedValueCents = maxEstimatedValueCents,
                adpAssets = adpAssets as List<AdpAsset>,
                localizedMinEstimatedValue = localizedMinEstimatedValue,
                localizedMaxEstimatedValue = localizedMaxEstimatedValue,
                maximumRoundWinners = maximumRoundWinners,
                timeExpiringSoundUrl = timeExpiringSoundUrl,
                paymentRegistrationEnabled =
                    paymentRegistrationEnabled ?: throw Util.missingProperty(
                        "paymentRegistrationEnabled",
                        "paymentRegistrationEnabled",
                        reader,
                    ),
                productSellerName = productSellerName,
                productSizeUs = productSizeUs,
                auctionAsset = auctionAsset,
                segmentId = segmentId,
                userBidAmountCents = userBidAmountCents,
                userRank = userRank,
                registrationEndTime = registrationEndTime,
                approvalStatus = approvalStatus,
                topFiveShareImageUrl = topFiveShareImageUrl,
                isPrivate = isPrivate,
                enteredUserCount = enteredUserCount,
            )
        } else {
            // The parameter types must match UserAuction's JVM constructor exactly. Non-null
            // Boolean properties appear as primitive boolean, and nullable numbers appear as boxed
            // classes. Then come two int masks and the marker type that picks out the Kotlin
            // default-argument constructor. If this list drifts from UserAuction's properties,
            // getDeclaredConstructor throws NoSuchMethodException on the first read without
            // adpAssets.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                cachedConstructor
                    ?: UserAuction::class.java.getDeclaredConstructor(
                        String::class.java, // auctionId
                        Instant::class.java, // preStartTime
                        List::class.java, // roundStartTimes
                        Instant::class.java, // endTime
                        String::class.java, // itemFacts
                        List::class.java, // entryTickets
                        Long::class.javaObjectType, // minimumBidAmountCents
                        String::class.java, // auctionVideoUrl
                        String::class.java, // auctionAudioUrl
                        String::class.java, // auctionAudioTrackUrl
                        String::class.java, // item3dAssetUrl
                        String::class.java, // bidSubmittedSoundUrl
                        String::class.java, // productTemplateName
                        String::class.java, // releaseYear
                        String::class.java, // itemStory
                        Long::class.javaObjectType, // numParticipants
                        Boolean::class.javaPrimitiveType, // ticketsUnlocked
                        Boolean::class.javaPrimitiveType, // lockedOut
                        AuctionState::class.java, // auctionState
                        String::class.java, // waitingRoomAudioUrl
                        String::class.java, // itemAudioUrl
                        String::class.java, // userJoinedSoundUrl
                        String::class.java, // winnerShareImageUrl
                        String::class.java, // nonWinnerShareImageUrl
                        Instant::class.java, // storyStartTime
                        Boolean::class.javaPrimitiveType, // userJoined
                        String::class.java, // shareText
                        String::class.java, // shareLink
                        Long::class.javaObjectType, // maximumParticipants
                        Instant::class.java, // preRegistrationTime
                        List::class.java, // maxBidCapCents
                        Boolean::class.javaPrimitiveType, // isWatcher
                        Long::class.javaObjectType, // lotNumber
                        Instant::class.java, // lobbyStartTime
                        Instant::class.java, // ultimateEndTime
                        List::class.java, // lobbyRoundTransitionTimes
                        String::class.java, // productCondition
                        Boolean::class.javaPrimitiveType, // isAbsenteeAuction
                        String::class.java, // brandName
                        Boolean::class.javaPrimitiveType, // isPublished
                        Instant::class.java, // eventTime
                        Long::class.javaObjectType, // minEstimatedValueCents
                        Long::class.javaObjectType, // maxEstimatedValueCents
                        List::class.java, // adpAssets
                        LocalizedCurrency::class.java, // localizedMinEstimatedValue
                        LocalizedCurrency::class.java, // localizedMaxEstimatedValue
                        List::class.java, // maximumRoundWinners
                        String::class.java, // timeExpiringSoundUrl
                        Boolean::class.javaPrimitiveType, // paymentRegistrationEnabled
                        String::class.java, // productSellerName
                        String::class.java, // productSizeUs
                        UserAuction.MediaAsset::class.java, // auctionAsset
                        String::class.java, // segmentId
                        Long::class.javaObjectType, // userBidAmountCents
                        Int::class.javaObjectType, // userRank
                        Instant::class.java, // registrationEndTime
                        UserAuction.ApprovalStatus::class.java, // approvalStatus
                        String::class.java, // topFiveShareImageUrl
                        Boolean::class.javaObjectType, // isPrivate
                        Int::class.javaObjectType, // enteredUserCount
                        Int::class.javaPrimitiveType, // mask0
                        Int::class.javaPrimitiveType, // mask1
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { cachedConstructor = it }

            // The arguments follow the options order. mask0 and mask1 come after the sixty
            // properties, and the final null fills the marker slot. Under Kotlin's
            // default-argument convention, a set bit makes a parameter that declares a default
            // take that default in place of the value passed. On this branch mask0 is −1 and mask1
            // is −1. Exceptions thrown while UserAuction initialises reach the caller wrapped in
            // InvocationTargetException on this path, but unwrapped on the direct one.
            val instance =
                localConstructor.newInstance(
                    auctionId ?: throw Util.missingProperty(
                        "auctionId",
                        "auctionId",
                        reader,
                    ), // 0
                    preStartTime, // 1
                    roundStartTimes, // 2
                    endTime, // 3
                    itemFacts, // 4
                    entryTickets, // 5
                    minimumBidAmountCents, // 6
                    auctionVideoUrl, // 7
                    auctionAudioUrl, // 8
                    auctionAudioTrackUrl, // 9
                    item3dAssetUrl, // 10
                    bidSubmittedSoundUrl, // 11
                    productTemplateName, // 12
                    releaseYear, // 13
                    itemStory, // 14
                    numParticipants, // 15
                    ticketsUnlocked ?: throw Util.missingProperty(
                            "ticketsUnlocked",
                            "ticketsUnlocked",
                            reader,
                        ), // 16
                    lockedOut ?: throw Util.missingProperty(
                        "lockedOut",
                        "lockedOut",
                        reader,
                    ), // 17
                    auctionState, // 18
                    waitingRoomAudioUrl, // 19
                    itemAudioUrl, // 20
                    userJoinedSoundUrl, // 21
                    winnerShareImageUrl, // 22
                    nonWinnerShareImageUrl, // 23
                    storyStartTime, // 24
                    userJoined ?: throw Util.missingProperty(
                        "userJoined",
                        "userJoined",
                        reader,
                    ), // 25
                    shareText, // 26
                    shareLink, // 27
                    maximumParticipants, // 28
                    preRegistrationTime, // 29
                    maxBidCapCents, // 30
                    isWatcher ?: throw Util.missingProperty(
                        "isWatcher",
                        "isWatcher",
                        reader,
                    ), // 31
                    lotNumber, // 32
                    lobbyStartTime, // 33
                    ultimateEndTime, // 34
                    lobbyRoundTransitionTimes, // 35
                    productCondition, // 36
                    isAbsenteeAuction ?: throw Util.missingProperty(
                            "isAbsenteeAuction",
                            "isAbsenteeAuction",
                            reader,
                        ), // 37
                    brandName, // 38
                    isPublished ?: throw Util.missingProperty(
                        "isPublished",
                        "isPublished",
                        reader,
                    ), // 39
                    eventTime, // 40
                    minEstimatedValueCents, // 41
                    maxEstimatedValueCents, // 42
                    adpAssets, // 43
                    localizedMinEstimatedValue, // 44
                    localizedMaxEstimatedValue, // 45
                    maximumRoundWinners, // 46
                    timeExpiringSoundUrl, // 47
                    paymentRegistrationEnabled ?: throw Util.missingProperty(
                            "paymentRegistrationEnabled",
                            "paymentRegistrationEnabled",
                            reader,
                        ), // 48
                    productSellerName, // 49
                    productSizeUs, // 50
                    auctionAsset, // 51
                    segmentId, // 52
                    userBidAmountCents, // 53
                    userRank, // 54
                    registrationEndTime, // 55
                    approvalStatus, // 56
                    topFiveShareImageUrl, // 57
                    isPrivate, // 58
                    enteredUserCount, // 59
                    mask0, // 60
                    mask1, // 61
                    null, // 62
                )

            // The instance comes from either constructor path; the same required-property checks
            // ran before both.
            return instance
        }
    }

    /**
     * Writes every property in the same order as the options table, using the same adapter that
     * reads it. For null values, a Moshi JsonWriter drops the name and the value unless
     * serializeNulls is enabled, so optional properties may be absent from the output.
     */
    fun writeUserAuction(
        writer: JsonWriter,
        value_: UserAuction?,
    ) {
        // A null UserAuction is rejected rather than written as JSON null. The message points
        // callers to nullSafe(), which handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name below must come directly before its value, because JsonWriter throws
        // IllegalStateException if a value is written inside an object without a pending name.
        writer.beginObject()
        writer.name("auctionId")
        // auctionId uses the non-null String adapter; the other string properties use
        // stringOrNullAdapter.
        stringAdapter.toJson(writer, value_.auctionId)
        writer.name("preStartTime")
        instantAdapter.toJson(writer, value_.preStartTime)
        writer.name("roundStartTimes")
        instantListAdapter.toJson(writer, value_.roundStartTimes)
        writer.name("endTime")
        instantAdapter.toJson(writer, value_.endTime)
        writer.name("itemFacts")
        stringOrNullAdapter.toJson(writer, value_.itemFacts)
        writer.name("entryTickets")
        entryTicketListAdapter.toJson(writer, value_.entryTickets)
        writer.name("minimumBidAmountCents")
        longAdapter.toJson(writer, value_.minimumBidAmountCents)
        writer.name("auctionVideoUrl")
        stringOrNullAdapter.toJson(writer, value_.auctionVideoUrl)
        writer.name("auctionAudioUrl")
        stringOrNullAdapter.toJson(writer, value_.auctionAudioUrl)
        writer.name("auctionAudioTrackUrl")
        stringOrNullAdapter.toJson(writer, value_.auctionAudioTrackUrl)
        writer.name("item3dAssetUrl")
        stringOrNullAdapter.toJson(writer, value_.item3dAssetUrl)
        writer.name("bidSubmittedSoundUrl")
        stringOrNullAdapter.toJson(writer, value_.bidSubmittedSoundUrl)
        writer.name("productTemplateName")
        stringOrNullAdapter.toJson(writer, value_.productTemplateName)
        writer.name("releaseYear")
        stringOrNullAdapter.toJson(writer, value_.releaseYear)
        writer.name("itemStory")
        stringOrNullAdapter.toJson(writer, value_.itemStory)
        writer.name("numParticipants")
        longAdapter.toJson(writer, value_.numParticipants)
        writer.name("ticketsUnlocked")
        // The required flags go through the primitive boolean adapter, so they are always written
        // as true or false.
        booleanAdapter.toJson(writer, value_.ticketsUnlocked)
        writer.name("lockedOut")
        booleanAdapter.toJson(writer, value_.lockedOut)
        writer.name("auctionState")
        auctionStateAdapter.toJson(writer, value_.auctionState)
        writer.name("waitingRoomAudioUrl")
        stringOrNullAdapter.toJson(writer, value_.waitingRoomAudioUrl)
        writer.name("itemAudioUrl")
        stringOrNullAdapter.toJson(writer, value_.itemAudioUrl)
        writer.name("userJoinedSoundUrl")
        stringOrNullAdapter.toJson(writer, value_.userJoinedSoundUrl)
        writer.name("winnerShareImageUrl")
        stringOrNullAdapter.toJson(writer, value_.winnerShareImageUrl)
        writer.name("nonWinnerShareImageUrl")
        stringOrNullAdapter.toJson(writer, value_.nonWinnerShareImageUrl)
        writer.name("storyStartTime")
        instantAdapter.toJson(writer, value_.storyStartTime)
        writer.name("userJoined")
        booleanAdapter.toJson(writer, value_.userJoined)
        writer.name("shareText")
        stringOrNullAdapter.toJson(writer, value_.shareText)
        writer.name("shareLink")
        stringOrNullAdapter.toJson(writer, value_.shareLink)
        writer.name("maximumParticipants")
        longAdapter.toJson(writer, value_.maximumParticipants)
        writer.name("preRegistrationTime")
        instantAdapter.toJson(writer, value_.preRegistrationTime)
        writer.name("maxBidCapCents")
        longListAdapter.toJson(writer, value_.maxBidCapCents)
        writer.name("isWatcher")
        booleanAdapter.toJson(writer, value_.isWatcher)
        writer.name("lotNumber")
        longAdapter.toJson(writer, value_.lotNumber)
        writer.name("lobbyStartTime")
        instantAdapter.toJson(writer, value_.lobbyStartTime)
        writer.name("ultimateEndTime")
        instantAdapter.toJson(writer, value_.ultimateEndTime)
        writer.name("lobbyRoundTransitionTimes")
        instantListAdapter.toJson(writer, value_.lobbyRoundTransitionTimes)
        writer.name("productCondition")
        stringOrNullAdapter.toJson(writer, value_.productCondition)
        writer.name("isAbsenteeAuction")
        booleanAdapter.toJson(writer, value_.isAbsenteeAuction)
        writer.name("brandName")
        stringOrNullAdapter.toJson(writer, value_.brandName)
        writer.name("isPublished")
        booleanAdapter.toJson(writer, value_.isPublished)
        writer.name("eventTime")
        instantAdapter.toJson(writer, value_.eventTime)
        writer.name("minEstimatedValueCents")
        longAdapter.toJson(writer, value_.minEstimatedValueCents)
        writer.name("maxEstimatedValueCents")
        longAdapter.toJson(writer, value_.maxEstimatedValueCents)
        writer.name("adpAssets")
        // Written like the others, whether or not a default filled it in at read time.
        adpAssetListAdapter.toJson(writer, value_.adpAssets)
        writer.name("localizedMinEstimatedValue")
        localizedCurrencyAdapter.toJson(writer, value_.localizedMinEstimatedValue)
        writer.name("localizedMaxEstimatedValue")
        localizedCurrencyAdapter.toJson(writer, value_.localizedMaxEstimatedValue)
        writer.name("maximumRoundWinners")
        longListAdapter.toJson(writer, value_.maximumRoundWinners)
        writer.name("timeExpiringSoundUrl")
        stringOrNullAdapter.toJson(writer, value_.timeExpiringSoundUrl)
        writer.name("paymentRegistrationEnabled")
        booleanAdapter.toJson(writer, value_.paymentRegistrationEnabled)
        writer.name("productSellerName")
        stringOrNullAdapter.toJson(writer, value_.productSellerName)
        writer.name("productSizeUs")
        stringOrNullAdapter.toJson(writer, value_.productSizeUs)
        writer.name("auctionAsset")
        mediaAssetAdapter.toJson(writer, value_.auctionAsset)
        writer.name("segmentId")
        stringOrNullAdapter.toJson(writer, value_.segmentId)
        writer.name("userBidAmountCents")
        longAdapter.toJson(writer, value_.userBidAmountCents)
        writer.name("userRank")
        integerAdapter.toJson(writer, value_.userRank)
        writer.name("registrationEndTime")
        instantAdapter.toJson(writer, value_.registrationEndTime)
        writer.name("approvalStatus")
        approvalStatusAdapter.toJson(writer, value_.approvalStatus)
        writer.name("topFiveShareImageUrl")
        stringOrNullAdapter.toJson(writer, value_.topFiveShareImageUrl)
        writer.name("isPrivate")
        // Goes through the boxed adapter, so a null isPrivate is written as JSON null or left out,
        // depending on serializeNulls.
        nullableBooleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("enteredUserCount")
        integerAdapter.toJson(writer, value_.enteredUserCount)
        // Closes the object opened above, leaving the writer ready for the caller's next value.
        writer.endObject()
    }

    /**
     * The capacity of 33 is the combined length of the three appended pieces: 21 characters for
     * the prefix with its opening parenthesis, 11 for UserAuction and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("UserAuction").append(')') }
}
