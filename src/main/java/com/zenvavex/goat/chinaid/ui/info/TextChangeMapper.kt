/*
 * Turns each CharSequence, such as an ID field text change, into ChineseIdNumberChanged holding it
 * as a String.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

internal object TextChangeMapper : (CharSequence) -> Intent.ChineseIdNumberChanged {
    override fun invoke(input: CharSequence) =
        Intent.ChineseIdNumberChanged(input.toString())
}
