/*
 * Holds a group's schedule, limits, media and sharing settings as a read-only record that
 * kotlinx.serialization can encode and decode.
 */
package goat.spaces

import kotlinx.serialization.Serializable

/**
 * Only onboardingAsset has a default, so decoded input may leave it out; totalWinners may be null.
 */
@Serializable
data class Group(
    val id: String,
    val description: String,
    val startTime: String,
    val endTime: String,
    val collectionSlug: String,
    val onboardingAsset: MediaAsset_Onboarding? = null,
    val backgrounds: List<Background>,
    val lockTime: String,
    val maximumPublishedSpaces: Long,
    val watermarkUrl: String,
    val mask: Mask,
    val maximumSpaceItems: Long,
    val campaignName: String,
    val shareMessage: String,
    val totalWinners: Long?,
)
