package com.zenvavex.goat.android

/**
 * Listener that an animation helper may be handed; it declares no members.
 */
interface CustomAnimationListener
