package com.nortevan.trivia

/**
 * Represents the direction in which a ranking has changed.
 */
enum class RankChange {

    /** Indicates an invalid or undefined ranking change. */
    INVALID,

    /** The ranking has moved upward. */
    UP,

    /** The ranking has moved downward. */
    DOWN,

    /** The ranking remains the same. */
    SAME
}
