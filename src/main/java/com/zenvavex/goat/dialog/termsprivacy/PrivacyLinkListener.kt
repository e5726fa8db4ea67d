package com.zenvavex.goat.dialog.termsprivacy

import android.text.style.ClickableSpan
import android.view.View

/**
 * Click on the Privacy link in the dialog message, passed to the dialog's target controller.
 */
class PrivacyLinkListener(private val dialog: TermsPrivacyDialogController) : ClickableSpan() {
    override fun onClick(widget: View) {
        (dialog.targetController as? TermsPrivacyDialogController.TermsPrivacyListener)?.onPrivacyClicked()
    }
}
