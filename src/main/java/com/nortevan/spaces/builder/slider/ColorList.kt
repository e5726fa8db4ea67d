/*
 * Wraps a list of Compose colors in a data class, giving value equality.
 */
package com.nortevan.spaces.builder.slider

import androidx.compose.ui.graphics.Color

data class ColorList(val colors: List<Color>)
