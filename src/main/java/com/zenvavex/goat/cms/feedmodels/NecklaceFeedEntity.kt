/*
 * Holds a feed entry with its ordered subsections and draft id, and meets Expirable through a
 * birth time and a staleness span.
 */
package com.zenvavex.goat.cms.feedmodels

import java.util.concurrent.TimeUnit

data class NecklaceFeedEntity(
    val id: Int,
    val subject: String?,
    val category: String,
    val slug: String,
    val subsections: List<Subsection>,
    val draftId: Long,
    override val timeOfBirth: Long,
    override val timeToStale: Long = TimeUnit.SECONDS.toMillis(20)
) : Expirable {

    data class Subsection(
        val id: Int,
        val type: String,
        val text: String,
        val url: String,
        val isDefault: Boolean,
        val isDarkThemed: Boolean
    )
}
