/*
 * Places community message bubbles at random free spots from a grid of screen points and draws
 * them. On each recomposition, CommunityFeedView takes the latest bubble from the view model's
 * flow, gives it a point that is not taken, marks that point taken, and adds the bubble to a
 * remembered list. MainScreen draws every listed bubble at its point. When a bubble view reports
 * that its timer has ended, its point is released. Both composables share the mutable taken flags
 * on the point objects.
 */
package com.nortevan.blackfriday.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import com.zenvavex.goat.utils.StringUtils

object CommunityFeedView {

    /**
     * Measures the child with the incoming constraints and fills the maximum width and height. It
     * then pins the child's top-left corner at the given pixel offset, so (120, 300) draws it 120
     * px right and 300 px down.
     */
    private fun Modifier.placeItToLocation(placeItToLocationX: Int, placeItToLocationY: Int) =
        this.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeable.place(placeItToLocationX, placeItToLocationY)
            }
        }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun CommunityFeedView(
        widthInPx: Int,
        heightInPx: Int,
        communityViewModel: CommunityViewModel,
        onBubbleClick: (CommunityBubbleData) -> Unit,
        onCommunityFeedClick: () -> Unit,
        stopAnimation: Boolean = false
    ) {
        // Keyed on the size, so a new width or height rebuilds the galaxy. It is held in state, so
        // the reassignment below causes a recomposition.
        var pointGalaxy by remember(widthInPx, heightInPx) {
            mutableStateOf(CommunityUtil.constructPointsGalaxy(widthInPx, heightInPx))
        }

        MaterialTheme(typography = GoatType) {
            Surface(onClick = onCommunityFeedClick, color = Color.Transparent) {

                val rememberedList: SnapshotStateList<CommunityBubbleData> = remember { mutableStateListOf() }
                val bubbleInput by communityViewModel.bubbleInputFlow.collectAsState()

                // Pick a free point; rebuild the galaxy when every point is taken
                lateinit var randomPoint: CommunityPointData
                pointGalaxy.shuffled()
                // A point is eligible only while its taken flag is false. Bubbles release their
                // flags through onBubbleDisappear.
                val freePoints = pointGalaxy.filter { !it.taken }
                if (freePoints.isNotEmpty()) {
                    randomPoint = freePoints.random()
                } else {
                    // With every point taken, a fresh galaxy replaces the old one, and the pick is
                    // filtered again on taken.
                    pointGalaxy = CommunityUtil.constructPointsGalaxy(widthInPx, heightInPx)
                    pointGalaxy.shuffled()
                    randomPoint = pointGalaxy.filter { !it.taken }.random()
                }

                // Stores the point on the bubble object itself, which is where MainScreen reads
                // its placement.
                bubbleInput.bubblePoint = randomPoint

                // map is used only for its side effect. Data-class equality compares xPos, yPos
                // and taken, so every equal point is flagged.
                pointGalaxy.map { point -> if (point == randomPoint) { point.taken = true } }

                // Uses an identity check, so re-emitting the same instance never duplicates it. A
                // new object with equal content is still added.
                if (rememberedList.none { it === bubbleInput }) rememberedList.add(bubbleInput)

                ///////////////////////////////////////
                //                                   //
                //  Draw main screen with bubbles    //
                //                                   //
                ///////////////////////////////////////

                MainScreen(
                    rememberedList = rememberedList,
                    onBubbleDisappear = { bubblePoint ->
                                        pointGalaxy.map { point -> if (point == bubblePoint) { point.taken = false } }
                                        },
                    onBubbleClick = onBubbleClick,
                    stopAnimation = stopAnimation
                )
            }
        }

    }


    /**
     * Draws each remembered bubble that passes StringUtils.hasText, full-screen but offset to its
     * own point.
     */
    @Composable
    fun MainScreen(rememberedList: MutableList<CommunityBubbleData>,
                   onBubbleDisappear: (CommunityPointData) -> Unit,
                   onBubbleClick: (CommunityBubbleData) -> Unit,
                   stopAnimation: Boolean = false) {
        // Picked once from 60 to 80 inclusive and shared by every bubble this MainScreen draws.
        val bubbleWidth = remember { mutableStateOf( (60..80).random().toFloat() ) }

        // Ensure bubbles only get drawn when not empty string input
        rememberedList
            .filter { StringUtils.hasText(it.message) }
            .forEach { item ->
                Box(modifier = Modifier.fillMaxSize().placeItToLocation(item.bubblePoint.xPos, item.bubblePoint.yPos)) {
                    // The bubble hands its point back through onTimerEnd so the feed can clear
                    // that point's taken flag.
                    CommunityBubbleView(
                        item = item,
                        initialBubbleWidth = bubbleWidth.value,
                        onTimerEnd = onBubbleDisappear,
                        onBubbleClick = onBubbleClick,
                        stopAnimation = stopAnimation
                    )
                }
            }
    }
}
