/*
 * Builds uppercase title/value rows. TwoItemRow places its two texts at opposite edges of the row.
 * ThreeItemRow puts a description between them, and the description can fade in. Both rows draw
 * their title and value through ResultItemText, which sizes text to its content and aligns it to
 * the end. To get the fade, the caller sets showAnimatedDescription and later switches
 * startDescriptionAnimation to true.
 */
package com.nortevan.contest.result

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import garvizo.design.compose.ui.Text2

@Composable
public fun TwoItemRow(
    titleText: String,
    valueText: String,
) {
    // simple row with two items, each one pinned at a side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ResultItemText(
            text = titleText.uppercase(),
        )

        ResultItemText(
            text = valueText.uppercase(),
        )
    }
}

/**
 * When showAnimatedDescription is false, the description appears at once at full opacity and
 * startDescriptionAnimation is ignored. When it is true, the description stays hidden until
 * startDescriptionAnimation becomes true. It then fades from alpha 0 over 500ms.
 */
@Composable
public fun ThreeItemRow(
    titleText: String,
    description: String,
    descriptionColor: Color = Color.White,
    valueText: String,
    showAnimatedDescription: Boolean = false,
    startDescriptionAnimation: Boolean = false,
) {
    // this row has 3 items: the title, an animated description and the value.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
    ) {
        // title text
        ResultItemText(
            text = titleText.uppercase(),
            modifier = Modifier.align(Alignment.CenterVertically),
        )

        // This spacer is the only weighted child in the row, so it takes all the leftover width
        // whatever its weight value. That pushes the description and the value to the end of the
        // row.
        Spacer(modifier = Modifier.weight(0.5f))

        // animated description
        AnimatedVisibility(
            visible = showAnimatedDescription && startDescriptionAnimation || !showAnimatedDescription,
            enter = fadeIn(
                animationSpec = tween(durationMillis = 500),
                initialAlpha = if (showAnimatedDescription) 0f else 1f,
            ),
        ) {
            // The 24dp end padding keeps a gap between the description and the value column.
            OverlineTextStyle(
                text = description.uppercase(),
                modifier = Modifier
                    .padding(top = 4.dp, end = 24.dp)
                    .align(Alignment.CenterVertically),
                color = descriptionColor,
            )
        }

        // value text
        ResultItemText(
            text = valueText.uppercase(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .defaultMinSize(minWidth = 72.dp)
        )
    }
}

/**
 * wrapContentWidth sizes the text to its content, and end alignment matters when a parent gives it
 * extra width. An example is the 72dp minimum width on ThreeItemRow's value.
 */
@Composable
private fun ResultItemText(
    text: String,
    modifier: Modifier = Modifier,
) = Text2(
    text = text,
    modifier = modifier.wrapContentWidth(),
    textAlign = TextAlign.End,
)
