/*
 * Selects the front photo URI, the key for distinct-change checks.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.ChinaIdInformationItem

object FrontPhotoUriMapper: (ChinaIdInformationItem) -> String?  by (ChinaIdInformationItem::frontPhotoUri)
