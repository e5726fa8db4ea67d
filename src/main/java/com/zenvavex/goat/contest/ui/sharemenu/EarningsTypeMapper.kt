/*
 * Maps each share content subclass to the earnings type sent to the raffle API; a plain Link or
 * any other unlisted subtype falls through to EARNINGS_TYPE_INVALID.
 */
package com.zenvavex.goat.contest.ui.sharemenu

import com.nortevan.protos.buying.raffle.api.v1.EarningsType

internal fun ShareContentType.toEarningsType(): EarningsType =
    when (this) {
        is ShareContentType.TriviaGame -> EarningsType.SHARED_TRIVIA_GAME
        is ShareContentType.Raffle -> EarningsType.SHARED_RAFFLE_ENTRY
        is ShareContentType.SurpriseDrop -> EarningsType.SHARED_SURPRISE_DROP
        is ShareContentType.BFRaffle -> EarningsType.SHARED_BLACK_FRIDAY_RAFFLE
        else -> EarningsType.EARNINGS_TYPE_INVALID
    }
