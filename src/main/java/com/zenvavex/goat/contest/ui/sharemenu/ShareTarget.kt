/*
 * Lists the apps and channels the share menu can send to. Each entry carries its icon and title
 * resource ids, the resource ids of the error shown when that option is absent, and the package
 * and activity class used to target it. ShareContentType.targets exposes every entry in
 * declaration order.
 */
package com.zenvavex.goat.contest.ui.sharemenu

import com.zenvavex.goat.contest.ContestDrawables
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.api.request.ShareChannel

/**
 * channel is null only for SMS; packageName and directClassName are null wherever no specific app
 * or activity is named.
 */
enum class ShareTarget(
    val channel: ShareChannel?,
    val icon: Int,
    val title: Int,
    val optionAbsentErrorTitle: Int,
    val optionAbsentErrorDescription: Int,
    val packageName: String?,
    val directClassName: String?
) {
    /**
     * Both Instagram entries share one package and the same error text, and differ only in
     * channel, title and handler activity.
     */
    INSTAGRAM_STORY(
        channel = ShareChannel.INSTAGRAM_STORY,
        icon = ContestDrawables.instagramIcon,
        title = StringIds.instagramStoryTitle,
        optionAbsentErrorTitle = StringIds.instagramAbsentErrorTitle,
        optionAbsentErrorDescription = StringIds.instagramAbsentErrorDescription,
        packageName = "com.instagram.android",
        directClassName = "com.instagram.share.handleractivity.StoryShareHandlerActivity"
    ),
    INSTAGRAM_POST(
        channel = ShareChannel.INSTAGRAM,
        icon = ContestDrawables.instagramIcon,
        title = StringIds.instagramPostTitle,
        optionAbsentErrorTitle = StringIds.instagramAbsentErrorTitle,
        optionAbsentErrorDescription = StringIds.instagramAbsentErrorDescription,
        packageName = "com.instagram.android",
        directClassName = "com.instagram.share.handleractivity.ShareHandlerActivity"
    ),
    SNAPCHAT(
        channel = ShareChannel.SNAPCHAT,
        icon = ContestDrawables.snapchatIcon,
        title = StringIds.snapchatTitle,
        optionAbsentErrorTitle = StringIds.snapchatAbsentErrorTitle,
        optionAbsentErrorDescription = StringIds.snapchatAbsentErrorDescription,
        packageName = "com.snapchat.android",
        directClassName = null
    ),
    /**
     * Error ids of 0 mean no absent-option title or description resource is given, as also for
     * SMS.
     */
    TWITTER(
        channel = ShareChannel.TWITTER,
        icon = ContestDrawables.twitterIcon,
        title = StringIds.twitterTitle,
        optionAbsentErrorTitle = 0,
        optionAbsentErrorDescription = 0,
        packageName = "com.twitter.android",
        directClassName = "com.twitter.composer.ComposerActivity"
    ),
    FACEBOOK(
        channel = ShareChannel.FACEBOOK,
        icon = ContestDrawables.facebookIcon,
        title = StringIds.facebookTitle,
        optionAbsentErrorTitle = StringIds.facebookAbsentErrorTitle,
        optionAbsentErrorDescription = StringIds.facebookAbsentErrorDescription,
        packageName = "com.facebook.katana",
        directClassName = null
    ),
    /**
     * The only entry with no channel, package or activity class, so nothing ties it to one app.
     */
    SMS(
        channel = null,
        icon = ContestDrawables.smsIcon,
        title = StringIds.smsTitle,
        optionAbsentErrorTitle = 0,
        optionAbsentErrorDescription = 0,
        packageName = null,
        directClassName = null
    )
}
