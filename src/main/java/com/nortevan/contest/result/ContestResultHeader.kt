/*
 * Draws a one-row header with the round counter on the left, the flag and username centred, and
 * share and close controls on the right. It reads everything from ContestResultState and holds no
 * state itself. Taps are reported through the two callbacks, so the caller decides what closing or
 * sharing does.
 */
package com.nortevan.contest.result

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import garvizo.design.compose.ui.Text2
import garvizo.design.compose.ui.annotation

@Composable
fun ContestResultHeader(
    state: ContestResultState,
    onClose: () -> Unit,
    onShare: (triviaAssetUrl: String, username: String) -> Unit
) {
    // Both values are nullable through contestResult. When it is null, the label below prints
    // RDnull/null; round 2 of 5 prints RD2/5.
    val currentRound = state.contestResult?.currentRound
    val totalRounds  = state.contestResult?.totalRounds

    // All three children sit in one Box and are placed by align, so they overlap rather than flow.
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {

        OverlineTextStyle(
            text = "RD$currentRound/$totalRounds",
            modifier   = Modifier.align(Alignment.CenterStart)
        )

        Row(
            modifier            = Modifier.align(Alignment.Center),
            verticalAlignment   = Alignment.CenterVertically
        ) {
            // The fixed 20 by 12 dp size keeps the layout steady while the flag loads from its
            // URL.
            AsyncImage(
                model               = state.countryFlagUrl,
                contentDescription  = null,
                modifier            = Modifier.width(20.dp).height(12.dp)
            )
            Text(
                text       = state.username,
                modifier   = Modifier.padding(horizontal = 8.dp),
                fontSize   = 12.sp,
                fontWeight = FontWeight.Bold,
                overflow   = TextOverflow.Ellipsis
            )
        }

        Row(
            modifier            = Modifier.align(Alignment.CenterEnd),
            verticalAlignment   = Alignment.CenterVertically
        ) {
            // Sharing appears only for the viewer's own results; otherwise the row holds just the
            // close icon.
            if (state.isViewingOwnResults) {
                // The order of the modifiers means the border surrounds the 4 dp padding and the
                // click area covers the padded box. The arguments to onShare follow the same order
                // as the fields of ShareContestResult.
                annotation(
                    text  = stringResource(R.string.share),
                    modifier    = Modifier
                        .border(0.5.dp, Color.White)
                        .clickable { onShare(state.triviaAssetUrl, state.username) }
                        .padding(4.dp),
                    color       = Color.White
                )
            }

            // The close icon is shown in every case and passes its tap straight to onClose.
            Icon(
                imageVector         = Icons.Filled.Close,
                contentDescription  = "",
                modifier            = Modifier.clickable { onClose() },
                tint                = Color.White
            )
        }
    }
}
