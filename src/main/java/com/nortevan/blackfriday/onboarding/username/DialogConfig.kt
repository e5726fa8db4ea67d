package com.nortevan.blackfriday.onboarding.username

sealed class DialogConfig {
    /**
     * Nullable so a dialog may omit its title; SomethingWentWrong narrows it to non-null.
     */
    abstract val title: String?
    abstract val description: String
    abstract val buttonText: String

    data class SomethingWentWrong(
        override val title: String,
        override val description: String,
        override val buttonText: String
    ) : DialogConfig()

    data class SanctionCountry(
        override val title: String?,
        override val description: String,
        override val buttonText: String
    ) : DialogConfig()

    /**
     * The only variant carrying a second button label.
     */
    data class Deeplink(
        override val title: String?,
        override val description: String,
        override val buttonText: String,
        val secondaryButtonText: String
    ) : DialogConfig()
}
