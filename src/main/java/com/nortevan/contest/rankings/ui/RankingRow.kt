/*
 * Draws one row of a rankings table and the header above it. TableColumnHeader and RankingRow
 * share the same row padding and column layout: 32dp rank, a weighted user column with 8dp
 * horizontal padding, 48dp location and 80dp finish time. Keeping these equal is what lines each
 * cell up under its label, so a width change must be made in both functions. RankingRow builds its
 * cells from the private UserCell and LocationCell, and all row text goes through BoldText.
 */
package com.nortevan.contest.rankings.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.nortevan.contest.rankings.Ranking

/**
 * Shared text style for row cells: 11sp bold. By default it uses 14sp line height and clips text
 * that overflows.
 */
@Composable
fun BoldText(
    text: String,
    modifier: Modifier = Modifier,
    lineHeight: TextUnit = 14.sp,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip
) {
    Text(
        text = text,
        modifier = modifier,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow
    )
}

@Composable
private fun LocationCell(countryCode: String, direction: Ranking.ChangeDirection, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        BoldText(countryCode, Modifier.width(32.dp))
        // A null id means the direction has no icon, so the cell shows only the country code.
        val iconId = iconResId(direction)
        if (iconId != null) {
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.padding(end = 2.dp)
            )
        }
    }
}

@Composable
fun TableColumnHeader(modifier: Modifier = Modifier) {
    // This padding matches RankingRow so that header labels sit above their cells.
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(ColumnLabels.rankHeader),
            modifier = Modifier.width(32.dp),
            fontSize = 9.sp,
            lineHeight = 9.sp
        )
        // Takes whatever width the three fixed columns leave, as the user cell does in RankingRow.
        Text(
            text = stringResource(ColumnLabels.userHeader),
            modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
            fontSize = 9.sp,
            lineHeight = 9.sp
        )
        Text(
            text = stringResource(ColumnLabels.locationHeader),
            modifier = Modifier.width(48.dp),
            fontSize = 9.sp,
            lineHeight = 9.sp
        )
        Text(
            text = stringResource(ColumnLabels.finishTimeHeader),
            modifier = Modifier.width(80.dp),
            fontSize = 9.sp,
            textAlign = TextAlign.End,
            lineHeight = 9.sp
        )
    }
}

@Composable
private fun UserCell(countryFlagUrl: String, maskedUsername: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The flag has a fixed 20 by 12dp size, so the row height does not change while the image
        // loads.
        AsyncImage(
            model = countryFlagUrl,
            contentDescription = null,
            modifier = Modifier.width(20.dp).height(12.dp),
            placeholder = coilDebugPlaceholder()
        )
        // Weight lets the name fill the space after the flag, and Ellipsis cuts a long name with
        // "…" instead of pushing later columns out.
        BoldText(
            maskedUsername,
            Modifier.padding(horizontal = 8.dp).weight(1f),
            overflow = TextOverflow.Ellipsis
        )
    }
}

// In previews images are not loaded, so a solid color stands in for the flag.
@Composable
private fun coilDebugPlaceholder(): Painter? {
    val isDebug = LocalInspectionMode.current
    // Outside inspection mode this is null, so AsyncImage draws nothing until the flag has loaded.
    val placeholder = if (isDebug) ColorPainter(Color.Gray) else null
    return placeholder
}

/**
 * Up maps to rankingsEmptyId and Down maps to rankingsHeaderId. Any other direction falls to the
 * else branch and yields null.
 */
private fun iconResId(changeDirection: Ranking.ChangeDirection): Int? {
    return when (changeDirection) {
        Ranking.ChangeDirection.Up -> RankingsResourceIds.rankingsEmptyId
        Ranking.ChangeDirection.Down -> RankingsResourceIds.rankingsHeaderId
        else -> null
    }
}

@Composable
fun RankingRow(
    rank: Int,
    maskedUsername: String,
    countryFlagUrl: String,
    countryCode: String,
    changeDirection: Ranking.ChangeDirection,
    finishTime: String?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // widthIn sets only a minimum, so a rank too wide for 32dp makes this cell wider, while
        // the header's rank label has a fixed 32dp width.
        BoldText(rank.toString(), Modifier.widthIn(min = 32.dp))
        UserCell(countryFlagUrl, maskedUsername, Modifier.weight(1f).padding(horizontal = 8.dp))
        LocationCell(countryCode, changeDirection, Modifier.width(48.dp))
        // With a null finish time the row has no 80dp trailing cell, so the last cell in the row
        // is the location column.
        if (finishTime != null) {
            BoldText(finishTime, Modifier.width(80.dp), textAlign = TextAlign.End)
        }
    }
}
