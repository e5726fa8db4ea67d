/*
 * Events of the regional-settings welcome screen: button clicks, sheet change requests, reported
 * sheet states and dismissal.
 */
package com.zenvavex.goat.welcome.region.presentation

sealed class RegionalSettingsAction {

    /**
     * Reports a state the sheet has already reached; RequestRegionalSettingsStateChange below asks
     * for one instead.
     */
    data class OnRegionalSettingsStateChange(
        val bottomSheetState: WelcomeRegionalSettingsState.BottomSheetState
    ) : RegionalSettingsAction()

    object LoginClicked : RegionalSettingsAction()

    object SignUpClicked : RegionalSettingsAction()

    object StartBrowsingClicked : RegionalSettingsAction()

    data class RequestRegionalSettingsStateChange(
        val bottomSheetState: WelcomeRegionalSettingsState.BottomSheetState
    ) : RegionalSettingsAction()

    object Dismiss : RegionalSettingsAction()
}
