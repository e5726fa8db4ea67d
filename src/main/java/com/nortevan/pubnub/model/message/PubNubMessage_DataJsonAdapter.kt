/*
 * Converts PubNubMessage.Data to and from a JSON object with a fixed set of 39 keys, handing each
 * value to an adapter obtained once from the supplied Moshi instance. fromJson reads the object
 * key by key, matches each name against a prebuilt options table, and decodes the value with the
 * adapter for that slot. It records which keys appeared by clearing bits in two Int masks, one bit
 * per slot in options order. If every key was present it calls the Data constructor directly;
 * otherwise it calls a reflected constructor that also takes the masks. toJson writes the same
 * keys in the same order, and the only mutable state is the cached reflected constructor.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every adapter is resolved in the constructor, so a type Moshi cannot build an adapter for fails
 * when this class is created, not on the first message.
 */
class PubNubMessage_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PubNubMessage.Data>() {
    /**
     * The position of each name here is the number selectName returns, and fromJson's when
     * branches depend on that order: index i below 32 owns bit i of mask0, and index 32 and above
     * own bit i-32 of mask1. Several JSON names differ from the Data property they feed, for
     * example "bidPlacedMetadata" fills auctionBidPlaced and "UserEntryApproved" starts with a
     * capital letter, so inserting or reordering a name means renumbering the branches, shifting
     * the mask bits and updating the name written in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "deeplink", "cta",
            "auctionOpensSoonMetadata", "auctionOpenMetadata", "auctionCloseMetadata", "bidPlacedMetadata",
            "bidderEntryCountMetadata", "openingAuctionReminderMetadata", "auctionSomeoneWonMetadata",
            "auctionWonClaimedMetadata", "successfulWinnerClaimMetadata", "auctionWonUnclaimedMetadata",
            "auctionWonReservedMetadata", "openingDropReminderMetadata", "dropOpenMetadata",
            "dropSoldOutMetadata", "dropWonMetadata", "publicDropWonMetadata", "userJoinedAuctionMetadata",
            "auctionJoinedMetadata", "auctionClosingSoonReminderMetadata",
            "auctionClosingInSomeTimeReminderMetadata", "auctionOutbiddingMetadata",
            "auctionPromptClaimMetadata", "auctionEnteredMetadata", "publicRoundWinnersMetadata",
            "roundOpenMetadata", "storyStartMetadata", "UserEntryApproved",
            "availableMemoryGamesReminderEventMetadata", "redeemedSharedMemoryGameTicketEarnedMetadata",
            "earnedProductPrizeEventMetadata", "unclaimedPrizeEventMetadata",
            "earnedCreditPrizeEventMetadata", "triviaOpensSoonMetadata", "triviaOpenMetadata",
            "triviaGameRankingReadyMetadata", "triviaDailyRankingReadyMetadata")

    /**
     * One String adapter serves all three text slots (message, deeplink and cta), not only
     * message. The trailing "message" is the property name Moshi puts in its error messages.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * Each nested adapter below is looked up with no qualifier annotations. Its trailing string
     * names the property only for Moshi's error reporting and plays no part in matching JSON keys.
     */
    private val auctionOpensSoonAdapter: JsonAdapter<AuctionOpensSoon> =
            moshi.adapter(AuctionOpensSoon::class.java, emptySet(), "auctionOpensSoon")

    private val auctionOpenAdapter: JsonAdapter<AuctionOpen> = moshi.adapter(AuctionOpen::class.java,
            emptySet(), "auctionOpen")

    private val auctionCloseAdapter: JsonAdapter<AuctionClose> =
            moshi.adapter(AuctionClose::class.java, emptySet(), "auctionClose")

    /**
     * Decodes the JSON key "bidPlacedMetadata", which has no "auction" prefix, into the Data
     * property auctionBidPlaced.
     */
    private val auctionBidPlacedAdapter: JsonAdapter<AuctionBidPlaced> =
            moshi.adapter(AuctionBidPlaced::class.java, emptySet(), "auctionBidPlaced")

    private val bidderEntryCountAdapter: JsonAdapter<BidderEntryCount> =
            moshi.adapter(BidderEntryCount::class.java, emptySet(), "bidderEntryCount")

    private val openingAuctionReminderAdapter: JsonAdapter<OpeningAuctionReminder> =
            moshi.adapter(OpeningAuctionReminder::class.java, emptySet(), "openingAuctionReminder")

