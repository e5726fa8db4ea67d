/*
 * Carries the share-menu inputs: content type, interactor, snap helper, product slug and cache
 * directory path. The offered share targets come straight from the content type, so changing them
 * means changing ShareContentType.
 */
package com.zenvavex.goat.contest.di

import com.zenvavex.goat.contest.helper.SnapShareHelper
import com.zenvavex.goat.contest.interactor.ShareInteractor2
import com.zenvavex.goat.contest.ui.sharemenu.ShareContentType
import com.zenvavex.goat.contest.ui.sharemenu.ShareTarget

class ShareModule(
    val contentType: ShareContentType,
    val shareInteractor: ShareInteractor2,
    val snapKitHelper: SnapShareHelper,
    val productSlug: String,
    val cacheDirectoryPath: String
) {
    fun getShareOptions(): List<ShareTarget> {
        return contentType.targets
    }
}
