/*
 * Lays out the contest result page as a full-screen black column with 16dp side padding. It shows
 * a header and an info section built from the shared state, then a full-width tappable banner. The
 * screen keeps no state of its own. Every user action goes out through the callback parameters, so
 * the caller decides what closing, sharing, opening rankings or visiting the gift shop does.
 */
package com.nortevan.contest.result

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import garvizo.design.compose.theme.ThemeColors
import garvizo.design.compose.ui.Text2

@Composable
internal fun ContestResultScreen(
        state: ContestResultState,
        onClose: () -> Unit,
        onShare: (triviaId: String, sharedUserId: String) -> Unit,
        onExitToGiftShop: (slug: String) -> Unit,
        onRankingDetailsClick: (isGlobal: Boolean) -> Unit,
) {
    Column(
            modifier = Modifier.fillMaxSize()
                    .background(ThemeColors.black)
                    .padding(horizontal = 16.dp)
    ) {
        // The close and share callbacks go only to the header, and ranking taps go only to the
        // info block. onExitToGiftShop is used only by the banner below.
        ContestResultHeader(state, onClose, onShare)
        ContestResultInfo(state, onRankingDetailsClick)

        Spacer(modifier = Modifier.height(36.dp))
        // FillBounds stretches the banner image to whatever size the Box takes, which is its full
        // width by the label's wrapped height, so the image does not keep its aspect ratio.
        Box(
                modifier = Modifier.fillMaxWidth()
                        .paint(
                                painter = painterResource(id = ResultResourceIds.resultLayoutId),
                                contentScale = ContentScale.FillBounds
                        )
                        .clickable { onExitToGiftShop(state.giftShopSlug) }
        ) {
            // The label is uppercased after the resource lookup, so the string resource itself can
            // stay in normal case.
            Text2(
                    text = stringResource(id = R.string.contest_result_exit_to_gift_shop).uppercase(),
                    modifier = Modifier.wrapContentHeight()
                            .align(Alignment.Center),
                    textAlign = TextAlign.Center
            )
        }
    }
}
