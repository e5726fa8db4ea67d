/*
 * Bundles the inputs of one share menu session that are handed to the component builder.
 * shareItems is not stored: it is read again from contentType on every access.
 */
package com.nortevan.legacysharing.di

import com.nortevan.legacysharing.ShareContentType
import com.nortevan.legacysharing.ShareHandler
import com.nortevan.legacysharing.ShareOption
import com.nortevan.sharing.SnapCreativeHelper

class ShareParams(
    val contentType: ShareContentType,
    val shareInteractor: ShareHandler,
    val snapKitHelper: SnapCreativeHelper,
    val productSlug: String,
    val cacheDirectoryPath: String,
    val shouldRewardForSharing: Boolean,
) {

    val shareItems: List<ShareOption>
        get() = contentType.getShareOptions()

}
