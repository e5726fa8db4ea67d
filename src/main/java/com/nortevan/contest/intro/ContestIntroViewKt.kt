/*
 * Shows each string of a list in turn for a fixed time, then calls the finish callback, while a
 * run of dots after the text grows from none to three. The main text is centred, and two layout
 * callbacks save its top-left in root coordinates and the end point of its last line into shared
 * state. The dots text is moved by the sum of those two values so it follows the last line.
 * Text15sp gives both texts the same style so the dots line up.
 */
package com.nortevan.contest.intro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextLayoutResult
import com.nortevan.contest.socialgame.GoatText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds

/**
 * Each text is shown for 2.5 s, so each of the four dot steps lasts 625 ms.
 */
private val textCycleDuration = 2.5.seconds

@Composable
internal fun SocialGameIntro(
    texts: List<String>,
    onFinishRequest: () -> Unit
) {
    var currentText by remember { mutableStateOf("") }
    // Keyed on texts, so a new list starts again from its first entry. An empty list calls
    // onFinishRequest at once and leaves the text empty.
    LaunchedEffect(texts) {
        texts.forEach { text ->
            currentText = text
            delay(textCycleDuration)
        }
        onFinishRequest()
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Keyed on currentText, so the dots go back to empty whenever the text changes.
        var dotsText by remember(currentText) { mutableStateOf("") }
        LaunchedEffect(currentText) {
            val range = 0..3
            for (i in range) {
                dotsText = ".".repeat(i)
                // Steps 0..3 take 625 ms each, so three dots appear at 1875 ms and stay until the
                // next text.
                delay(textCycleDuration / range.count())
            }
        }
        var dotsPosition by remember { mutableStateOf(Offset.Zero) }
        var textLeftTop by remember { mutableStateOf(Offset.Zero) }
        Text15sp(
            text = currentText,
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .align(Alignment.Center)
                .onGloballyPositioned { coordinates ->
                    val boundsInWindow = coordinates.boundsInRoot()
                    // This modifier comes after the padding, so these bounds are the text's own,
                    // the origin that the line positions below are measured from.
                    textLeftTop = Offset(boundsInWindow.left, boundsInWindow.top)
                },
            onTextLayout = { textLayout ->
                fun lineHeight(line: Int) = textLayout.getLineBottom(line) - textLayout.getLineTop(line)

                val dotsLeft = textLayout.getLineRight(textLayout.lineCount-1)
                val dotsTop = textLayout.getLineTop(textLayout.lineCount-1)
                // Compensate for a last line whose height differs from the first line's
                val dotsTopOffset = if (textLayout.lineCount > 1)
                    lineHeight(0) - lineHeight(textLayout.lineCount-1)
                else 0f
                dotsPosition =  Offset(dotsLeft,dotsTop+dotsTopOffset)
            }
        )
        // This text has no alignment, so it starts at the Box's top-start before the offset moves
        // it.
        Text15sp(
            text = dotsText,
            modifier = Modifier.offset {
                // The dots are placed at the text's top-left plus the right and top of its last
                // line.
                val offset = textLeftTop + dotsPosition
                // For example, an offset of 120.6 is rounded to 121 pixels.
                IntOffset(offset.x.roundToInt(), offset.y.roundToInt())
            }
        )
    }
}

@Composable
private fun Text15sp(
    text: String,
    modifier: Modifier = Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    GoatText(
        text = text,
        modifier = modifier,
        fontSize = 15.sp,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center,
        onTextLayout = onTextLayout
    )
}
