/*
 * Renders a ticket panel centered over a full-screen backdrop; tapping the backdrop or the close
 * button calls onClose. Inside the panel, a lazy list shows a large header, then an optional
 * loading item, then one row per ticket. A compact header is drawn over the top of the list and
 * becomes opaque once the large header has scrolled up under it. Both headers report their pixel
 * heights into state, and a derived flag compares those heights with the list's scroll position.
 * Counts and quantities are formatted with the number format of the configuration's first locale.
 */
package com.nortevan.contest.tickets

import android.content.res.Configuration
import android.icu.text.NumberFormat

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.nortevan.contst.tickets.TicketsState
import com.nortevan.utils.ui.verticalFraction
import garvizo.design.compose.theme.ThemeColors

@Composable
public fun Tickets(
  state: TicketsState,
  modifier: Modifier = Modifier,
  onClose: () -> Unit = {},
) {
  // Both clickables below use this source with indication null, so taps on the backdrop or the
  // panel show no ripple.
  val interactionSource = remember { MutableInteractionSource() }
  Box(
    modifier = modifier
      .fillMaxSize()
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClose() },
      ),
    contentAlignment = Alignment.Center,
  ) {
    Surface(
      modifier = Modifier
        // eat clicks so interior cannot dismiss the panel
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          onClick = {},
        )
        .padding(horizontal = 20.dp)
        .fillMaxWidth()
        .verticalFraction(0.65f)
        .animateContentSize(),
      shape = RoundedCornerShape(0.dp),
      color = ThemeColors.black,
      border = BorderStroke(1.dp, ThemeColors.white),
    ) {
      Box {
        // Both heights stay 0 until the first layout reports them; with both at 0 the overlay test
        // reads 0 - 0 <= 0, so the compact header starts visible.
        var collapsedHeaderHeightPx by remember { mutableStateOf(0) }
        var expandedHeaderHeightPx by remember { mutableStateOf(0) }
        val listState = rememberLazyListState()
        // Example: with an expanded header of 400 px and a compact one of 120 px, the overlay
        // appears once the scroll offset reaches 280 px, when the visible rest of the big header
        // is no taller than the overlay. derivedStateOf only recomposes when the Boolean flips,
        // not on every scroll pixel.
        val showOverlay by remember {
          derivedStateOf {
            // If we're near the top, the big header is on-screen -> show overlay hidden.
            // Once the big header is fully off-screen-ish, reveal overlay.
            expandedHeaderHeightPx - listState.firstVisibleItemScrollOffset <= collapsedHeaderHeightPx ||
                listState.firstVisibleItemIndex > 0
          }
        }

        LazyColumn(
          state = listState,
          modifier = Modifier.fillMaxWidth(),
          contentPadding = PaddingValues(vertical = 16.dp),
        ) {
          // The header must stay item 0, because firstVisibleItemScrollOffset measures into the
          // header only while firstVisibleItemIndex is 0; any larger index means it has scrolled
          // fully off.
          item {
            ExpandedHeader(
              activeTickets = state.activeTickets,
              totalTickets = state.totalTickets,
              modifier = Modifier.onSizeChanged { expandedHeaderHeightPx = it.height },
            )
          }
          if (state.isLoading) {
            // The loading item is placed after the header so that it never shifts the header away
            // from index 0.
            item(content = TicketsComposables.lazyItemLambda)
          }
          items(state.ticketsList) { ticket ->
            Row(
              modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            ) {
              Text(
                text = ticket.title,
                fontSize = 11.sp,
                modifier = Modifier.weight(1f),
              )
              // Incremental tickets get "+" and all others get "-"; for example, 1200 under an
              // en-US locale shows as "+1,200".
              Text(
                text = (if (ticket.incremental) "+" else "-") + LocalConfiguration.numberFormat.format(ticket.quantity),
                fontSize = 11.sp,
                modifier = Modifier.padding(start = 8.dp),
              )
            }
          }
        }
        // The compact header is declared after the list inside the Box, so it draws on top of the
        // list's top edge.
        CollapsedHeader(
          activeTickets = state.activeTickets,
          totalTickets = state.totalTickets,
          modifier = Modifier.onSizeChanged { collapsedHeaderHeightPx = it.height },
          isVisible = showOverlay,
        )

        // The button is declared last, so it sits above both the list and the compact header in
        // the top-end corner.
        Button(
          onClick = onClose,
          modifier = Modifier
            .align(Alignment.TopEnd),
        ) {
          Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
      }

    }
  }
}

@Composable
internal fun ExpandedHeader(
  activeTickets: Long,
  totalTickets: Long,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = 48.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(id = R.string.active_tickets),
      fontSize = 9.sp,
    )
    val numberFormat = LocalConfiguration.numberFormat
    Text(
      text = numberFormat.format(activeTickets) + "/" + numberFormat.format(totalTickets),
      fontSize = 13.sp,
      fontWeight = FontWeight.Bold,
      modifier = Modifier.padding(top = 4.dp),
    )
  }
}

@Composable
internal fun CollapsedHeader(
  activeTickets: Long,
  totalTickets: Long,
  modifier: Modifier = Modifier,
  isVisible: Boolean = true,
) {
  // Alpha hides the row instead of removing it, so it stays measured and onSizeChanged keeps
  // reporting its height. The black background stops list rows from showing through when the row
  // is visible.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .alpha(if (isVisible) 1f else 0f)
      .background(Color.Black)
      .padding(16.dp),
  ) {
    Text(
      text = stringResource(id = R.string.active_tickets) + ":",
      fontSize = 11.sp,
      modifier = Modifier.padding(end = 4.dp),
    )
    val numberFormat = LocalConfiguration.numberFormat
    Text(
      text = numberFormat.format(activeTickets) + "/" + numberFormat.format(totalTickets),
      fontSize = 11.sp,
      fontWeight = FontWeight.Bold,
    )
  }
}

// Number format for the first locale of the current configuration.
private val CompositionLocal<Configuration>.numberFormat: NumberFormat
  @Composable
  get() = NumberFormat.getNumberInstance(current.locales[0])
