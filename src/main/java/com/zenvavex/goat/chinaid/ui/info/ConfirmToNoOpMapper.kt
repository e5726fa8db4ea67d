/*
 * Maps every ConfirmIntent to NoOp so the final filter drops it.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

object ConfirmToNoOpMapper : (Intent.ConfirmIntent) -> ChinaIdInformationViewModel.Intent by ({
    ChinaIdInformationViewModel.Intent.NoOp
})
