/*
 * Names four kinds of shared entry, with no behavior attached.
 */
package com.zenvavex.goat.contest.api.request

enum class SharedEntryKind {
    SHARED_BLACK_FRIDAY_RAFFLE, SHARED_RAFFLE_ENTRY, SHARED_SURPRISE_DROP_ENTRY, SHARED_TRIVIA_GAME,
}
