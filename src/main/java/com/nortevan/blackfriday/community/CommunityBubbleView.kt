/*
 * Draws an animated community bubble: a mask image beside a stack of white, blurred and black
 * canvas rectangles that hold an icon, a message and a location. CommunityBubbleView owns all the
 * animation state. It fades the bubble in, then after a pause raises a dim value and lowers a
 * scale in four steps, while an endless angle moves the card around the data's point. These values
 * pass down as plain parameters to EggView, which layers BubbleShape, BubbleShapeBlurred,
 * BubbleContent and BubbleShapeBlack. Taps on the blurred layer and the end of the fade-out go
 * back to the caller through its callbacks.
 */
package com.nortevan.blackfriday.community

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sin

/**
 * Lays out the bubble's text area: a 32 dp icon from assetUrl, then a column of up to two lines.
 * The column holds the message and the location, and each line appears only when its value is
 * non-null, so with both null only the icon shows.
 */
@Composable
fun BubbleContent(communityBubbleData: CommunityBubbleData) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // DiskCacheStrategy.ALL lets Glide keep the downloaded image on disk for the next bubble
        // that uses the same URL.
        GlideImage(
            imageModel = {communityBubbleData.assetUrl},
            requestOptions = {
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            },
            modifier = Modifier.size(32.dp, 32.dp),
            imageOptions = ImageOptions(contentScale = ContentScale.Fit,
                contentDescription = communityBubbleData.message,
            alignment = Alignment.Center)
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start) {
            communityBubbleData.message?.let {  Text(
                    text = it,
                    color = Color.Black,
                    style = getGoatType().f()
                )
        }
            communityBubbleData.location?.let {
                Text(
                    text = it,
                    color = Color.Black,
                    style = getGoatType().f()
                )
            }
        }
   }
}


/**
 * The lowest layer of the stack: a white 190×40 dp band inset 10 dp and 20 dp inside a 210×80 dp
 * canvas. The canvas is shrunk to 0.9 and given a 4 dp shadow, so it shows as a soft halo under
 * the other layers.
 */
@Composable
fun BubbleShape(modifier: Modifier) {
    Canvas(modifier = modifier
        .size(210.dp, 80.dp)
        .scale(0.9F)
        .shadow(4.dp, CommunityBubbleShadow())
    ) {
        val color = Color.White

        drawRect(
            color = color,
            topLeft = Offset(x = 10.dp.toPx(), y = 20.dp.toPx()),
            size = Size(190.dp.toPx(), 40.dp.toPx()),
        )
    }
}

/**
 * The top layer of the stack, drawn after the content, so its black 195×80 dp rectangle covers the
 * message. dimAlpha 0 leaves the bubble clear and 1 blacks it out fully.
 */
@Composable
fun BubbleShapeBlack(dimAlpha: Float, modifier: Modifier) {
    Canvas(modifier = modifier.size(210.dp, 140.dp)) {
        val color = Color.Black

        drawRect(
            color = color,
            topLeft = Offset(x = 15.dp.toPx(), y = 30.dp.toPx()),
            size = Size(195.dp.toPx(), 80.dp.toPx()),
            alpha = dimAlpha
        )
    }
}

/**
 * The clickable white body of the bubble, 186×63 dp at a 15 dp and 30 dp inset. A tap anywhere on
 * the 210×120 dp canvas passes this bubble's data to onBubbleClick, not only a tap on the white
 * rectangle.
 */
@Composable
fun BubbleShapeBlurred(
    communityBubbleData: CommunityBubbleData,
    modifier: Modifier,
    onBubbleClick: (communityBubbleData: CommunityBubbleData) -> Unit
) {
    Canvas(modifier = modifier.size(210.dp, 120.dp)
        .pointerInput(Unit) {
            detectTapGestures {
                onBubbleClick(communityBubbleData)
            }
        }
    ) {
        val color = Color.White

        drawRect(
            color = color,
            topLeft = Offset(x = 15.dp.toPx(), y = 30.dp.toPx()),
            size = Size(186.dp.toPx(), 63.dp.toPx()),
        )
    }
}

/**
 * Runs the bubble's whole life cycle. stopAnimation only has an effect when the launched effect
 * starts.
 */
