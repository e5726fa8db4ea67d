/*
 * Navigation hooks implemented by the target controller: open Black Friday, or share content of a
 * given type.
 */
package com.nortevan.blackfriday.precontest

import com.nortevan.share.ShareContentType

interface PreContestCoordinator {
    fun showBlackFriday()
    fun showShare(contentType: ShareContentType)
}
