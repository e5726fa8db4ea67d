/*
 * Holds one progress button's content: a title, a percentage and a ButtonType, with count and
 * timer defaulting to null and isEmptyState to false.
 */
package com.nortevan.events.triviaresult.ui

internal data class ProgressAnimationButtonData(
    val titleText: String,
    val userCount: Int? = null,
    val totalCount: Int? = null,
    val timer: Long? = null,
    val calculatedPercentage: Float,
    val isEmptyState: Boolean = false,
    val type: ButtonType,
) {
    enum class ButtonType {
        COMPARISON,
        TIMER,
        COUNT,
        BONUS,
        RANK,
    }
}
