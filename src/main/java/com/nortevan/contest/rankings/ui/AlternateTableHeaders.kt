/*
 * Shows a small table header that, when animation is on, keeps fading out and swapping between the
 * header text and a row of country and day range. An infinite transition drives an integer opacity
 * from 100 to 0. A derived flag watches for zero, and an effect keyed on that flag flips which
 * content is shown. The same integer sets the box opacity, so the swap happens while the content
 * is fully transparent.
 */
package com.nortevan.contest.rankings.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun AlternateTableHeaders(
    header: String,
    country: String,
    dayRange: String,
    modifier: Modifier = Modifier,
    animate: Boolean = false,
) {
    // Without animation, only the header is shown, with the caller's modifier applied directly to
    // the text.
    if (animate) {
        val transition = rememberInfiniteTransition(label = "header animation")
        // Each cycle holds at 100 for 3000 ms, then fades to 0 over 500 ms. Restart jumps straight
        // back to 100, so the newly chosen content appears at full opacity.
        val alpha = transition.animateValue(
            initialValue = 100,
            targetValue = 0,
            typeConverter = Int.VectorConverter,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 500, delayMillis = 3000),
                repeatMode = RepeatMode.Restart
            ),
            label = "alpha"
        )
        var isMainHeader by remember { mutableStateOf(true) }
        // Switches between the header and the country/day range each time the fade reaches zero
        val fadedOut by remember {
            derivedStateOf { alpha.value == 0 }
        }
        // The effect reruns on each change of fadedOut but flips only on the change to true, so
        // each fade toggles the content once and the jump back to 100 does nothing.
        LaunchedEffect(fadedOut) {
            if (fadedOut) {
                isMainHeader = !isMainHeader
            }
        }
        val showMainHeader = isMainHeader
        // Dividing by 100f maps the integer into the 0 to 1 range that alpha expects; for example,
        // 50 becomes 0.5f.
        Box(
            modifier = modifier.alpha(alpha.value / 100f),
            contentAlignment = Alignment.TopStart
        ) {
            if (showMainHeader) {
                Text(text = header, fontSize = 9.sp)
            } else {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BoldText(country)
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(text = dayRange, fontSize = 9.sp, lineHeight = 14.sp)
                }
            }
        }
    } else Text(text = header, fontSize = 9.sp, modifier = modifier)
}
