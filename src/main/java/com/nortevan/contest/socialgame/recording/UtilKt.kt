/*
 * Compose helpers for the recording screen: a lifecycle observer hook, a nine-patch background, a
 * slide-and-fade entrance, and access to one cached recording file. getRecordingFile and
 * deleteRecording resolve the same cache path. Each modifier uses composed, so every call site
 * keeps its own remembered state.
 */
package com.nortevan.contest.socialgame.recording

import android.content.Context
import android.graphics.Rect
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.IntOffset
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Reading the callback through updated state lets the observer call the newest lambda without
    // being re-added on each recomposition.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on the owner, so a new owner removes the old observer before one is added to the new
    // lifecycle.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value.invoke(owner, event)
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

fun deleteRecording(context: Context): Result<Boolean> {
    // Any exception becomes a failed Result; success holds delete's answer, which is false when no
    // file existed.
    return runCatching {
        val file = getRecordingFile(context)
        file.delete()
    }
}

fun Modifier.draw9Patch(ninePatchRes: Int): Modifier = composed {
    val context = LocalContext.current
    // Leave the modifier unchanged when the resource cannot be loaded
    val drawable = remember {
        ContextCompat.getDrawable(context, ninePatchRes)
    } ?: return@composed this

    this.drawBehind {
        // Bounds are reset to the current size on every draw, so the nine-patch stretches with the
        // layout.
        drawable.bounds = Rect(0, 0, size.width.toInt(), size.height.toInt())
        drawable.draw(drawContext.canvas.nativeCanvas)
    }
}

fun getRecordingFile(context: Context): File {
    return File(context.cacheDir, "GameRecording.mp4")
}

fun Modifier.slideIn(delayMs: Int, width: Int) = composed {
    val offsetAnim = remember { Animatable(0f) }
    val alphaAnim = remember { Animatable(0f) }

    // Runs once; both launches run together, so with equal delays the fade ends 150 ms before the
    // slide.
    LaunchedEffect(Unit) {
        launch {
            offsetAnim.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = delayMs
                )
            )
        }
        launch {
            alphaAnim.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 350, delayMillis = delayMs)
            )
        }
    }

    this
        .offset {
            // Starts shifted right by the full width and slides to zero
            val startOffset = width * (1 - offsetAnim.value)
            // For width 200 and progress 0.25 the shift is 150 px; the floor at zero stops a
            // negative width from shifting left.
            IntOffset(startOffset.roundToInt().coerceAtLeast(0), 0)
        }
        .alpha(alphaAnim.value)
}
