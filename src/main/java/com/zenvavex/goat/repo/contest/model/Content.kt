/*
 * Models shareable contest content as a closed set of four variants. Each variant passes its own
 * text up as shareText and overrides the link, image and video properties with the same values, so
 * callers can read any Content uniformly or match on the variant for its identifier.
 */
package com.zenvavex.goat.repo.contest.model

sealed class Content(
    val shareText: String,
    open val shareLink: String,
    open val imageUrl: String,
    open val videoUrl: String
) {
    /**
     * Of the four variants, only this one carries no identifier of its own.
     */
    data class BFRaffle(
        val text: String,
        override val shareLink: String,
        override val imageUrl: String,
        override val videoUrl: String,
    ) : Content(shareText = text, shareLink = shareLink, imageUrl = imageUrl, videoUrl = videoUrl)
    data class Raffle(
        val prizeId: String,
        val text: String,
        override val shareLink: String,
        override val imageUrl: String,
        override val videoUrl: String,
    ) : Content(shareText = text, shareLink = shareLink, imageUrl = imageUrl, videoUrl = videoUrl)
    data class Drop(
        val dropId: String,
        val text: String,
        override val shareLink: String,
        override val imageUrl: String,
        override val videoUrl: String,
    ) : Content(shareText = text, shareLink = shareLink, imageUrl = imageUrl, videoUrl = videoUrl)
    data class TriviaGame(
        val ids: String,
        val text: String,
        override val shareLink: String,
        override val imageUrl: String,
        override val videoUrl: String,
    ) : Content(shareText = text, shareLink = shareLink, imageUrl = imageUrl, videoUrl = videoUrl)
}
