/*
 * Passes only items whose back photo URI is non-null.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.ChinaIdInformationItem

object HasBackPhotoFilter :(ChinaIdInformationItem) -> Boolean by ({ it.backPhotoUri != null })
