/*
 * Pairs a Long count of seconds with a separate Int nanos field.
 */
package com.nortevan.trivia

data class GameDuration(
    val seconds: Long,
    val nanos: Int
)
