/*
 * Renders one horizontal header row: a flag image loaded from a URL, the user name, an optional
 * country code, an optional ticket counter and a close button. A weighted spacer pushes the
 * counter and close button to the row's trailing edge. All taps are reported through the two
 * callbacks, whose defaults do nothing.
 */
package com.nortevan.contest.profile.ui

import android.icu.text.NumberFormat
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

@Composable
fun ProfileHeader(
    userName: String?,
    countryFlagUrl: String,
    countryCode: String?,
    availableTickets: Long?,
    totalTickets: Long?,
    modifier: Modifier = Modifier,
    onTicketCountClick: (availableTickets: Long, totalTickets: Long) -> Unit = { _, _ -> },
    onClose: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed at 20x12 dp; with a null description, accessibility services skip the flag.
        AsyncImage(
            model = countryFlagUrl,
            contentDescription = null,
            modifier =
                Modifier
                    .width(20.dp)
                    .height(12.dp),
        )

        // A null name renders as empty text, but its 8 dp horizontal padding still takes space.
        val safeUserName = userName ?: ""
        Text(
            text = safeUserName,
            modifier = Modifier.padding(horizontal = 8.dp),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
        )

        // The code text is left out entirely when null, not shown as blank.
        countryCode?.let { code ->
            Text(
                text = code,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // Takes all leftover width, so everything after it hugs the right edge.
        Spacer(modifier = Modifier.weight(1f))

        // Both counts are needed; if either is null the counter is hidden. Inside the branch both
        // are smart-cast to non-null Long, which the callback requires.
        if (availableTickets != null && totalTickets != null) {
            // Groups digits by the device's first configured locale, so 1200 and 5000 show as
            // "1,200/5,000" under US English.
            val numberFormat =
                NumberFormat.getNumberInstance(
                    LocalConfiguration.current
                        .locales
                        .get(0),
                )
            // Bordered ticket counter; tapping it reports both counts.
            Box(
                modifier =
                    Modifier
                        .border(0.5.dp, Color.White)
                        .clickable {
                            onTicketCountClick(availableTickets, totalTickets)
                        },
            ) {
                Text(
                    text = numberFormat.format(availableTickets) + "/" + numberFormat.format(totalTickets),
                    modifier = Modifier.padding(4.dp),
                    color = Color.White,
                    fontSize = 11.sp,
                )
            }
        }

        // The icon has no content description, so screen readers get no label for this button.
        TextButton(
            onClick = onClose,
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
    }
}
