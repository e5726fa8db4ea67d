package com.zenvavex.goat.contest.ui.pre

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The terms link of the pre-contest text: drawn in [linkColor], and a tap sends RulesOpened, which
 * PreBlackFridayViewModel turns into the OpenRules event that opens the terms page.
 */
internal class TermsLinkSpan(
    private val controller: PreBlackFridayController,
    private val linkColor: Int,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        controller.intentSubject.onNext(PreBlackFridayViewModel.Intent.RulesOpened)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = linkColor
    }
}
