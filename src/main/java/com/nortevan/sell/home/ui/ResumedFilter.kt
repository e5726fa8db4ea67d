/*
 * Gives a stream of Intent the element type Resumed by handing Resumed::class.java to Q on the
 * input stream.
 */
package com.nortevan.sell.home.ui

import io.reactivex.i
import io.reactivex.m

object ResumedFilter : m<SellFragmentViewModel.Intent, SellFragmentViewModel.Intent.Resumed> {
    override fun a(s: i<SellFragmentViewModel.Intent>): i<SellFragmentViewModel.Intent.Resumed> =
        s.Q(SellFragmentViewModel.Intent.Resumed::class.java)
}
