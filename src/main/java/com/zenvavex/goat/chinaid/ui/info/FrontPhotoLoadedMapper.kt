/*
 * Builds a LoadFrontPhoto intent from the item's front photo URI, which must already be non-null.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.ChinaIdInformationItem
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

object FrontPhotoLoadedMapper :(ChinaIdInformationItem) -> Intent by ({
    Intent.LoadFrontPhoto(it.frontPhotoUri!!)
})
