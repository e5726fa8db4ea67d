/*
 * Extends the social game coordinator with a callback that shares content of a given type.
 */
package com.nortevan.contest.socialgame.recording

import com.nortevan.contest.socialgame.SocialGameCoordinator
import com.nortevan.share.ShareContentType

interface RecordingCoordinator : SocialGameCoordinator {

    fun shareContent(shareContentType: ShareContentType)
}
