package com.zenvavex.goat.contest.ui.main

/**
 * Single Responsibility: Only keeps the second value.
 */
object ReservationIdSelector : (Long, String) -> String {
    /**
     * Drops the first value; for (3L, "abc") it returns "abc".
     */
    override fun invoke(state: Long, id: String): String {
        return id
    }
}
