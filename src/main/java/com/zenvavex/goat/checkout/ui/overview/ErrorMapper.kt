package com.zenvavex.goat.checkout.ui.overview

object ErrorMapper: (Throwable) -> OrderOverviewViewState.Update {

    /**
     * Turns a failure into an Error update value rather than a stream error.
     */
    override fun invoke(throwable: Throwable): OrderOverviewViewState.Update = OrderOverviewViewState.Update.Error(throwable)
}
