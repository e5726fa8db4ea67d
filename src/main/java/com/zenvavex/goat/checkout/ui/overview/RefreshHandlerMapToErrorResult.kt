package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.Update

/**
 * Wraps the failure unchanged so the Error state keeps its cause.
 */
final class RefreshHandlerMapToErrorResult : (Throwable) -> Update {

  companion object {

    val INSTANCE = RefreshHandlerMapToErrorResult()
  }

  override fun invoke(it: Throwable): Update {
    return Update.Error(it)
  }
}
