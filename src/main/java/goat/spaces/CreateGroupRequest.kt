/*
 * Carries the fields of a request that creates a group, as one immutable data class that
 * kotlinx.serialization can encode and decode.
 */
package goat.spaces

import kotlinx.serialization.Serializable

/**
 * The generated serializer maps each property by its name, and totalWinners is the only property
 * that accepts null.
 */
@Serializable
data class CreateGroupRequest (
    val description: String,

    val startTime: String,

    val endTime: String,

    val collectionSlug: String,

    val onboardingAsset: MediaAsset,

    val backgrounds: List<Background>,


    val lockTime: String,

    val maximumPublishedSpaces: Long,

    val watermarkUrl: String,

    val mask: Mask,

    val maximumSpaceItems: Long,

    val campaignName: String,

    val shareMessage: String,

    val totalWinners: Long?
)
