/*
 * Models the places necklace navigation can lead as a closed, serializable set. It has two fixed
 * tab singletons, a Black Friday wrapper, and a free-form url and payload pair. The fixed cases
 * look up their URL by tab once, when they are first initialized.
 */
package com.nortevan.necklace

import com.nortevan.blackfriday.BFDestination

import java.io.Serializable

sealed interface NecklaceDestination : Serializable {
    val url: String
    val payload: Any?

    object BrowseDestination : NecklaceDestination {
        private val NO_PAYLOAD: Any? = null
        // Java deserialization would otherwise create a second instance, so returning the object
        // keeps it single and consistent with the type-based equals.
        private fun readResolve(): Any = BrowseDestination
        // The !! throws during initialization if the tab URL lookup has no BROWSE entry.
        override val url: String = NecklaceTabUrls.get()[NecklaceTab.BROWSE]!!
        override val payload: Any? = NO_PAYLOAD

        override fun equals(other: Any?): Boolean = other is BrowseDestination
        override fun hashCode(): Int = 1902535858
        override fun toString(): String = "Browse"
    }

    object CalendarDestination : NecklaceDestination {
        private val NO_PAYLOAD: Any? = null
        private fun readResolve(): Any = CalendarDestination
        override val url: String = NecklaceTabUrls.get()[NecklaceTab.CALENDAR]!!
        override val payload: Any? = NO_PAYLOAD

        override fun equals(other: Any?): Boolean = other is CalendarDestination
        override fun hashCode(): Int = -1881616538
        override fun toString(): String = "Calendar"
    }

    data class BlackFriday(val bfDestination: BFDestination) : NecklaceDestination {
        override val url: String = NecklaceTabUrls.get()[NecklaceTab.BLACK_FRIDAY]!!
        /**
         * The wrapped BFDestination also serves as the payload, so generic payload readers get it
         * back unchanged.
         */
        override val payload: Any = bfDestination
    }

    data class Other(override var url: String, override var payload: Any?) : NecklaceDestination
}
