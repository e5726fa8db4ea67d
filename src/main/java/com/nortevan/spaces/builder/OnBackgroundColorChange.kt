/*
 * Pairs a colour string with a flag for whether text should be light.
 */
package com.nortevan.spaces.builder

data class OnBackgroundColorChange(val color: String, val isLightTextColor: Boolean)
