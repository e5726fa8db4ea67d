/*
 * Holds one penalty applied to a trivia session, its kind and length, with a compact string form.
 */
package com.nortevan.trivia

data class PenaltyInfo(
    val penaltyType: PenaltyKind,
    val duration: Int // Duration in ms
) {
    override fun toString(): String = "Penalty(penaltyType=$penaltyType, duration=$duration)"

    enum class PenaltyKind {
        PENALTY_TYPE_INVALID,
        PENALTY_TYPE_INCORRECT,
        PENALTY_TYPE_DELAYED_START
    }
}
