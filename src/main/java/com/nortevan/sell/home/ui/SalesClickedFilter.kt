/*
 * Turns an i<Intent> into an i<SalesClicked> by calling Q with SalesClicked::class.java, the same
 * shape as ResumedFilter and StartedFilter.
 */
package com.nortevan.sell.home.ui

import io.reactivex.i
import io.reactivex.m

object SalesClickedFilter : m<SellFragmentViewModel.Intent, SellFragmentViewModel.Intent.SalesClicked> {
    override fun a(s: i<SellFragmentViewModel.Intent>): i<SellFragmentViewModel.Intent.SalesClicked> =
        s.Q(SellFragmentViewModel.Intent.SalesClicked::class.java)
}
