package com.nortevan.blackfriday

import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.achievementtickets.AchievementTicketCount
import java.io.Serializable
import java.time.Instant

/**
 * Serializable so a raffle can be stored or passed whole. The nested types below also implement
 * it, since Java serialization fails on any field whose type does not.
 */
data class UserRaffle(
    /** id of the user raffle */
    val id: String,

    /** name of this user raffle */
    val name: String,

    /** url of the image asset used when sharing the raffle */
    val shareImageAssetUrl: String,

    /** url of the video asset used when sharing the raffle, if any */
    val shareVideoAssetUrl: String?,

    /** share text of this user raffle */
    val shareText: String,

    /** url the user can share for this raffle */
    val shareUrl: String,

    /** time before the raffle start */
    val preStartTime: Instant,

    /** time the user raffle starts */
    val startTime: Instant?,

    /** time the user raffle ends */
    val endTime: Instant?,

    /** prize information for this user raffle */
    val prize: RafflePrize,

    /** tickets used for entering this raffle */
    val entryTickets: List<AchievementTicketCount>,

    /** the current raffle entry the user has for this raffle, if any */
    val userEntry: UserEntry?,

    /** the state of the user raffle */
    val state: RaffleState,

    val priceAssetUrl: String,

    val ticketType: AchievementTicket.TicketType,

    val reminderSet: Boolean = false,

    ) : Serializable {

    /**
     * Represents the details of the raffle prize.
     */
    data class RafflePrize (
        /** the name of the prize for this raffle */
        val prizeName: String,
        /** the description of the prize for this raffle */
        val description: String,
        /** price in cents of the prize for this raffle */
        val prizePriceCents: Long,
        /** all sizes this raffle prize is available in */
        val availableSizes: List<String>,
        /** url of the asset used for the preview image of the prize when sharing */
        val imageShareAssetUrl: String,

        /** The text that will be shown to the user when sharing */
        val shareText: String,

        val mediaAssets: List<MediaAsset>?,
        /** Link to the raffle */
        val shareLink: String,
        /** Release date of the prize */
        val releaseDate: String,
        val gender: String,
        val productTemplateSlug: String,
        val sizeUnit: String,
    ) : Serializable

    /**
     * of matches these constants by name, so renaming one changes which incoming strings map to
     * it.
     */
    enum class RaffleState {
        RAFFLE_STATE_INVALID,
        RAFFLE_STATE_PENDING,
        RAFFLE_STATE_OPEN,
        RAFFLE_STATE_CLOSED;

        companion object {
            /**
             * Needs an exact, case-sensitive name match. Unknown, empty or differently cased
             * values return RAFFLE_STATE_INVALID instead of the exception valueOf would throw.
             */
            fun of(value: String): RaffleState {
                RaffleState.values().forEach {
                    if (it.name == value) return it
                }
                return RAFFLE_STATE_INVALID
            }
        }
    }

    /**
     * A single raffle entry the user has chosen.
     */
    data class UserEntry(
        val size: String,
        val quantity: Int
    ) : Serializable
}
