/*
 * Draws three labels along a half-oval arc as a rotating "necklace" that turns when the user taps
 * an end label or swipes, or when the selected tab changes from outside. The rotation state is one
 * of three NecklaceDirection values. Each draw reformats the item string for that direction,
 * places the first three pieces at fixed arc offsets and reports the direction's index through
 * processNecklaceRotation. Every turn also starts one spring animation per label: each label snaps
 * 300 px away from its resting offset and springs back, so the new text appears to slide in. The
 * offsets live in three Animatables that are read during drawing, so each animation frame redraws
 * the canvas.
 */
package com.nortevan.home

import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nortevan.enums.home.ThemeMode
import com.nortevan.home.NecklaceFormatter.RotationDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own: all mutable values are remembered inside NecklaceView and passed into
 * the geometry, drawing and animation helpers.
 */
object NecklaceNavigation {

    /**
     * Label slots on the arc from left to right; their ordinals index both the label list and the
     * offset Animatable list.
     */
    enum class BeadPosition {
        FIRST, SECOND, THIRD
    }

    /**
     * Pairs a slot with its (snap-to, spring-to) offsets for each rotation direction;
     * rotationOffsets supplies the numbers.
     */
    data class Bead(
        val beadNumber: BeadPosition,
        val rotationMap: Map<RotationDirection, Pair<Float, Float>>,
    )

    /**
     * Ordinals matter here: tabPositionState indexes values(), so CENTER is tab 0, LEFT tab 1 and
     * RIGHT tab 2, the same numbering directionIndex returns.
     */
    enum class NecklaceDirection {
        CENTER, LEFT, RIGHT
    }