    private val auctionSomeoneWonAdapter: JsonAdapter<AuctionSomeoneWon> =
            moshi.adapter(AuctionSomeoneWon::class.java, emptySet(), "auctionSomeoneWon")

    private val auctionWonClaimedAdapter: JsonAdapter<AuctionWonClaimed> =
            moshi.adapter(AuctionWonClaimed::class.java, emptySet(), "auctionWonClaimed")

    private val successfulWinnerClaimAdapter: JsonAdapter<SuccessfulWinnerClaim> =
            moshi.adapter(SuccessfulWinnerClaim::class.java, emptySet(), "successfulWinnerClaim")

    private val auctionWonUnclaimedAdapter: JsonAdapter<AuctionWonUnclaimed> =
            moshi.adapter(AuctionWonUnclaimed::class.java, emptySet(), "auctionWonUnclaimed")

    private val auctionWonReservedAdapter: JsonAdapter<AuctionWonReserved> =
            moshi.adapter(AuctionWonReserved::class.java, emptySet(), "auctionWonReserved")

    private val openingDropReminderAdapter: JsonAdapter<OpeningDropReminder> =
            moshi.adapter(OpeningDropReminder::class.java, emptySet(), "openingDropReminder")

    private val dropOpenAdapter: JsonAdapter<DropOpen> = moshi.adapter(DropOpen::class.java,
            emptySet(), "dropOpen")

    private val dropSoldOutAdapter: JsonAdapter<DropSoldOut> =
            moshi.adapter(DropSoldOut::class.java, emptySet(), "dropSoldOut")

    private val dropWonAdapter: JsonAdapter<DropWon> = moshi.adapter(DropWon::class.java, emptySet(),
            "dropWon")

    private val publicDropWonAdapter: JsonAdapter<PublicDropWon> =
            moshi.adapter(PublicDropWon::class.java, emptySet(), "publicDropWon")

    private val userJoinedAuctionAdapter: JsonAdapter<UserJoinedAuction> =
            moshi.adapter(UserJoinedAuction::class.java, emptySet(), "userJoinedAuction")

    private val auctionJoinedAdapter: JsonAdapter<AuctionJoined> =
            moshi.adapter(AuctionJoined::class.java, emptySet(), "auctionJoined")

    private val auctionClosingSoonReminderAdapter: JsonAdapter<AuctionClosingSoonReminder> =
            moshi.adapter(AuctionClosingSoonReminder::class.java, emptySet(),
            "auctionClosingSoonReminder")

    private val auctionClosingInSomeTimeReminderAdapter:
            JsonAdapter<AuctionClosingInSomeTimeReminder> =
            moshi.adapter(AuctionClosingInSomeTimeReminder::class.java, emptySet(),
            "auctionClosingInSomeTimeReminder")

    private val auctionOutbiddingAdapter: JsonAdapter<AuctionOutbidding> =
            moshi.adapter(AuctionOutbidding::class.java, emptySet(), "auctionOutbidding")

    private val auctionPromptClaimAdapter: JsonAdapter<AuctionPromptClaim> =
            moshi.adapter(AuctionPromptClaim::class.java, emptySet(), "auctionPromptClaim")

    private val auctionEnteredAdapter: JsonAdapter<AuctionEntered> =
            moshi.adapter(AuctionEntered::class.java, emptySet(), "auctionEntered")

    private val publicRoundWinnersAdapter: JsonAdapter<PublicRoundWinners> =
            moshi.adapter(PublicRoundWinners::class.java, emptySet(), "publicRoundWinners")

    private val roundOpenAdapter: JsonAdapter<RoundOpen> = moshi.adapter(RoundOpen::class.java,
            emptySet(), "roundOpen")

    private val storyStartAdapter: JsonAdapter<StoryStart> = moshi.adapter(StoryStart::class.java,
            emptySet(), "storyStart")

    /**
     * Bound to the JSON key "UserEntryApproved". Unlike the neighbouring keys it is capitalized
     * and has no "Metadata" suffix, and JsonReader name matching is case-sensitive.
     */
    private val userEntryApprovedAdapter: JsonAdapter<UserEntryApproved> =
            moshi.adapter(UserEntryApproved::class.java, emptySet(), "userEntryApproved")

