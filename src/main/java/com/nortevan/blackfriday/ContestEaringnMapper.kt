/*
 * Converts raffle API protobuf earnings into the app's ContestEarning and EarningsType values.
 * toContestEarning copies the description, converts the count with toLong() and hands the type to
 * toEarningsType, which maps each protobuf constant to the app constant of the same name. The two
 * enums are kept in step only through that mapping.
 */
package com.nortevan.blackfriday

import com.nortevan.protos.buying.raffle.api.v1.ContestEarning as ProtoContestEarning
import com.nortevan.protos.buying.raffle.api.v1.EarningsType as ProtoEarningsType

/**
 * The type is mapped with a safe call, so a null protobuf type gives a ContestEarning whose type
 * is null instead of a mapped value.
 */
fun ProtoContestEarning.toContestEarning(): ContestEarning {
    return ContestEarning(
        description = description,
        count = count.toLong(),
        type = type?.toEarningsType()
    )
}

fun ProtoEarningsType.toEarningsType(): EarningsType {
    // The when is an expression with no else branch, so the language requires it to cover every
    // ProtoEarningsType constant. A new protobuf constant without a matching arm here stops
    // compilation until one is added.
    return when (this) {
        // The invalid constant is passed through as EarningsType.EARNINGS_TYPE_INVALID rather than
        // dropped, so callers still receive it.
        ProtoEarningsType.EARNINGS_TYPE_INVALID -> EarningsType.EARNINGS_TYPE_INVALID
        ProtoEarningsType.EARLY_GOAT_MEMBER -> EarningsType.EARLY_GOAT_MEMBER
        ProtoEarningsType.GOAT_SELLER -> EarningsType.GOAT_SELLER
        ProtoEarningsType.PARTICIPATED_PREVIOUS_BLACK_FRIDAY -> EarningsType.PARTICIPATED_PREVIOUS_BLACK_FRIDAY
        ProtoEarningsType.FEATURED_ON_FEET_PHOTO -> EarningsType.FEATURED_ON_FEET_PHOTO
        ProtoEarningsType.EARLY_ACCESS_BONUS -> EarningsType.EARLY_ACCESS_BONUS
        ProtoEarningsType.TURNED_ON_PUSH_NOTIFICATIONS -> EarningsType.TURNED_ON_PUSH_NOTIFICATIONS
        ProtoEarningsType.OPT_IN_PUSH_NOTIFICATIONS -> EarningsType.OPT_IN_PUSH_NOTIFICATIONS
        ProtoEarningsType.PLAYED_BLACKOUT_ROUND -> EarningsType.PLAYED_BLACKOUT_ROUND
        ProtoEarningsType.SURPRISE_DROP_OPENED -> EarningsType.SURPRISE_DROP_OPENED
        ProtoEarningsType.SURPRISE_DROP_LOCKED_OUT -> EarningsType.SURPRISE_DROP_LOCKED_OUT
        ProtoEarningsType.SURPRISE_DROP_UNLOCKED -> EarningsType.SURPRISE_DROP_UNLOCKED
        ProtoEarningsType.SURPRISE_DROP_FAILED -> EarningsType.SURPRISE_DROP_FAILED
        ProtoEarningsType.SHARED_RAFFLE_ENTRY -> EarningsType.SHARED_RAFFLE_ENTRY
        ProtoEarningsType.PROFILE_VIEW -> EarningsType.PROFILE_VIEW
        ProtoEarningsType.SHARED_BLACK_FRIDAY_RAFFLE -> EarningsType.SHARED_BLACK_FRIDAY_RAFFLE
        ProtoEarningsType.SHARED_SPACE -> EarningsType.SHARED_SPACE
        ProtoEarningsType.SHARED_DROP -> EarningsType.SHARED_DROP
        ProtoEarningsType.USER_LIKED_YOUR_SPACE -> EarningsType.USER_LIKED_YOUR_SPACE
        ProtoEarningsType.LIKED_SPACE -> EarningsType.LIKED_SPACE
        ProtoEarningsType.MAIL_IN -> EarningsType.MAIL_IN
        ProtoEarningsType.ACCEPTED_TERMS -> EarningsType.ACCEPTED_TERMS
        ProtoEarningsType.BLACKOUT_SUBMISSION -> EarningsType.BLACKOUT_SUBMISSION
        ProtoEarningsType.SHARED_WINNING_SPACE -> EarningsType.SHARED_WINNING_SPACE
        ProtoEarningsType.SHARED_TRIVIA_GAME -> EarningsType.SHARED_TRIVIA_GAME
        ProtoEarningsType.SHARED_SURPRISE_DROP -> EarningsType.SHARED_SURPRISE_DROP
    }
}
