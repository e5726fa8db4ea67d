/*
 * Sets the terms and privacy dialog's title and both button labels from fixed string resources
 * once inflation finishes; the controller inflates this view from its layout and casts the result
 * to it.
 */
package com.zenvavex.goat.dialog.termsprivacy

import android.content.Context
import android.util.AttributeSet
import com.zenvavex.goat.dialog.DialogStrings
import com.zenvavex.goat.dialog.goatdialog.GoatDialogView

class TermsPrivacyDialogView(context: Context, attrs: AttributeSet?) :
    GoatDialogView(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        title.text = resources.getString(DialogStrings.termsPrivacyTitle)
        dialogPositiveButton.text = resources.getString(DialogStrings.termsPrivacyPositiveButton)
        dialogNegativeButton.text = resources.getString(DialogStrings.termsPrivacyNegativeButton)
    }
}
