/*
 * Draws a bordered card that shows a user's trivia ranking. The top row has a small flag image and
 * a label. The label is country-specific when the ranking has a country code, and global
 * otherwise. Below that, the rank and the total user count are printed in bold, formatted for the
 * device's primary locale.
 */
package com.nortevan.contest.result

import android.icu.text.NumberFormat
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.nortevan.trivia.TriviaProfileRanking
import garvizo.design.compose.theme.ThemeColors

/**
 * Reads only flagAssetUrl, countryCode, rank and totalUsers from the ranking and has no state of
 * its own.
 */
@Composable
fun TriviaRankingDetails(
    ranking: TriviaProfileRanking,
    modifier: Modifier = Modifier,
) {
    // A thin border at 35% opacity of the theme border colour frames the content, with 12dp of
    // inner padding.
    Column(
        modifier = modifier
            .border(BorderStroke(1.dp, ThemeColors.border.copy(alpha = 0.35f)))
            .padding(12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The flag is fixed at 12x12dp and has a null content description, so accessibility
            // services treat it as decorative.
            AsyncImage(
                model = ranking.flagAssetUrl,
                contentDescription = null,
                modifier = Modifier
                    .width(12.dp)
                    .height(12.dp)
            )

            // A non-null country code gives, for example, "[BR] " followed by the localized
            // country-ranking string; a null code gives the global-ranking string alone. The
            // weight makes the label fill the row's remaining width.
            Text(
                text = ranking.countryCode?.let {
                    "[${ranking.countryCode}] ${stringResource(id = R.string.contest_your_ranking_in_country)}"
                } ?: stringResource(id = R.string.contest_your_global_ranking),
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .weight(1f),
                fontSize = 9.sp,
            )
        }

        // The formatter uses the first locale of the current configuration, so digit grouping
        // follows the user's language. For example, 1234 and 56789 show as "1,234/56,789" in an
        // English locale.
        val numberFormat = NumberFormat.getNumberInstance(
            LocalConfiguration.current.locales.get(0)
        )
        Text(
            text = "${numberFormat.format(ranking.rank)}/${
                numberFormat.format(ranking.totalUsers)
            }",
            modifier = Modifier
                .padding(start = 2.dp, top = 16.dp),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
