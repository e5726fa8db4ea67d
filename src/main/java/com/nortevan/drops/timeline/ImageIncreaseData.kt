/*
 * Tracks which drop's image is enlarged and by how much, and works out the toggled scale for a
 * given drop.
 */
package com.nortevan.drops.timeline

data class ImageIncreaseData(
    val dropId: String = "",
    val index: Int = 1,
    val scaleValue: Float = 1f,
) {
    val zIndex: Float get() = if (scaleValue > 1.0f) 1f else 0f

    // Scale for the given drop: magnified unless that drop is already magnified.
    fun scaleFor(dropId: String) = when {
        // Example: with state ("a", 2), "a" gives 1 and "b" gives 2.
        dropId != this.dropId -> SCALE_MAGNIFIER
        dropId == this.dropId && scaleValue == SCALE_MAGNIFIER -> 1f
        dropId == this.dropId && scaleValue == 1f -> SCALE_MAGNIFIER
        else -> 1f
    }
    /**
     * With no drop set and scale 1, scaleFor then returns 2 for any id.
     */
    fun clearDropId(): ImageIncreaseData = this.copy(dropId = "", scaleValue = 1f)

    companion object {
        private const val SCALE_MAGNIFIER = 2f
        const val INITIAL_SCALE_VALUE = 1.0f
        const val Z_INDEX_COLLAPSED_VALUE = 0.0f
        const val Z_INDEX_EXPANDED_VALUE = 1f
    }
}
