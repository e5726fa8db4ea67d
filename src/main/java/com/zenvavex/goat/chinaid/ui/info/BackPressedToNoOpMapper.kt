/*
 * Maps every BackPressed intent to NoOp so the final filter drops it.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

object BackPressedToNoOpMapper: (Intent.BackPressed) -> ChinaIdInformationViewModel.Intent by ({
    ChinaIdInformationViewModel.Intent.NoOp
})