@Composable
fun CommunityBubbleView(
    communityBubbleData: CommunityBubbleData,
    yAmplitude: Float,
    onBubbleDisappear: (CommunityPointData) -> Unit,
    onBubbleClick: (communityBubbleData: CommunityBubbleData) -> Unit,
    stopAnimation: Boolean = false
) {
    // Every animatable is remembered, so its value lasts across recompositions. Only scale, dim,
    // theta and the fade-in animatable are driven below; blurAnimatable serves as an effect key.
    val blurAnimatable = remember { Animatable(0f) }
    val scaleAnimatable = remember { Animatable(communityBubbleData.scaleInitialValue) }
    val dimAnimatable = remember { Animatable(communityBubbleData.dimInitialValue) }
    val firstLaunchDimAnimatable = remember { Animatable(0f) }
    val thetaAnimatable = remember { Animatable(0f) }

    // Decides whether the mask image uses the fade-in alpha or the dim alpha. The effect clears it
    // once the 500 ms fade-in ends.
    var firstLaunch = true

    // Position on a circle of radius b around a, at angle θ in degrees
    val x: (a: Float, b: Float, θ: Double) -> Float = { a, b, θ ->
        a + (b * (sin(Math.toRadians(θ)))).toFloat()
    }
    // Uses cosine where x uses sine. With a = 100 and b = 20, θ = 0 gives x 100 and y 120, and θ =
    // 90 gives x 120 and y about 100, so the point goes clockwise on screen.
    val y: (a: Float, b: Float, θ: Double) -> Float = { a, b, θ ->
        a + (b * cos(Math.toRadians(θ))).toFloat()
    }

    // Blur follows scale. It stays at 4 dp while the scale is 0.75 or more, which still holds when
    // the first shrink step ends exactly at 0.75. It eases to 0 dp once the scale falls below
    // that.
    val blurAnimatableFirst by
        animateDpAsState(
            targetValue = if (scaleAnimatable.asState().value >= 0.75F)
                4.dp
            else
                0.dp
        )

        val blurAnimatableSecond by
        animateDpAsState(
            targetValue = if (scaleAnimatable.asState().value >= 0.75F)
                1.dp
            else
                0.dp
        )

        // Gives 1 or 0 for EggView. While it is 1, the haloed BubbleShape is drawn, so the halo
        // goes once the bubble shrinks below 0.75.
        val lowerLayerVisibility by
        animateIntAsState(
            targetValue = if (scaleAnimatable.asState().value >= 0.75F)
                1
            else
                0
        )

    // Follows the fade-in animatable from 0 to 1 while firstLaunch holds, and otherwise eases to
    // 0. EggView uses it as the alpha of the whole stack.
    val firstLaunchDimValue by
        animateFloatAsState(targetValue = if (firstLaunch) firstLaunchDimAnimatable.asState().value else 0f)

        // Both keys are remembered animatables, so the effect runs once when the view enters
        // composition and is cancelled when it leaves.
        LaunchedEffect(scaleAnimatable, blurAnimatable) {
            if (stopAnimation) {
                firstLaunchDimAnimatable.stop()
                thetaAnimatable.stop()
                scaleAnimatable.stop()
                dimAnimatable.stop()
            }
            else {
                if (firstLaunch) {
                    // animateTo suspends here, so the three timers below start only after this 500
                    // ms fade-in has ended.
                    firstLaunchDimAnimatable.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = 500,
                            easing = FastOutSlowInEasing
                        )
                    )
                    firstLaunch = false
                }
                // The dim timeline: wait 3 s, then 0.25 over 1 s, then three steps that each wait
                // 1 s and take 1 s. That reaches 1 after 10 s in total, with the black overlay
                // fully opaque.
                launch {
                    delay(3000)

                    with(dimAnimatable) {
                        animateTo(targetValue = 0.25F, tween(1000))
                        animateTo(targetValue = 0.5F, tween(1000, delayMillis = 1000))
                        animateTo(targetValue = 0.75F, tween(1000, delayMillis = 1000))
                        animateTo(targetValue = 1F, tween(1000, delayMillis = 1000))
                    }

                    // Reports the bubble's point once the overlay is fully dark.
                    onBubbleDisappear(communityBubbleData.bubblePoint)
                }

                // The scale timeline mirrors the dim timeline, from 0.75 down to 0 on the same 10
                // s clock, so the bubble shrinks away as it darkens.
                launch {
                    delay(3000)

                    with(scaleAnimatable) {
                        animateTo(targetValue = 0.75F, tween(1000))
                        animateTo(targetValue = 0.5F, tween(1000, delayMillis = 1000))
                        animateTo(targetValue = 0.25F, tween(1000, delayMillis = 1000))
                        animateTo(targetValue = 0F, tween(1000, delayMillis = 1000))
                    }

                    // Reports the same point as the dim coroutine, at about the same moment.
                    onBubbleDisappear(communityBubbleData.bubblePoint)
                }


                // Turns the angle from 0 to 360 every 3 s and restarts, with no end. The coroutine
                // ends only when the effect is cancelled.
                launch {
                    thetaAnimatable.animateTo(
                        targetValue = 360F,
                        animationSpec = infiniteRepeatable(
                            animation = tween(durationMillis = 3000, easing = FastOutSlowInEasing),
                            repeatMode = RepeatMode.Restart
                        )
                    )
                }
            }
        }
        // The offset is the orbit point times 0.1 in dp. With xPos 500, yPos 300, yAmplitude 40
        // and θ 0, it gives x = 50 dp and y = 34 dp. The visible circle therefore has a radius of
        // yAmplitude × 0.1 dp.
        Card(
            modifier = Modifier
                .scale(scaleAnimatable.value)
                .padding(15.dp)
                .offset(
                    x = x(
                        communityBubbleData.bubblePoint.xPos.toFloat(),
                        yAmplitude,
                        (thetaAnimatable.asState().value).toDouble()
                    ).dp * 0.1F,
                    y = y(
                        communityBubbleData.bubblePoint.yPos.toFloat(),
                        yAmplitude,
                        (thetaAnimatable.asState().value).toDouble()
                    ).dp * 0.1F
                ),
            backgroundColor = Color.Transparent
        ) {
            // The −4 dp spacing makes the mask image overlap the bubble stack by 4 dp.
            Row(
                horizontalArrangement = Arrangement.spacedBy((-4).dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Before the fade-in clears firstLaunch, the mask follows the fade-in alpha. After
                // that it follows the dim value, which rises as the bubble darkens.
                GlideImage(
                    imageModel = {communityBubbleData.maskUrl},
                    modifier = Modifier
                        .size(40.dp, 40.dp)
                        .alpha(if (firstLaunch) firstLaunchDimValue else dimAnimatable.asState().value),
                    requestOptions = {
                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                    },
                    imageOptions = ImageOptions(contentScale = ContentScale.Fit,
                        contentDescription = communityBubbleData.message,
                        alignment = Alignment.Center)
                )
                EggView(
                    communityBubbleData = communityBubbleData,
                    dimAlpha = dimAnimatable.asState().value,
                    blurAnimatableFirst,
                    blurAnimatableSecond,
                    lowerLayerVisibility,
                    firstLaunchDimValue,
                    onBubbleClick = onBubbleClick
                )
            }
        }
    }

    /**
     * Stacks the layers in Box order, so later children draw on top: halo, clickable body, text,
     * black overlay. The whole stack fades with firstLaunchDimValue.
     */
    @Composable
    fun EggView(
        communityBubbleData: CommunityBubbleData,
        dimAlpha: Float,
        blurValueFirst: Dp,
        blurValueSecond: Dp,
        lowerLayerVisibility: Int,
        firstLaunchDimValue: Float,
        onBubbleClick: (status: CommunityBubbleData) -> Unit,
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.alpha(firstLaunchDimValue)
        ) {
            // The halo takes the lighter 1 dp blur and the body takes the 4 dp blur. Both blurs
            // fall to 0 as the bubble shrinks.
            if (lowerLayerVisibility == 1) {
                BubbleShape(Modifier.blur(blurValueSecond))
            }
            BubbleShapeBlurred(
                communityBubbleData = communityBubbleData,
                modifier = Modifier.blur(blurValueFirst),
                onBubbleClick = onBubbleClick
            )

            BubbleContent(communityBubbleData)

            // Drawn last, so a rising dimAlpha darkens everything beneath it, the text included.
            BubbleShapeBlack(dimAlpha, modifier = Modifier.blur(blurValueSecond))
        }
    }
