/*
 * Builds a LoadBackPhoto intent from the item's back photo URI, which must already be non-null.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.ChinaIdInformationItem
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

object BackPhotoLoadedMapper :(ChinaIdInformationItem) -> Intent by ({
    Intent.LoadBackPhoto(it.backPhotoUri!!)
})
