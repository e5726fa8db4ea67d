/*
 * Shows a product thumbnail that can be dragged out sideways and tapped to reveal a small caption
 * popup. The Box records its own layout coordinates, and the drag handler passes them to
 * onItemPicked along with the pointer change that first crossed horizontal touch slop. Two gesture
 * loops watch the same touches: the drag loop runs only while pickable is true, and the tap loop
 * always runs. The tap loop sets showPopup, which shows the popup, and the popup clears that flag
 * itself when dismissed.
 */
package goat.spaces.builder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumeDownChange
import androidx.compose.ui.input.pointer.consumePositionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import goat.spaces.model.ProductData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The modifier parameter is applied to the Image, not to the outer Box, though both are still
 * sized to 68 dp here.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun DrawerItem(
    productData: ProductData,
    pickable: Boolean,
    onItemPicked: (ProductData, PointerInputChange, LayoutCoordinates) -> Unit,
    modifier: Modifier = Modifier
) {
    // Stays null until the first layout pass, and no drag is reported while it is null.
    var coords by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // The tap loop turns this on, and only the popup's dismiss request turns it off.
    var showPopup by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .size(68.dp)
            .onGloballyPositioned { coords = it },
        contentAlignment = Alignment.TopStart
    ) {
        // Animates between full and half opacity when pickable changes, rather than jumping.
        val alpha: Float by animateFloatAsState(if (pickable) 1f else 0.5f)

        Image(
            bitmap = productData.imageBitmap,
            contentDescription = "${productData.releaseYear} ${productData.brandName}",
            modifier = modifier
                .alpha(alpha)
                .size(68.dp)
                .pointerInput(pickable) {
                    // The key is pickable, so this block is cancelled and restarted whenever
                    // pickable flips, which adds or drops the drag loop.
                    coroutineScope {
                        // launches the gesture handlers once; they start at once
                        // (the block itself starts with the first touch), so that touch reaches them
                        run {
                            if (pickable) {
                                launch(start = CoroutineStart.UNDISPATCHED) {
                                    forEachGesture {
                                        awaitPointerEventScope {
                                            val down = awaitFirstDown()
                                            // The callback runs on moves past horizontal slop.
                                            // Consuming the change ends the wait, and onItemPicked
                                            // receives that change with the Box coordinates. While
                                            // coords is null nothing is consumed, so the wait goes
                                            // on with later moves.
                                            awaitHorizontalTouchSlopOrCancellation(down.id) { change, _ ->
                                                if (coords != null) {
                                                    // coords is a delegated property, so the null check
                                                    // above cannot smart-cast it and the !! is needed.
                                                    onItemPicked(productData, change, coords!!)
                                                    change.consumePositionChange()
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            launch(start = CoroutineStart.UNDISPATCHED) {
                                forEachGesture {
                                    awaitPointerEventScope {
                                        val down = awaitFirstDown()

                                        try {
                                            // The tap window is ten long-press timeouts, so a 400
                                            // ms timeout gives 4 s. A press held longer throws
                                            // instead of showing the popup.
                                            withTimeout(viewConfiguration.longPressTimeoutMillis * 10) {
                                                val up = waitForUpOrCancellation()
                                                // Runs once the wait returns, whether it ended in a
                                                // release or a cancellation.
                                                showPopup = true
                                                // popup will be hidden on dismiss request from Popup below
                                                up
                                            }
                                        } catch (e: PointerEventTimeoutCancellationException) {
                                            // Reached only when the press outlasts the window. The
                                            // down change is marked consumed and showPopup is left
                                            // unchanged.
                                            down.consumeDownChange()
                                        }
                                    }
                                }
                            }

                            // Waits here for a release or cancellation; the handlers above keep
                            // running after it.
                            awaitPointerEventScope {
                                waitForUpOrCancellation()
                            }
                        }
                    }
                }
        )
        // The outer visibility has no transitions of its own. The fade and slide come from the
        // inner block, which follows this visibility's transition.
        AnimatedVisibility(
            visible = showPopup,
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            // showPopup goes false only through onDismissRequest, when the popup asks to close.
            Popup(
                popupPositionProvider = object : PopupPositionProvider {
                    override fun calculatePosition(
                        anchorBounds: IntRect,
                        windowSize: IntSize,
                        layoutDirection: LayoutDirection,
                        popupContentSize: IntSize
                    ): IntOffset {
                        val anchor = anchorBounds.topLeft
                        // For example, an anchor top-left of (200, 100) and a popup of 80×20 give
                        // an offset of (80, -10) and a position of (120, 110). The popup's right
                        // edge then meets the anchor's left edge, and its top sits half its height
                        // below the anchor's top.
                        val offset = IntOffset(popupContentSize.width, -popupContentSize.height / 2)
                        return IntOffset(anchor.x - offset.x, anchor.y - offset.y)
                    }
                },
                onDismissRequest = { showPopup = false }
            ) {
                // Reads the outer transition's state, so the caption fades and slides in on show
                // and reverses as the outer visibility exits.
                this@AnimatedVisibility.transition.AnimatedVisibility(
                    visible = { it == EnterExitState.Visible },
                    enter = fadeIn() + slideInHorizontally(),
                    exit = fadeOut() + slideOutHorizontally()
                ) {
                    Surface(
                        color = Color.White,
                        contentColor = Color.Black,
                        border = BorderStroke(0.5.dp, Color.Black),
                    ) {
                        // Uses the same text as the image's content description.
                        Text(
                            text = "${productData.releaseYear} ${productData.brandName}",
                            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                        )
                    }
                }
            }
        }
    }
}
