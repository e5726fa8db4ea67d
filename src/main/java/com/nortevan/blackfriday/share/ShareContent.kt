/*
 * Bundles an id, a share asset and the share item and share types into one value that can be
 * serialized.
 */
package com.nortevan.blackfriday.share

import com.nortevan.blackfriday.ShareAsset
import com.nortevan.communitysharing.model.ShareItemType
import com.nortevan.communitysharing.model.ShareType
import java.io.Serializable

data class ShareContent(
    val id: String,
    val shareAsset: ShareAsset,
    val shareItemType: ShareItemType,
    val shareType: ShareType,
) : Serializable
