package com.nortevan.twofa

/**
 * Events of the two-factor container screen. The container forwards no user events of its own
 * (TwofaView's flow is empty); the phone and code screens below it have their own events.
 */
sealed interface TwofaEvent
