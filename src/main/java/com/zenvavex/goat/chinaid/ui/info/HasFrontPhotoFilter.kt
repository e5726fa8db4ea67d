/*
 * Passes only items whose front photo URI is non-null.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.ChinaIdInformationItem

object HasFrontPhotoFilter :(ChinaIdInformationItem) -> Boolean by ({ it.frontPhotoUri != null })
