package com.zenvavex.goat.mvi

/**
 * Marker interface for MVI intents.
 *
 * Used to limit the user intents accepted by a [MviView] to those implementing this
 * interface.
 */
interface MviIntent
