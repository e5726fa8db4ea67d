/*
 * Filters a flow's values, forwarding only dialog-dismissed events downstream and silently
 * dropping everything else.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class DialogDismissCollector(
  private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is AuctionDetailsEvent.OnDialogDismissed) {
      collector.emit(value)
    }
  }
}
