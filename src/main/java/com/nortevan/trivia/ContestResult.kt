package com.nortevan.trivia

/**
 * Data class representing the result of a trivia contest.
 *
 * This class holds the details about a contest's outcome,
 * including scores, rankings and badges earned.
 *
 * @property isLive Indicates whether the contest is live.
 * @property host The host of the contest.
 * @property theme The theme of the contest.
 * @property currentRound The current round number of the contest.
 * @property totalRounds The total number of rounds in the contest.
 * @property correctResponses The number of correct responses by the user.
 * @property totalResponses The total number of responses provided by the user.
 * @property speed The speed of the user's responses.
 * @property finishTime The time taken by the user to finish the contest.
 * @property penalties A list of penalties incurred during the contest.
 * @property ticketsEarned The number of tickets earned.
 * @property badgesEarned A list of badges earned by the user during the contest.
 * @property globalTriviaRanking The global ranking of the user in the trivia competition.
 * @property countryTriviaRanking The country-specific ranking of the user in the trivia competition.
 * @property correctBonusResponses The number of correct responses for bonus questions.
 * @property totalBonusResponses The total number of responses provided for bonus questions.
 * @property badgeTypesEarned The types of badges earned from the contest.
 * @property username The username of the user completing the contest.
 * @property flagAssetUrl The URL of the flag asset associated with the user's country.
 * @property countryCode The country code of the user.
 *
 * Supporting classes include [PenaltyInfo] and [ProfileItem].
 */
data class ContestResult(
    val isLive: Boolean = true,
    val host: String = "",
    val theme: String = "",
    val currentRound: Int ,
    val totalRounds: Int,
    val correctResponses: Int,
    val totalResponses: Int,
    val speed: Int = 0,
    val finishTime: Int = 0,
    val penalties: List<PenaltyInfo> = emptyList(),
    val ticketsEarned: Int? = null ,
    val badgesEarned: List<String> = emptyList(),
    val globalTriviaRanking: TriviaProfileRanking? = null,
    val countryTriviaRanking: TriviaProfileRanking? = null,
    val correctBonusResponses: Int? = null,
    val totalBonusResponses: Int? = null,
    val badgeTypesEarned: List<BadgeType> = emptyList(),
    val username : String?=null,
    val flagAssetUrl : String? = null,
    val countryCode : String? = null
)
