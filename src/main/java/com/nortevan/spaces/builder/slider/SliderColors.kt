/*
 * Bundles a slider's track brush with its track and thumb border colors.
 */
package com.nortevan.spaces.builder.slider

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class SliderColors(
    val trackBrush: Brush,
    val trackBorderColor: Color,
    val thumbBorderColor: Color
)
