/*
 * Shows a titled horizontal strip of prize cards. Prizes draws the title and a LazyRow that
 * creates one Prize card per list entry, passing the claim callback down unchanged. Each card
 * shows an image loaded from its URL and a caption whose label depends on the prize type. Only
 * ProductPrize instances also get a bordered claim button that hands that prize to the callback,
 * and the default callback does nothing.
 */
package com.nortevan.contest.profile.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.nortevan.contest.profile.ContestResources
import com.nortevan.contest.profile.Prize
import com.nortevan.contest.profile.Prize.Type

@Composable
internal fun Prizes(
    prizes: List<Prize>,
    modifier: Modifier = Modifier,
    onClaimPrizeClick: (Prize.ProductPrize) -> Unit = {}
) {
    Column(
        modifier = modifier
    ) {
        Text(
            stringResource(ContestResources.prizesTitle),
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            fontSize = 11.sp,
            fontWeight = FontWeight.Black
        )
        // The row's 16dp horizontal content padding matches the title's start and end padding, so
        // the first card lines up with the title. If the list is empty, only the title is shown.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // No key is given, so cards are tracked by their position in the list rather than by
            // prize identity.
            items(prizes) { prize ->
                Prize(
                    prize = prize,
                    onClaimPrizeClick = onClaimPrizeClick
                )
            }
        }
    }
}

@Composable
internal fun Prize(
    prize: Prize,
    onClaimPrizeClick: (Prize.ProductPrize) -> Unit = {}
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services skip the image. Its fixed 96dp
        // square size keeps every card the same width.
        AsyncImage(
            model = prize.imageAssetUrl,
            contentDescription = null,
            modifier = Modifier
                .width(96.dp)
                .height(96.dp)
        )
        // The inner stringResource resolves the type label first, and that label is then used as
        // the format argument of the description string.
        Text(
            stringResource(
                ContestResources.prizeDescriptionFormat,
                stringResource(
                    when (prize.type) {
                        // This when is used as a value and has no else branch, so any new
                        // Prize.Type needs a label here or this stops compiling.
                        Type.DROP -> ContestResources.dropLabel
                        Type.AUCTION -> ContestResources.auctionLabel
                        Type.GAME -> ContestResources.gameLabel
                    }
                )
            ),
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 9.sp
        )
        // Only product prizes can be claimed
        if (prize is Prize.ProductPrize) {
            // The 96dp width matches the image, so the button lines up under it.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .width(96.dp)
                    .border(0.5.dp, Color.White)
                    .clickable {
                        // prize is smart-cast to ProductPrize here because it is an immutable
                        // parameter checked by the enclosing if.
                        onClaimPrizeClick(prize)
                    },
                contentAlignment = Alignment.Center
            ) {
                // Kotlin's uppercase() uses invariant-locale rules, so casing does not follow the
                // device language.
                Text(
                    stringResource(ContestResources.claimButtonText).uppercase(),
                    modifier = Modifier.padding(8.dp),
                    color = Color.White,
                    fontSize = 9.sp
                )
            }
        }
    }
}
