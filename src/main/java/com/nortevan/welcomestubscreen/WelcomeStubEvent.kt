package com.nortevan.welcomestubscreen

/**
 * Clicks on the welcome stub's two buttons.
 */
sealed class WelcomeStubEvent {
    object LoginClick : WelcomeStubEvent()
    object SignUpClick : WelcomeStubEvent()
}
