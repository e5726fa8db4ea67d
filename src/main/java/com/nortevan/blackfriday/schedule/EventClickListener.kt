/*
 * Callback fired with an event's id, call to action and past flag.
 */
package com.nortevan.blackfriday.schedule

interface EventClickListener {
    fun onEventClicked(eventId: String, eventCTA: EventCTA, isPastEvent: Boolean)
}
