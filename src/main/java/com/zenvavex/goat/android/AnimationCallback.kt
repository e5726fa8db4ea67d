package com.zenvavex.goat.android

/**
 * Callback that an animation helper may be handed; it declares no members.
 */
interface AnimationCallback
