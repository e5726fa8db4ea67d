/*
 * Caps an element's maximum height at a fraction of the available height.
 */
package com.nortevan.utils.ui

import androidx.compose.ui.Modifier

fun Modifier.verticalFraction(fraction: Float): Modifier = this.then(
    FractionLayout(
        fraction = fraction,
        direction = FractionLayout.Direction.Vertical
    )
)
