/*
 * Fetches the user's raffles for a list of ids from the raffle repository and turns each response
 * entry into a UserRaffle. getUserRaffles suspends on the repository call, then passes the whole
 * response to the mapUserRaffles extension. The mapping fills in defaults for many optional fields
 * and builds each raffle on its own, so one bad entry drops only itself.
 */
package com.nortevan.implementation

import buying.raffle_items.api.v1.GetUserRafflesResponse
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.achievementtickets.AchievementTicketCount
import com.nortevan.blackfriday.MediaAsset
import com.nortevan.blackfriday.UserRaffle
import com.nortevan.blackfriday.UserRafflesFetcher
import com.nortevan.blackfriday.toInstant
import com.nortevan.raffle.RaffleApiRepository

internal class UserRafflesApiFetcher constructor(
    private val raffleApiClient: RaffleApiRepository
) : UserRafflesFetcher {

    override suspend fun getUserRaffles(raffleIds: List<String>): List<UserRaffle> {
        return raffleApiClient.getUserRaffles(raffleIds).mapUserRaffles()
    }

    /**
     * Maps the get user raffles response to UserRaffle objects
     */
    fun GetUserRafflesResponse.mapUserRaffles(): List<UserRaffle> {
        val listRaffles = mutableListOf<UserRaffle>()
        // A null raffles list adds nothing, so the result is an empty list.
        raffles?.forEach { raffleResponse ->
            try {
                // Missing optional fields get defaults: empty strings for text, 0 for the price in
                // cents, an empty size list, and "man" for gender. mediaAssets stays null when
                // absent, while entryTickets becomes an empty list.
                val userRaffle = UserRaffle(
                    id = raffleResponse.id,
                    name = raffleResponse.name,
                    shareImageAssetUrl = raffleResponse.share_image_asset_url,
                    shareVideoAssetUrl = raffleResponse.share_video_asset_url,
                    shareText = raffleResponse.share_text,
                    shareUrl = raffleResponse.share_url,
                    preStartTime = raffleResponse.pre_start_time.toInstant(),
                    startTime = raffleResponse.start_time?.toInstant(),
                    endTime = raffleResponse.end_time?.toInstant(),
                    prize = UserRaffle.RafflePrize(
                        prizeName = raffleResponse.prize.prize_name,
                        description = raffleResponse.prize.description ?: "",
                        prizePriceCents = raffleResponse.prize.prize_price_cents ?: 0L,
                        availableSizes = raffleResponse.prize.available_sizes ?: emptyList(),
                        imageShareAssetUrl = raffleResponse.prize.image_share_asset_url,
                        shareText = raffleResponse.prize.share_text,
                        mediaAssets = raffleResponse.prize.media_assets?.map {
                            // A missing image_url becomes an empty string, while video_url is
                            // passed through as it is, null or not.
                            MediaAsset(
                                imageUrl = it.image_url ?: "",
                                videoUrl = it.video_url
                            )
                        },
                        shareLink = raffleResponse.prize.share_link,
                        releaseDate = raffleResponse.prize.release_date ?: "",
                        gender = raffleResponse.prize.gender ?: "man",
                        productTemplateSlug = raffleResponse.prize.product_template_slug ?: "",
                        sizeUnit = raffleResponse.prize.size_unit ?: ""
                    ),
                    entryTickets = raffleResponse.entry_tickets?.map {
                        // A missing ticket_count counts as 0. If TicketType.of throws for a name,
                        // the whole raffle is dropped by the catch below.
                        AchievementTicketCount(
                            type = AchievementTicket.TicketType.of(it.ticket_type.name),
                            count = it.ticket_count ?: 0
                        )
                    } ?: emptyList(),
                    userEntry = raffleResponse.user_entry?.let { userEntryResponse ->
                        UserRaffle.UserEntry(
                            size = userEntryResponse.size ?: "",
                            quantity = userEntryResponse.quantity ?: 0
                        )
                    },
                    state = UserRaffle.RaffleState.of(raffleResponse.state.name),
                    priceAssetUrl = raffleResponse.price_asset_url ?: "",
                    ticketType = AchievementTicket.TicketType.of(raffleResponse.ticket_type.name),
                )
                listRaffles.add(userRaffle)
            } catch (e: Exception) {
                // Any exception while building one raffle is printed and that raffle is skipped
                // while the loop goes on. For example, three raffles where the second fails give a
                // list of the first and third, in that order.
                println("Cannot parse raffle: ${e.message}")
            }
        }
        return listRaffles
    }
}
