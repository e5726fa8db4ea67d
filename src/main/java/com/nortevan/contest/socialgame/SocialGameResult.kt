package com.nortevan.contest.socialgame

import java.io.Serializable

/**
 * What a finished social game hands to the trivia results screen: the prize won and, for a
 * non-live trivia, its theme. Serializable because ContestResultsController keeps it in its args
 * bundle.
 */
data class SocialGameResult(
    val prizeName: String,
    val prizeType: PrizeType2,
    val triviaTheme: String?,
) : Serializable