    /**
     * tabPositionState must be 0, 1 or 2, or the values() lookup throws. The formatted item string
     * must split into at least three non-empty pieces, or drawing throws. processNecklaceRotation
     * runs after every draw, including each animation frame.
     */
    @Composable
    fun NecklaceView(
        tabPositionState: Int,
        necklaceItems: List<String>,
        screenTheme: ThemeMode,
        processNecklaceRotation: (Int) -> Unit,
    ) {
        // Composition overwrites this from tabPositionState just below, so a tap or swipe survives
        // the next recomposition only if the caller passes the reported index back in as
        // tabPositionState.
        val dir = remember { mutableStateOf(NecklaceDirection.CENTER) }
        // Keep the necklace direction in sync with the selected tab.
        dir.value = NecklaceDirection.values()[tabPositionState]
        val scope = rememberCoroutineScope()

        // Necklace UI -----------------------------------------------------------------------------
        val density = LocalDensity.current
        val configuration = LocalConfiguration.current
        // This is the configuration's full screen width, not the width the parent layout offers.
        val screenWidthInDp = configuration.screenWidthDp.toFloat()

        // Example: 400 dp at density 2.5 gives arcWidth 1000 px and arcHeight 500 px.
        val arcWidth = with(density) { (screenWidthInDp.dp).toPx() }
        val textPadding = with(density) { 16.dp.toPx() }
        val arcHeight = arcWidth / 2
        val necklaceTextSize = with(density) { 15.sp.toPx() }
        // Remembered from the first composition and not animated here, so it lifts the canvas by a
        // third of the first arcHeight even if the width later changes.
        val translateY = remember { Animatable(-arcHeight / 3) }

        // Resting horizontal offsets along the arc for the left, middle and right labels. These
        // are raw pixels and are not scaled by density.
        val hOffsetNecklaceitem1 = remember { Animatable(-300f) }
        val hOffsetNecklaceitem2 = remember { Animatable(0f) }
        val hOffsetNecklaceitem3 = remember { Animatable(300f) }

        // Animation Values ------------------------------------------------------------------------
        val currentItemIndex = remember { mutableStateOf(0) }
        // Direction of the latest turn. The tap and drag handlers set it before calling
        // animateAllBeads, and a middle tap or a zero drag delta reuses the previous value.
        val currentRotationDirection = remember { mutableStateOf(RotationDirection.CLOCKWISE) }

        // Holds only the x delta of the most recent drag event, not a running total, and is not
        // cleared when a drag ends.
        val offsetX = remember { mutableStateOf(0f) }
        // Built again on every composition; their maps never change, so only object identity
        // differs between compositions.
        val beadOne = Bead(BeadPosition.FIRST, rotationOffsets(BeadPosition.FIRST))
        val beadTwo = Bead(BeadPosition.SECOND, rotationOffsets(BeadPosition.SECOND))
        val beadThree = Bead(BeadPosition.THIRD, rotationOffsets(BeadPosition.THIRD))

        // On every draw this base string is reformatted for the current direction and split on
        // runs of eight spaces. Empty pieces are dropped and the rest trimmed, and the first three
        // pieces become the left, middle and right labels.
        val baseNecklaceString = NecklaceFormatter.formatNecklace(necklaceItems)

        // The gradient goes from transparent to the theme's text color, so the labels fade out
        // toward the top of the canvas.
        val colors =
            when (screenTheme) {
                ThemeMode.DARK_THEME -> listOf(Color.Transparent, Color(android.graphics.Color.WHITE))
                ThemeMode.LIGHT_THEME -> listOf(Color.Transparent, Color(android.graphics.Color.BLACK))
            }

        // The gradient is vertical. Everything above y = arcWidth/4 is transparent, and everything
        // below arcWidth/3.1 is fully opaque because the default clamp mode extends the end
        // colors. With arcWidth 1000 the fade runs from y 250 to about 322.6.
        val shader =
            LinearGradientShader(
                from = Offset(0f, arcWidth / 4f),
                to = Offset(0f, arcWidth / (3.1f)),
                colors = colors,
            )

        // UI --------------------------------------------------------------------------------------
        MaterialTheme(typography = getTypography()) {
            Box(contentAlignment = Alignment.Center) {
                // Runs when the tab changes from outside. The bead animations are launched in this
                // effect's scope, so a further tab change cancels them before the new effect
                // starts.
                LaunchedEffect(tabPositionState) {
                    // One ordinal step up, with wraparound, counts as clockwise. Going from index
                    // 2 to tab 0 gives (2+1)%3 = 0, so CLOCKWISE. Going from 0 to tab 2 fails the
                    // first test but gives (2+1)%3 = 0, so COUNTER_CLOCKWISE. This matches
                    // rotatedDirection, where a clockwise turn moves index 0 to 1 to 2.
                    currentRotationDirection.value = when {
                        (currentItemIndex.value + 1) % 3 == tabPositionState -> NecklaceFormatter.RotationDirection.CLOCKWISE
                        (tabPositionState + 1) % 3 == currentItemIndex.value -> NecklaceFormatter.RotationDirection.COUNTER_CLOCKWISE
                        else -> {
                            // Same index, default rotation clockwise
                            NecklaceFormatter.RotationDirection.CLOCKWISE
                        }
                    }

                    // Only need to animate necklace if indexes are not the same.
                    if (currentItemIndex.value != tabPositionState) {
                        animateAllBeads(
                            this,
                            currentRotationDirection.value,
                            listOf(hOffsetNecklaceitem1, hOffsetNecklaceitem2, hOffsetNecklaceitem3),
                            listOf(beadOne, beadTwo, beadThree),
                        )
                    }
                }

                // The canvas is 200 dp tall, tilted 15 degrees and shifted by translateY. Its draw
                // block reads dir and the three offsets, so a change to either redraws it.
                Canvas(
                    modifier = Modifier
                        .size(width = screenWidthInDp.dp, height = 200.dp)
                        .graphicsLayer {
                            rotationZ = 15f
                            translationY = translateY.value
                        }
                        .pointerInput(Unit) {
                            // Tapping the left label turns counter-clockwise and tapping the right
                            // label turns clockwise. A middle tap leaves the direction unchanged
                            // but still replays the animation in the last direction.
                            detectTapGestures { offset ->
                                val bead = beadAt(arcWidth, offset.x)
                                when (bead) {
                                    BeadPosition.FIRST -> {
                                        dir.value =
                                            rotatedDirection(
                                                dir.value,
                                                NecklaceFormatter.RotationDirection.COUNTER_CLOCKWISE,
                                            )
                                        currentRotationDirection.value =
                                            NecklaceFormatter.RotationDirection.COUNTER_CLOCKWISE
                                    }
                                    BeadPosition.THIRD -> {
                                        dir.value =
                                            rotatedDirection(
                                                dir.value,
                                                NecklaceFormatter.RotationDirection.CLOCKWISE,
                                            )
                                        currentRotationDirection.value =
                                            NecklaceFormatter.RotationDirection.CLOCKWISE
                                    }
                                    else -> {}
                                }

                                // The tap callback is not a suspend lambda, so the animation is
                                // launched in the remembered composition scope.
                                animateAllBeads(
                                    scope,
                                    currentRotationDirection.value,
                                    listOf(hOffsetNecklaceitem1, hOffsetNecklaceitem2, hOffsetNecklaceitem3),
                                    listOf(beadOne, beadTwo, beadThree),
                                )
                            }
                        }
                        .pointerInput(Unit) {
                            // A swipe whose last delta is negative turns clockwise and a positive
                            // one counter-clockwise. Only the sign of the final drag event counts,
                            // and a zero delta changes nothing but still animates.
                            detectDragGestures(
                                onDragEnd = {
                                    if (offsetX.value < 0) {
                                        dir.value =
                                            rotatedDirection(
                                                dir.value,
                                                NecklaceFormatter.RotationDirection.CLOCKWISE,
                                            )
                                        currentRotationDirection.value =
                                            NecklaceFormatter.RotationDirection.CLOCKWISE
                                    } else if (offsetX.value > 0) {
                                        dir.value =
                                            rotatedDirection(
                                                dir.value,
                                                NecklaceFormatter.RotationDirection.COUNTER_CLOCKWISE,
                                            )
                                        currentRotationDirection.value =
                                            NecklaceFormatter.RotationDirection.COUNTER_CLOCKWISE
                                    }

                                    animateAllBeads(
                                        scope,
                                        currentRotationDirection.value,
                                        listOf(hOffsetNecklaceitem1, hOffsetNecklaceitem2, hOffsetNecklaceitem3),
                                        listOf(beadOne, beadTwo, beadThree),
                                    )
                                },
                                onDrag = { change, dragAmount ->
                                    change.consume()
                                    offsetX.value = dragAmount.x
                                },
                            )
                        },
                    onDraw = {
                        val path = Path()
                        path.addArc(
                            RectF(
                                0f,
                                textPadding,
                                arcWidth,
                                arcHeight,
                            ),
                            -180f,
                            -180f,
                        )

                        val necklaceItemsStr = necklaceStringForDirection(baseNecklaceString, dir.value)
                        val delimiter = StringBuilder()
                        repeat(8) { delimiter.append(" ") }
                        val necklaceItemsList =
                            necklaceItemsStr
                                .split(delimiter.toString())
                                .filter { it.isNotEmpty() }
                                .map { it.trim() }

                        drawBeadLabels(
                            drawContext.canvas,
                            necklaceItemsList,
                            path,
                            listOf(hOffsetNecklaceitem1, hOffsetNecklaceitem2, hOffsetNecklaceitem3),
                            arcHeight,
                            shader,
                            necklaceTextSize,
                        )
                        scope.launch {
                            // This runs after every draw, so the caller hears about every frame,
                            // not only about direction changes. It is also where currentItemIndex
                            // catches up with taps and swipes before the next LaunchedEffect
                            // comparison.
                            currentItemIndex.value = directionIndex(dir.value)
                            processNecklaceRotation(currentItemIndex.value)
                        }
                    },
                )
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Necklace Bead Geometry
    // ---------------------------------------------------------------------------------------------
    private fun beadAt(
        arcWidth: Float,
        xTapCoordinate: Float,
    ): BeadPosition {
        // Example with arcWidth 1000: x above 660 picks THIRD, x below 400 picks FIRST, and 400 to
        // 660 inclusive picks SECOND. The middle band is not centered on the arc.
        return when {
            xTapCoordinate > arcWidth * 0.66 -> {
                BeadPosition.THIRD
            }
            xTapCoordinate < arcWidth * 0.4 -> {
                BeadPosition.FIRST
            }
            else -> BeadPosition.SECOND
        }
    }

    /**
     * Uses the same numbering as the NecklaceDirection ordinals, so the reported index lines up
     * with tabPositionState.
     */
    private fun directionIndex(dir: NecklaceDirection): Int =
        when (dir) {
            NecklaceDirection.LEFT -> {
                1
            }
            NecklaceDirection.CENTER -> {
                0
            }
            NecklaceDirection.RIGHT -> {
                2
            }
        }

    /**
     * Every end value is the slot's resting offset. A clockwise turn starts each label one slot
     * (300 px) to the right of its resting offset, so labels slide left; a counter-clockwise turn
     * starts them one slot to the left, so labels slide right. Example: on a clockwise turn the
     * middle label snaps to 300 and springs to 0.
     */
    private fun rotationOffsets(beadNumber: BeadPosition): Map<RotationDirection, Pair<Float, Float>> {
        val rotationMap = mutableMapOf<RotationDirection, Pair<Float, Float>>()
        return when (beadNumber) {
            BeadPosition.FIRST -> {
                rotationMap[RotationDirection.CLOCKWISE] = Pair(0f, -300f)
                rotationMap[RotationDirection.COUNTER_CLOCKWISE] = Pair(-600f, -300f)
                rotationMap
            }
            BeadPosition.SECOND -> {
                rotationMap[RotationDirection.CLOCKWISE] = Pair(300f, 0f)
                rotationMap[RotationDirection.COUNTER_CLOCKWISE] = Pair(-300f, 0f)
                rotationMap
            }
            BeadPosition.THIRD -> {
                // On a clockwise turn the right label starts at 600, beyond its own slot, and
                // enters from the right.
                rotationMap[RotationDirection.CLOCKWISE] = Pair(600f, 300f)
                rotationMap[RotationDirection.COUNTER_CLOCKWISE] = Pair(0f, 300f)
                rotationMap
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Drawing Necklace
    // ---------------------------------------------------------------------------------------------
    private fun drawBeadLabels(
        canvas: androidx.compose.ui.graphics.Canvas,
        displayItemsList: List<String>,
        path: Path,
        hOffsetAnimatableList: List<Animatable<Float, AnimationVector1D>>,
        arcHeight: Float,
        gradientShader: Shader,
        necklaceTextSize: Float,
    ) {
        // Looks up the label and the offset by slot ordinal, so both lists need at least three
        // elements.
        drawLabelOnArc(
            canvas,
            displayItemsList[BeadPosition.FIRST.ordinal],
            path,
            hOffsetAnimatableList[BeadPosition.FIRST.ordinal],
            arcHeight,
            gradientShader,
            necklaceTextSize,
        )

        drawLabelOnArc(
            canvas,
            displayItemsList[BeadPosition.SECOND.ordinal],
            path,
            hOffsetAnimatableList[BeadPosition.SECOND.ordinal],
            arcHeight,
            gradientShader,
            necklaceTextSize,
        )

        drawLabelOnArc(
            canvas,
            displayItemsList[BeadPosition.THIRD.ordinal],
            path,
            hOffsetAnimatableList[BeadPosition.THIRD.ordinal],
            arcHeight,
            gradientShader,
            necklaceTextSize,
        )
    }

    /**
     * The path covers half of the oval, from its leftmost point through its bottom to its
     * rightmost point (start -180 degrees, sweep -180), so text runs left to right. With centered
     * alignment the horizontal offset counts from the path's midpoint: 0 centers a label and 300
     * or -300 moves it along the arc.
     */
    private fun drawLabelOnArc(
        canvas: androidx.compose.ui.graphics.Canvas,
        text: String,
        path: Path,
        hOffsetAnimatable: Animatable<Float, AnimationVector1D>,
        arcHeight: Float,
        gradientShader: Shader,
        necklaceTextSize: Float,
    ) {
        // Reading the value through asState inside the draw block registers a state read, so each
        // animation frame invalidates the drawing.
        val offset = hOffsetAnimatable.asState().value

        // A new Paint is made on every draw. The shader supplies the color, and the black color
        // contributes only its alpha.
        val paint =
            Paint().apply {
                color = android.graphics.Color.BLACK
                shader = gradientShader
                textSize = necklaceTextSize
                textAlign = Paint.Align.CENTER
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }

        // A negative vOffset lifts the text off the arc by 35% of the arc height; for example, an
        // arcHeight of 500 gives 175 px.
        val vOffset = -arcHeight * 0.35f

        canvas.nativeCanvas.drawTextOnPath(
            text,
            path,
            offset,
            vOffset,
            paint,
        )
    }

    // ---------------------------------------------------------------------------------------------
    // Animating Necklace
    // ---------------------------------------------------------------------------------------------

    private fun startBeadRotation(
        scope: CoroutineScope,
        bead: Bead,
        hOffsetAnimatable: Animatable<Float, AnimationVector1D>,
        rotationDirection: RotationDirection,
    ) {
        // Both branches pass the direction through unchanged; the extra launch only adds a
        // coroutine level in the same scope.
        scope.launch {
            when (rotationDirection) {
                NecklaceFormatter.RotationDirection.CLOCKWISE -> {
                    animateBeadToOffset(
                        scope,
                        bead,
                        hOffsetAnimatable,
                        NecklaceFormatter.RotationDirection.CLOCKWISE,
                    )
                }
                NecklaceFormatter.RotationDirection.COUNTER_CLOCKWISE -> {
                    animateBeadToOffset(
                        scope,
                        bead,
                        hOffsetAnimatable,
                        NecklaceFormatter.RotationDirection.COUNTER_CLOCKWISE,
                    )
                }
            }
        }
    }

    /**
     * snapTo comes first so that every turn starts from the same point, however far a previous
     * animation got. animateTo then springs to the resting slot. A damping ratio of 0.5 overshoots
     * and bounces, and stiffness 50 keeps the motion slow. The map lookups cannot fail because
     * rotationOffsets fills both directions for every slot.
     */
    private fun animateBeadToOffset(
        scope: CoroutineScope,
        bead: Bead,
        hOffsetAnimatable: Animatable<Float, AnimationVector1D>,
        rotationDirection: RotationDirection,
    ) {
        scope.launch {
            val dampingRatio = 0.5f
            val stiffness = 50f

            hOffsetAnimatable.snapTo(bead.rotationMap[rotationDirection]!!.first)
            hOffsetAnimatable.animateTo(
                bead.rotationMap[rotationDirection]!!.second,
                animationSpec =
                spring(
                    dampingRatio = dampingRatio,
                    stiffness = stiffness,
                ),
            )
        }
    }

    /**
     * Starts all three label animations together and returns at once. The nested launches all land
     * in the given scope, so the animations share that scope's lifetime. A new turn started
     * mid-animation snaps and retargets the same Animatables, which cancels the animations still
     * running.
     */
    private fun animateAllBeads(
        scope: CoroutineScope,
        rotationDirection: RotationDirection,
        hOffsetAnimatableList: List<Animatable<Float, AnimationVector1D>>,
        beadsList: List<Bead>,
    ) {
        scope.launch {
            launch {
                startBeadRotation(
                    scope,
                    beadsList[BeadPosition.FIRST.ordinal],
                    hOffsetAnimatableList[BeadPosition.FIRST.ordinal],
                    rotationDirection,
                )
            }
            launch {
                startBeadRotation(
                    scope,
                    beadsList[BeadPosition.SECOND.ordinal],
                    hOffsetAnimatableList[BeadPosition.SECOND.ordinal],
                    rotationDirection,
                )
            }
            launch {
                startBeadRotation(
                    scope,
                    beadsList[BeadPosition.THIRD.ordinal],
                    hOffsetAnimatableList[BeadPosition.THIRD.ordinal],
                    rotationDirection,
                )
            }
        }
    }

    /**
     * A clockwise turn moves CENTER to LEFT to RIGHT and back to CENTER, adding 1 to the index mod
     * 3. A counter-clockwise turn goes the other way, subtracting 1 mod 3. One turn each way
     * returns to the start.
     */
    private fun rotatedDirection(
        dir: NecklaceDirection,
        rotationDirection: RotationDirection,
    ): NecklaceDirection =
        if (rotationDirection == NecklaceFormatter.RotationDirection.CLOCKWISE) {
            when (dir) {
                NecklaceDirection.LEFT -> NecklaceDirection.RIGHT
                NecklaceDirection.CENTER -> NecklaceDirection.LEFT
                NecklaceDirection.RIGHT -> NecklaceDirection.CENTER
            }
        } else {
            when (dir) {
                NecklaceDirection.LEFT -> NecklaceDirection.CENTER
                NecklaceDirection.CENTER -> NecklaceDirection.RIGHT
                NecklaceDirection.RIGHT -> NecklaceDirection.LEFT
            }
        }

    /** Pick the correct formatted necklace string for the current direction. */
    private fun necklaceStringForDirection(
        baseNecklaceString: String,
        dir: NecklaceDirection,
    ): String =
        when (dir) {
            // LEFT asks for one clockwise rotation and RIGHT for one counter-clockwise rotation,
            // while CENTER gets the plain display form. All three start from the same base string,
            // so repeated turns never compound.
            NecklaceDirection.LEFT -> {
                NecklaceFormatter.formatRotatedNecklace(
                    baseNecklaceString,
                    NecklaceFormatter.RotationDirection.CLOCKWISE,
                )
            }
            NecklaceDirection.CENTER -> NecklaceFormatter.formatDisplayNecklace(baseNecklaceString)
            NecklaceDirection.RIGHT -> {
                NecklaceFormatter.formatRotatedNecklace(
                    baseNecklaceString,
                    NecklaceFormatter.RotationDirection.COUNTER_CLOCKWISE,
                )
            }
        }
}
