/*
 * Describes a channel by its name and an optional expiry, with lazily computed domain and
 * parameter parts taken from the name.
 */
package com.nortevan.pubnub

import java.time.Instant

data class PubNubChannel(
    val name: String,
    val expiresAt: Instant? = null,
) {

    companion object {
        const val PLACEHOLDER = '*'

        /**
         * Replaces every '*' in the channel; for example, "orders.*" with "42" gives "orders.42".
         */
        fun replacePlaceholder(channel: String, value: String): String {
            return channel.replace(PLACEHOLDER.toString(), value)
        }
    }

    val domain: String by lazy { extractDomain(this) }

    val param: String by lazy { extractParam(this) }

    // Text between '@' and the first '.', or up to the end when there is no '.' after the start.
    private fun extractDomain(channel: PubNubChannel): String {
        val start = channel.name.indexOf('@') + 1
        var end = channel.name.indexOf('.')
        if (end <= 0)
            end = channel.name.length

        return channel.name.substring(start, end)
    }

    private fun extractParam(channel: PubNubChannel): String = channel.name.substringAfterLast('.', "")
}
