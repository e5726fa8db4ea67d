/*
 * Converts a refresh failure into OverviewState.Error holding that throwable; the shared INSTANCE
 * carries no state of its own.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

final class RefreshHandlerMapToErrorResult : (Throwable) -> OverviewState {

  companion object {

    val INSTANCE = RefreshHandlerMapToErrorResult()
  }

  override fun invoke(it: Throwable): OverviewState {
    return OverviewState.Error(it)
  }
}
