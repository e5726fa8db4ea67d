/*
 * Models a drop's display state as one of three sealed variants: Open, Upcoming or Past. Every
 * variant carries the same id, price and thumbnail, so code can read those fields without checking
 * which state it has.
 */
package com.nortevan.discover.cta.drop

import java.time.Instant

sealed class DropUiModel {
    abstract val dropId: String
    abstract val price: String?
    abstract val thumbnailImageUrl: String?

    data class Open(
        override val dropId: String,
        override val price: String?,
        override val thumbnailImageUrl: String?,
    ) : DropUiModel()

    /**
     * Only Upcoming holds a countdown end time, and that time may be null.
     */
    data class Upcoming(
        val countdownEndTime: Instant?,
        override val dropId: String,
        override val price: String?,
        override val thumbnailImageUrl: String?,
    ) : DropUiModel()

    data class Past(
        override val dropId: String,
        override val price: String?,
        override val thumbnailImageUrl: String?,
    ) : DropUiModel()
}
