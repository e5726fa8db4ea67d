/*
 * Two background kinds; a when over them needs no else branch.
 */
package com.nortevan.spaces.builder.model

sealed class SpaceBackground {
    /**
     * Readable on either kind without a type check.
     */
    abstract val imageUrl: String

    data class GenericMedia(
        val videoUrl: String,
        override val imageUrl: String
    ) : SpaceBackground()

    data class StepAndRepeatText(
        val backgroundColor: String,
        val isLightTextColor: Boolean,
        override val imageUrl: String
    ) : SpaceBackground()
}
