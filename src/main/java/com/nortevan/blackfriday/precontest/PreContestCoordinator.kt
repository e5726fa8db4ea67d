package com.nortevan.blackfriday.precontest

import com.nortevan.share.ShareContentType2

/**
 * Bound into PreContestComponent; implemented by the controller hosting PreContestController.
 */
interface PreContestCoordinator {
    fun showBlackFriday()
    fun showShare(contentType: ShareContentType2)
}
