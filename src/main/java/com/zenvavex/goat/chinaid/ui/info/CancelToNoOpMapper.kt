/*
 * Maps every CancelPhotoCapture intent to NoOp so the final filter drops it.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

object CancelToNoOpMapper: (Intent.CancelPhotoCapture) -> ChinaIdInformationViewModel.Intent by ({
    ChinaIdInformationViewModel.Intent.NoOp
})
