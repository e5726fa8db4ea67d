package com.zenvavex.goat.mvi

/**
 * Marker interface for navigation events handled by a [NavigationView].
 */
interface NavigationEvent
