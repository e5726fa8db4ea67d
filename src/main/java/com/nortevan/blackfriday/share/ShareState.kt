/*
 * Holds only the share asset, without the id or types that ShareContent carries.
 */
package com.nortevan.blackfriday.share

import com.nortevan.blackfriday.ShareAsset

data class ShareState(
    val shareAsset: ShareAsset,
)