    /**
     * Reads "availableMemoryGamesReminderEventMetadata" and fills the Data property
     * availableMemoryGameReminder, singular "Game", while fromJson's local variable uses the
     * plural spelling.
     */
    private val availableMemoryGameReminderAdapter: JsonAdapter<AvailableMemoryGamesReminder> =
            moshi.adapter(AvailableMemoryGamesReminder::class.java, emptySet(),
            "availableMemoryGameReminder")

    /**
     * Paired with the JSON key "redeemedSharedMemoryGameTicketEarnedMetadata". The key wording and
     * the property name ticketsEarnedOnMemoryGameShare do not resemble each other, so keep the
     * pairing in mind when searching for either.
     */
    private val ticketsEarnedOnMemoryGameShareAdapter:
            JsonAdapter<TicketsEarnedOnMemoryGameShare> =
            moshi.adapter(TicketsEarnedOnMemoryGameShare::class.java, emptySet(),
            "ticketsEarnedOnMemoryGameShare")

    /**
     * This adapter and the next two read the keys "earnedProductPrizeEventMetadata",
     * "unclaimedPrizeEventMetadata" and "earnedCreditPrizeEventMetadata", none of which contain
     * "memoryGame".
     */
    private val memoryGameProductPrizeWonAdapter: JsonAdapter<MemoryGameProductPrizeWon> =
            moshi.adapter(MemoryGameProductPrizeWon::class.java, emptySet(),
            "memoryGameProductPrizeWon")

    private val memoryGameUnclaimedPrizeAdapter: JsonAdapter<MemoryGameUnclaimedPrize> =
            moshi.adapter(MemoryGameUnclaimedPrize::class.java, emptySet(),
            "memoryGameUnclaimedPrize")

    private val memoryGameCreditPrizeWonAdapter: JsonAdapter<MemoryGameCreditPrizeWon> =
            moshi.adapter(MemoryGameCreditPrizeWon::class.java, emptySet(),
            "memoryGameCreditPrizeWon")

    private val triviaOpensSoonAdapter: JsonAdapter<TriviaOpensSoon> =
            moshi.adapter(TriviaOpensSoon::class.java, emptySet(), "triviaOpensSoon")

    private val triviaOpenAdapter: JsonAdapter<TriviaOpen> = moshi.adapter(TriviaOpen::class.java,
            emptySet(), "triviaOpen")

    private val triviaGameRankingReadyAdapter: JsonAdapter<TriviaGameRankingReady> =
            moshi.adapter(TriviaGameRankingReady::class.java, emptySet(), "triviaGameRankingReady")

    private val triviaDailyRankingReadyAdapter: JsonAdapter<TriviaDailyRankingReady> =
            moshi.adapter(TriviaDailyRankingReady::class.java, emptySet(),
            "triviaDailyRankingReady")

    @Volatile
    private var constructorRef: Constructor<PubNubMessage.Data>? = null

