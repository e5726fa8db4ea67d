/*
 * Onboarding progress steps, each paired with the string used to store it.
 */
package com.nortevan.blackfriday.onboarding

public enum class BFOnboardingProgress(public val value: String) {
    NOT_STARTED("not_started"),
    TERMS_ACCEPTED("terms_accepted"),
    FINISHED("finished");

    internal companion object {
        /**
         * The match on value is case-sensitive, so null or unknown strings such as "FINISHED" fall
         * back to NOT_STARTED.
         */
        fun ofValue(value: String?): BFOnboardingProgress {
            BFOnboardingProgress.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return NOT_STARTED
        }
    }
}
