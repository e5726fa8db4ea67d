/*
 * Lists the four kinds of shared request.
 */
package com.nortevan.legacysharing.request

enum class SharedRequestType {
    SHARED_BLACK_FRIDAY_RAFFLE,
    SHARED_RAFFLE_ENTRY,
    SHARED_SURPRISE_DROP_ENTRY,
    SHARED_TRIVIA_GAME
}
