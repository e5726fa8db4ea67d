/*
 * Lists whether a ranking entry moved up, moved down or stayed the same.
 */
package com.nortevan.events.trivia

enum class Direction {
    RANKING_DIRECTION_UP,
    RANKING_DIRECTION_DOWN,
    RANKING_DIRECTION_SAME
}
