/*
 * View events: close button clicks and timer cancellation on pause.
 */
package com.nortevan.enterdrop

sealed class EnterDropEvent {
    object CloseClick : EnterDropEvent()
    object TimersCancel : EnterDropEvent()
}
