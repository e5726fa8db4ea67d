/*
 * Render model for the welcome region row, plus the bottom sheet's two visibility states.
 */
package com.zenvavex.goat.welcome.region.presentation

data class WelcomeRegionalSettingsState(
    val regionFlag: String,
    val regionName: String,
    val shouldShowConfigIcon: Boolean
) {
    enum class BottomSheetState {
        SHOW_UP, HIDE
    }
}
