/*
 * Wraps an upstream flow so each collector sees only dialog-dismissed events; every collect starts
 * a fresh upstream collection filtered by DialogDismissCollector.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DialogDismissFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(DialogDismissCollector(collector))
  }
}
