/*
 * Groups one item's events as want or own, so a when over this sealed interface must handle both
 * variants.
 */
package com.nortevan.producttemplate.notifications.model

sealed interface Events {
    val itemId: String
    val events: List<Event>

    data class WantEvents(
        override val itemId: String,
        override val events: List<Event>,
    ) : Events

    data class OwnEvents(
        override val itemId: String,
        override val events: List<Event>,
    ) : Events
}