    /**
     * Returns the fixed text "GeneratedJsonAdapter(PubNubMessage.Data)". The 40 is only the
     * builder's starting capacity, and the string grows past it if needed.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("PubNubMessage.Data").append(')') }

    /**
     * Expects the reader to be positioned at an object, because beginObject throws otherwise. The
     * result is built in one of two ways. If all 39 keys appeared, the values go to the Data
     * constructor as named arguments. If any key is missing, including the case of an empty
     * object, the values plus both masks go to a reflected constructor. A key given an explicit
     * JSON null still counts as present and passes null rather than leaving the slot unread.
     */
    override fun fromJson(reader: JsonReader): PubNubMessage.Data {
        // Every slot starts as null. A key that never appears leaves its variable null, and its
        // still-set mask bit is what tells the reflected constructor that the value was not read.
        var message: String? = null
        var deeplink: String? = null
        var cta: String? = null
        var auctionOpensSoon: AuctionOpensSoon? = null
        var auctionOpen: AuctionOpen? = null
        var auctionClose: AuctionClose? = null
        var auctionBidPlaced: AuctionBidPlaced? = null
        var bidderEntryCount: BidderEntryCount? = null
        var openingAuctionReminder: OpeningAuctionReminder? = null
        var auctionSomeoneWon: AuctionSomeoneWon? = null
        var auctionWonClaimed: AuctionWonClaimed? = null
        var successfulWinnerClaim: SuccessfulWinnerClaim? = null
        var auctionWonUnclaimed: AuctionWonUnclaimed? = null
        var auctionWonReserved: AuctionWonReserved? = null
        var openingDropReminder: OpeningDropReminder? = null
        var dropOpen: DropOpen? = null
        var dropSoldOut: DropSoldOut? = null
        var dropWon: DropWon? = null
        var publicDropWon: PublicDropWon? = null
        var userJoinedAuction: UserJoinedAuction? = null
        var auctionJoined: AuctionJoined? = null
        var auctionClosingSoonReminder: AuctionClosingSoonReminder? = null
        var auctionClosingInSomeTimeReminder: AuctionClosingInSomeTimeReminder? = null
        var auctionOutbidding: AuctionOutbidding? = null
        var auctionPromptClaim: AuctionPromptClaim? = null
        var auctionEntered: AuctionEntered? = null
        var publicRoundWinners: PublicRoundWinners? = null
        var roundOpen: RoundOpen? = null
        var storyStart: StoryStart? = null
        var userEntryApproved: UserEntryApproved? = null
        var availableMemoryGamesReminder: AvailableMemoryGamesReminder? = null
        var ticketsEarnedOnMemoryGameShare: TicketsEarnedOnMemoryGameShare? = null
        var memoryGameProductPrizeWon: MemoryGameProductPrizeWon? = null
        var memoryGameUnclaimedPrize: MemoryGameUnclaimedPrize? = null
        var memoryGameCreditPrizeWon: MemoryGameCreditPrizeWon? = null
        var triviaOpensSoon: TriviaOpensSoon? = null
        var triviaOpen: TriviaOpen? = null
        var triviaGameRankingReady: TriviaGameRankingReady? = null
        var triviaDailyRankingReady: TriviaDailyRankingReady? = null
        // Both masks start with all bits set (-1), so every slot begins as "not read". Reading
        // options index i clears exactly one bit, and the masks are compared against their
        // expected values after the loop.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with the options table and returns its index, or -1
            // for a name not in the table. A key that repeats is decoded again, and the later
            // value replaces the earlier one; clearing its bit a second time has no further
            // effect.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the reader stays aligned for the next key.
                    reader.skipValue()
                }
                // A JSON null here sets message to null and still clears bit 0, so a
                // present-but-null key counts as supplied.
                0 -> {
                    message = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // Reuses the single String adapter. deeplink owns bit 1 of mask0, matching its
                    // index 1 in options.
                    deeplink = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    cta = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    auctionOpensSoon = auctionOpensSoonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    auctionOpen = auctionOpenAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    auctionClose = auctionCloseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    auctionBidPlaced = auctionBidPlacedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    bidderEntryCount = bidderEntryCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    openingAuctionReminder = openingAuctionReminderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    auctionSomeoneWon = auctionSomeoneWonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    auctionWonClaimed = auctionWonClaimedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    successfulWinnerClaim = successfulWinnerClaimAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    auctionWonUnclaimed = auctionWonUnclaimedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    auctionWonReserved = auctionWonReservedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    openingDropReminder = openingDropReminderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    dropOpen = dropOpenAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    dropSoldOut = dropSoldOutAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    dropWon = dropWonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    publicDropWon = publicDropWonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    userJoinedAuction = userJoinedAuctionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    auctionJoined = auctionJoinedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    auctionClosingSoonReminder = auctionClosingSoonReminderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    auctionClosingInSomeTimeReminder =
                            auctionClosingInSomeTimeReminderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    auctionOutbidding = auctionOutbiddingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    auctionPromptClaim = auctionPromptClaimAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    auctionEntered = auctionEnteredAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    publicRoundWinners = publicRoundWinnersAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    roundOpen = roundOpenAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    storyStart = storyStartAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    userEntryApproved = userEntryApprovedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    availableMemoryGamesReminder = availableMemoryGameReminderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                // Index 31 owns the top bit of mask0. The literal 0x7fffffff equals the inverse of
                // 1 shl 31, written directly because the hex literal 0x80000000 lies outside
                // Kotlin's Int range and would have type Long.
                31 -> {
                    ticketsEarnedOnMemoryGameShare = ticketsEarnedOnMemoryGameShareAdapter.fromJson(reader)
                    // Clears the sign bit.
                    mask0 = mask0 and 0x7fffffff
                }
                // From index 32 onward the bits move to mask1 and restart at bit 0, so
                // triviaDailyRankingReady at index 38 ends up on bit 6.
                32 -> {
                    memoryGameProductPrizeWon = memoryGameProductPrizeWonAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000001.inv()
                }
                33 -> {
                    memoryGameUnclaimedPrize = memoryGameUnclaimedPrizeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                34 -> {
                    memoryGameCreditPrizeWon = memoryGameCreditPrizeWonAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                35 -> {
                    triviaOpensSoon = triviaOpensSoonAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                36 -> {
                    triviaOpen = triviaOpenAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }
                37 -> {
                    triviaGameRankingReady = triviaGameRankingReadyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }
                38 -> {
                    triviaDailyRankingReady = triviaDailyRankingReadyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }
            }
        }
        // endObject consumes the closing brace. It throws if the reader is not at the end of the
        // object, which cannot happen after hasNext returns false.
        reader.endObject()
        // This test passes only when all 32 bits of mask0 are cleared and exactly the low 7 bits
        // of mask1 are cleared; 0xffffff80 is -1 with bits 0 to 6 removed. For JSON carrying only
        // "message", mask0 is 0xFFFFFFFE and mask1 stays -1, so the test fails and the reflective
        // path runs.
        if (mask0 == 0 && mask1 == 0xffffff80.toInt()) {
            // With every key present, every variable holds whatever the JSON supplied (null
            // included), so no constructor defaults are needed and the call avoids reflection. The
            // availableMemoryGameReminder argument is fed from the local
            // availableMemoryGamesReminder.
            return PubNubMessage.Data(
                message = message,
                deeplink = deeplink,
                cta = cta,
                auctionOpensSoon = auctionOpensSoon,
                auctionOpen = auctionOpen,
                auctionClose = auctionClose,
                auctionBidPlaced = auctionBidPlaced,
                bidderEntryCount = bidderEntryCount,
                openingAuctionReminder = openingAuctionReminder,
                auctionSomeoneWon = auctionSomeoneWon,
                auctionWonClaimed = auctionWonClaimed,
                successfulWinnerClaim = successfulWinnerClaim,
                auctionWonUnclaimed = auctionWonUnclaimed,
                auctionWonReserved = auctionWonReserved,
                openingDropReminder = openingDropReminder,
                dropOpen = dropOpen,
                dropSoldOut = dropSoldOut,
                dropWon = dropWon,
                publicDropWon = publicDropWon,
                userJoinedAuction = userJoinedAuction,
                auctionJoined = auctionJoined,
                auctionClosingSoonReminder = auctionClosingSoonReminder,
                auctionClosingInSomeTimeReminder = auctionClosingInSomeTimeReminder,
                auctionOutbidding = auctionOutbidding,
                auctionPromptClaim = auctionPromptClaim,
                auctionEntered = auctionEntered,
                publicRoundWinners = publicRoundWinners,
                roundOpen = roundOpen,
                storyStart = storyStart,
                userEntryApproved = userEntryApproved,
                availableMemoryGameReminder = availableMemoryGamesReminder,
                ticketsEarnedOnMemoryGameShare = ticketsEarnedOnMemoryGameShare,
                memoryGameProductPrizeWon = memoryGameProductPrizeWon,
                memoryGameUnclaimedPrize = memoryGameUnclaimedPrize,
                memoryGameCreditPrizeWon = memoryGameCreditPrizeWon,
                triviaOpensSoon = triviaOpensSoon,
                triviaOpen = triviaOpen,
                triviaGameRankingReady = triviaGameRankingReady,
                triviaDailyRankingReady = triviaDailyRankingReady
            )
        }

        // The parameter list is the 39 slot types in Data's constructor order, then two primitive
        // Ints for the masks, then the marker class from Util. In Kotlin's convention for such
        // constructors, a set mask bit selects that parameter's default value. The argument order
        // in the newInstance call must match this list exactly, and each mask bit must line up
        // with its parameter position.
        val localConstructor: Constructor<PubNubMessage.Data> = this.constructorRef ?:
                PubNubMessage.Data::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, AuctionOpensSoon::class.java,
                AuctionOpen::class.java, AuctionClose::class.java, AuctionBidPlaced::class.java,
                BidderEntryCount::class.java, OpeningAuctionReminder::class.java,
                AuctionSomeoneWon::class.java, AuctionWonClaimed::class.java,
                SuccessfulWinnerClaim::class.java, AuctionWonUnclaimed::class.java,
                AuctionWonReserved::class.java, OpeningDropReminder::class.java, DropOpen::class.java,
                DropSoldOut::class.java, DropWon::class.java, PublicDropWon::class.java,
                UserJoinedAuction::class.java, AuctionJoined::class.java,
                AuctionClosingSoonReminder::class.java,
                AuctionClosingInSomeTimeReminder::class.java, AuctionOutbidding::class.java,
                AuctionPromptClaim::class.java, AuctionEntered::class.java,
                PublicRoundWinners::class.java, RoundOpen::class.java, StoryStart::class.java,
                UserEntryApproved::class.java, AvailableMemoryGamesReminder::class.java,
                TicketsEarnedOnMemoryGameShare::class.java, MemoryGameProductPrizeWon::class.java,
                MemoryGameUnclaimedPrize::class.java, MemoryGameCreditPrizeWon::class.java,
                TriviaOpensSoon::class.java, TriviaOpen::class.java,
                TriviaGameRankingReady::class.java, TriviaDailyRankingReady::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The masks are passed as collected, and the trailing null fills the marker parameter. In
        // the "message"-only example, bit 0 is cleared so message is taken from the argument,
        // while the other 38 bits remain set, so those parameters use their defaults instead of
        // the nulls passed alongside them.
        return localConstructor.newInstance(message, deeplink, cta, auctionOpensSoon, auctionOpen,
                auctionClose, auctionBidPlaced, bidderEntryCount, openingAuctionReminder,
                auctionSomeoneWon, auctionWonClaimed, successfulWinnerClaim, auctionWonUnclaimed,
                auctionWonReserved, openingDropReminder, dropOpen, dropSoldOut, dropWon,
                publicDropWon, userJoinedAuction, auctionJoined, auctionClosingSoonReminder,
                auctionClosingInSomeTimeReminder, auctionOutbidding, auctionPromptClaim,
                auctionEntered, publicRoundWinners, roundOpen, storyStart, userEntryApproved,
                availableMemoryGamesReminder, ticketsEarnedOnMemoryGameShare,
                memoryGameProductPrizeWon, memoryGameUnclaimedPrize, memoryGameCreditPrizeWon,
                triviaOpensSoon, triviaOpen, triviaGameRankingReady, triviaDailyRankingReady,
                mask0, mask1, null)
    }

    /**
     * Writes every one of the 39 keys, in the same order as options, for every value. Each nested
     * adapter receives the property even when it is null. Whether such a pair appears in the
     * output as a JSON null or is dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, `value`: PubNubMessage.Data?) {
        // This adapter does not accept a null Data. Callers needing that must wrap it with
        // nullSafe, as the message says, rather than relying on a JSON null being written.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key strings below repeat those in options by hand. A key renamed in one place but
        // not the other would write data that fromJson then skips as unknown.
        writer.beginObject()
        writer.name("message")
        idAdapter.toJson(writer, `value`.message)
        writer.name("deeplink")
        idAdapter.toJson(writer, `value`.deeplink)
        writer.name("cta")
        idAdapter.toJson(writer, `value`.cta)
        writer.name("auctionOpensSoonMetadata")
        auctionOpensSoonAdapter.toJson(writer, `value`.auctionOpensSoon)
        writer.name("auctionOpenMetadata")
        auctionOpenAdapter.toJson(writer, `value`.auctionOpen)
        writer.name("auctionCloseMetadata")
        auctionCloseAdapter.toJson(writer, `value`.auctionClose)
        writer.name("bidPlacedMetadata")
        auctionBidPlacedAdapter.toJson(writer, `value`.auctionBidPlaced)
        writer.name("bidderEntryCountMetadata")
        bidderEntryCountAdapter.toJson(writer, `value`.bidderEntryCount)
        writer.name("openingAuctionReminderMetadata")
        openingAuctionReminderAdapter.toJson(writer, `value`.openingAuctionReminder)
        writer.name("auctionSomeoneWonMetadata")
        auctionSomeoneWonAdapter.toJson(writer, `value`.auctionSomeoneWon)
        writer.name("auctionWonClaimedMetadata")
        auctionWonClaimedAdapter.toJson(writer, `value`.auctionWonClaimed)
        writer.name("successfulWinnerClaimMetadata")
        successfulWinnerClaimAdapter.toJson(writer, `value`.successfulWinnerClaim)
        writer.name("auctionWonUnclaimedMetadata")
        auctionWonUnclaimedAdapter.toJson(writer, `value`.auctionWonUnclaimed)
        writer.name("auctionWonReservedMetadata")
        auctionWonReservedAdapter.toJson(writer, `value`.auctionWonReserved)
        writer.name("openingDropReminderMetadata")
        openingDropReminderAdapter.toJson(writer, `value`.openingDropReminder)
        writer.name("dropOpenMetadata")
        dropOpenAdapter.toJson(writer, `value`.dropOpen)
        writer.name("dropSoldOutMetadata")
        dropSoldOutAdapter.toJson(writer, `value`.dropSoldOut)
        writer.name("dropWonMetadata")
        dropWonAdapter.toJson(writer, `value`.dropWon)
        writer.name("publicDropWonMetadata")
        publicDropWonAdapter.toJson(writer, `value`.publicDropWon)
        writer.name("userJoinedAuctionMetadata")
        userJoinedAuctionAdapter.toJson(writer, `value`.userJoinedAuction)
        writer.name("auctionJoinedMetadata")
        auctionJoinedAdapter.toJson(writer, `value`.auctionJoined)
        writer.name("auctionClosingSoonReminderMetadata")
        auctionClosingSoonReminderAdapter.toJson(writer, `value`.auctionClosingSoonReminder)
        writer.name("auctionClosingInSomeTimeReminderMetadata")
        auctionClosingInSomeTimeReminderAdapter.toJson(writer,
                `value`.auctionClosingInSomeTimeReminder)
        writer.name("auctionOutbiddingMetadata")
        auctionOutbiddingAdapter.toJson(writer, `value`.auctionOutbidding)
        writer.name("auctionPromptClaimMetadata")
        auctionPromptClaimAdapter.toJson(writer, `value`.auctionPromptClaim)
        writer.name("auctionEnteredMetadata")
        auctionEnteredAdapter.toJson(writer, `value`.auctionEntered)
        writer.name("publicRoundWinnersMetadata")
        publicRoundWinnersAdapter.toJson(writer, `value`.publicRoundWinners)
        writer.name("roundOpenMetadata")
        roundOpenAdapter.toJson(writer, `value`.roundOpen)
        writer.name("storyStartMetadata")
        storyStartAdapter.toJson(writer, `value`.storyStart)
        // The capitalized "UserEntryApproved" is written to match the reading side exactly.
        // Changing its case here alone would break round-tripping.
        writer.name("UserEntryApproved")
        userEntryApprovedAdapter.toJson(writer, `value`.userEntryApproved)
        // Writes the property availableMemoryGameReminder under the plural-"Games" key, mirroring
        // index 30 in options.
        writer.name("availableMemoryGamesReminderEventMetadata")
        availableMemoryGameReminderAdapter.toJson(writer, `value`.availableMemoryGameReminder)
        // Writes ticketsEarnedOnMemoryGameShare under the key that fromJson decodes at index 31.
        writer.name("redeemedSharedMemoryGameTicketEarnedMetadata")
        ticketsEarnedOnMemoryGameShareAdapter.toJson(writer, `value`.ticketsEarnedOnMemoryGameShare)
        writer.name("earnedProductPrizeEventMetadata")
        memoryGameProductPrizeWonAdapter.toJson(writer, `value`.memoryGameProductPrizeWon)
        writer.name("unclaimedPrizeEventMetadata")
        memoryGameUnclaimedPrizeAdapter.toJson(writer, `value`.memoryGameUnclaimedPrize)
        writer.name("earnedCreditPrizeEventMetadata")
        memoryGameCreditPrizeWonAdapter.toJson(writer, `value`.memoryGameCreditPrizeWon)
        writer.name("triviaOpensSoonMetadata")
        triviaOpensSoonAdapter.toJson(writer, `value`.triviaOpensSoon)
        writer.name("triviaOpenMetadata")
        triviaOpenAdapter.toJson(writer, `value`.triviaOpen)
        writer.name("triviaGameRankingReadyMetadata")
        triviaGameRankingReadyAdapter.toJson(writer, `value`.triviaGameRankingReady)
        writer.name("triviaDailyRankingReadyMetadata")
        triviaDailyRankingReadyAdapter.toJson(writer, `value`.triviaDailyRankingReady)
        // Closes the object opened by beginObject. An exception thrown by any nested adapter
        // before this point leaves the writer with the object still open.
        writer.endObject()
    }
}
