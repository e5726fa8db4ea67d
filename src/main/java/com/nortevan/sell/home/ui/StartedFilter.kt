/*
 * Calls Q with Started::class.java on the Intent stream so that the result is typed i<Started>.
 */
package com.nortevan.sell.home.ui

import io.reactivex.i
import io.reactivex.m

object StartedFilter : m<SellFragmentViewModel.Intent, SellFragmentViewModel.Intent.Started> {
    override fun a(s: i<SellFragmentViewModel.Intent>): i<SellFragmentViewModel.Intent.Started> =
        s.Q(SellFragmentViewModel.Intent.Started::class.java)

}
