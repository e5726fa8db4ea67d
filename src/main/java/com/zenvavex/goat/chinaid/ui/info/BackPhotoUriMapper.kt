/*
 * Selects the back photo URI, used as the key for distinct-change checks.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.ChinaIdInformationItem

object BackPhotoUriMapper: (ChinaIdInformationItem) -> String?  by (ChinaIdInformationItem::backPhotoUri)
