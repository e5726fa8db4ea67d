/*
 * Events carried by the pre-boarding screen's flows: button clicks, end of playback and a reset.
 */
package com.nortevan.preboarding

sealed class PreBoardingEvent {
    object ContinueClicked : PreBoardingEvent()
    object CloseClicked : PreBoardingEvent()
    object Reset : PreBoardingEvent()
    object PlaybackFinished : PreBoardingEvent()
}
