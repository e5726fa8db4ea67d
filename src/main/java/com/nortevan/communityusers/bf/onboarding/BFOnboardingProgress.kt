package com.nortevan.communityusers.bf.onboarding

/**
 * Represents the progress of the user in the onboarding flow.
 */
enum class BFOnboardingProgress(val value: String) {
    /** Not started the onboarding flow */
    NOT_STARTED("not_started"),

    /** Accepted the terms */
    TERMS_ACCEPTED("terms_accepted"),

    /** Finished the BF onboarding flow */
    FINISHED("finished");

    /**
     * Matching is exact and case-sensitive, so null or "Finished" maps to NOT_STARTED.
     */
    companion object {
        /** Falls back to [NOT_STARTED] when no entry has the given value. */
        fun fromValue(value: String?): BFOnboardingProgress =
            entries.find { it.value == value } ?: NOT_STARTED
    }
}
