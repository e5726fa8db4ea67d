/*
 * Collapses the contest's progress and the user's onboarding and terms flags into one screen
 * state.
 */
package com.nortevan.blackfriday.home

import com.nortevan.schedule.ContestProgress

enum class ContestProgressState {

    INITIAL,
    INITIAL_TERMS_ACCEPTED,
    BF_READY,
    BF_READY_USER_NOT,
    BF_READY_USER_CAN_PREREGISTER,
    INITIAL_USER_PREREGISTERED,
    BF_CLOSED,
    UNKNOWN;

    companion object {
        /**
         * Branches are tested top-down, and Ended maps to BF_CLOSED whatever the flags are. Other
         * combinations fall to UNKNOWN; for example NotStarted with onboarded true but
         * termsAccepted false, or InProgress with onboarded true but termsAccepted false, match no
         * earlier branch.
         */
        fun toState(
            contestProgress: ContestProgress,
            onboarded: Boolean,
            termsAccepted: Boolean
        ) = when {
            contestProgress is ContestProgress.NotStarted && !onboarded && !termsAccepted -> INITIAL
            contestProgress is ContestProgress.NotStarted && !onboarded && termsAccepted -> INITIAL_TERMS_ACCEPTED
            contestProgress is ContestProgress.InProgress && onboarded && termsAccepted -> BF_READY
            contestProgress is ContestProgress.NotStarted && onboarded && termsAccepted -> INITIAL_USER_PREREGISTERED
            contestProgress is ContestProgress.InProgress && !onboarded && !termsAccepted -> BF_READY_USER_NOT
            contestProgress is ContestProgress.InProgress && !onboarded && termsAccepted -> BF_READY_USER_CAN_PREREGISTER
            contestProgress is ContestProgress.Ended -> BF_CLOSED
            else -> UNKNOWN
        }
    }
}
