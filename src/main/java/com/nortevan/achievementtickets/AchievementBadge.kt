package com.nortevan.achievementtickets

/**
 * Represents an achievement badge earned by the user.
 *
 * @property id Unique identifier for this badge instance.
 * @property type The type of achievement earned.
 * @property description Description of the achievement.
 */
data class AchievementBadge(
    val id: String,
    val type: BadgeType,
    val description: String,
) {
    /**
     * INVALID absorbs any name this enum does not list, so parsing never fails.
     */
    enum class BadgeType {
        INVALID,
        TOP_TRIVIA_JAPAN,
        TOP_TRIVIA_FRANCE,
        TOP_TRIVIA_US,
        ;

        /**
         * Names must match exactly, including case; for example, "top_trivia_us" gives INVALID.
         */
        companion object {
            /**
             * Converts a string to a BadgeType, falling back to INVALID.
             */
            fun fromValue(value: String) = values().find { it.name == value } ?: INVALID
        }
    }
}
