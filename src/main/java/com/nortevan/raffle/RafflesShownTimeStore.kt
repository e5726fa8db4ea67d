/*
 * Saves and reads back a single raffles shown-time instant, or null.
 */
package com.nortevan.raffle

import java.time.Instant

interface RafflesShownTimeStore {
    fun setShownTime(time: Instant)
    fun getShownTime(): Instant?
}
