/*
 * Draws the black, fixed-height header of the drops timeline. It stacks a red notice line, a faint
 * divider and an overlay area. In that overlay area, isBlackFridayView selects between a native
 * media view with a share button and a plain text label. A close bar sits at top center in both
 * modes. The three click callbacks are run directly from clickable modifiers, and the media view
 * receives the asset and player manager handed in by the caller.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

@Composable
fun Header(
    isBlackFridayView: Boolean,
    closeClickListener: () -> Unit,
    infoClickListener: () -> Unit,
    shareClickListener: () -> Unit,
    dropsHeaderAsset: BFMediaAsset?,
    playerViewsManager: PlayerViewsManager,
) {
    // The 90dp height is shared: the notice text and divider take their own height, and the
    // overlay Box below fills whatever remains.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .background(Color.Black),
    ) {
        Text(
            text = stringResource(R.string.dutiesAtCheckout),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 8.dp),
            color = Color.Red,
            fontSize = 9.sp,
        )
        // A 0.5dp red rule at 30% opacity separating the notice from the content area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .alpha(0.3f)
                .background(Color.Red),
        )
        // A Box is used so the left content, close bar and share row can each be aligned
        // independently and overlap within the same space.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            if (isBlackFridayView) {
                // When the asset is null in this mode the left side stays empty; it does not fall
                // back to the text label.
                dropsHeaderAsset?.let { asset ->
                    val modifierHeader = Modifier
                        .padding(start = 16.dp, top = 25.dp, bottom = 16.dp)
                        .fillMaxHeight()
                        .width(94.dp)
                        .align(Alignment.CenterStart)

                    // The factory creates the view once when it is first shown. The update block
                    // applies the current asset and manager on each recomposition.
                    AndroidView(
                        factory = { ctx ->
                            BFMediaAssetView(ctx, null
                            ).apply {
                                playerViewListener = playerViewsManager
                                mediaAsset = asset
                            }
                        },
                        update = { view ->
                            view.playerViewListener = playerViewsManager
                            view.mediaAsset = asset
                        },
                        modifier = modifierHeader.aspectRatio(asset.aspectRatio),
                    )
                }
            } else {
                // The label shown outside Black Friday mode, at weight Black and a larger size
                // than the notice text.
                Text(
                    text = stringResource(R.string.drops),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterStart),
                    color = Color.Red,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Black,
                )
            }

            // Because clickable comes after padding and the size modifiers, taps register only on
            // the 16 by 1 dp bar itself, not on its 10dp vertical padding.
            Box(
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .width(16.dp)
                    .height(1.dp)
                    .background(Color.Red)
                    .align(Alignment.TopCenter)
                    .clickable { closeClickListener() },
            )

            // Checked separately from the asset, so the share button appears in this mode even
            // when dropsHeaderAsset is null.
            if (isBlackFridayView) {
                // The 8dp top padding moves the row slightly below the vertical center of the
                // overlay area.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp, end = 16.dp)
                        .align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // The border is applied before the padding, so it encloses the text plus 4dp
                    // on each side. Clickable is applied after the padding, so only the text area
                    // inside that padding responds to taps.
                    Text(
                        text = stringResource(R.string.share),
                        modifier = Modifier
                            .border(
                                width = 0.5.dp,
                                color = Color.Red,
                            )
                            .padding(all = 4.dp)
                            .clickable { shareClickListener() },
                        color = Color.Red,
                        fontSize = 11.sp,
                    )

                }
            }
        }
    }
}
