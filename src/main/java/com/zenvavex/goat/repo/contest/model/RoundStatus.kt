/*
 * Defines round states as a Parcelable enum and maps the protobuf round status onto it.
 */
package com.zenvavex.goat.repo.contest.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RoundStatus: Parcelable {
    PENDING,
    LIVE,
    DRAWING_WINNER,
    WINNER_SELECTED;
}

fun com.nortevan.protos.buying.black_friday.RoundStatus.toRoundStatus(): RoundStatus {
    return when (this) {
        com.nortevan.protos.buying.black_friday.RoundStatus.PENDING -> RoundStatus.PENDING
        com.nortevan.protos.buying.black_friday.RoundStatus.DRAWING_WINNER -> RoundStatus.DRAWING_WINNER
        com.nortevan.protos.buying.black_friday.RoundStatus.WINNER_SELECTED -> RoundStatus.WINNER_SELECTED
        else -> RoundStatus.LIVE
    }
}
