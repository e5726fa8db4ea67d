/*
 * Lists the share targets offered for content. Each target pairs a ShareChannel with an icon, a
 * title and error strings for when the option is absent, plus an optional app package and activity
 * class name.
 */
package com.nortevan.legacysharing

import com.zenvavex.goat.contest.ContestDrawables
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.api.request.ShareChannel

/**
 * packageName and directClassName default to null, so entries may omit them. SNAPCHAT and FACEBOOK
 * set a package but no class, and SMS sets neither.
 */
enum class ShareOption(private val channel: ShareChannel?,
                       val icon: Int,
                       val title: Int,
                       val optionAbsentErrorTitle: Int,
                       val optionAbsentErrorDescription: Int,
                       val packageName: String? = null,
                       val directClassName: String? = null) {

  INSTAGRAM_STORY(ShareChannel.INSTAGRAM_STORY,
      ContestDrawables.instagramIcon,
      StringIds.instagramStoryTitle,
      StringIds.instagramAbsentErrorTitle,
      StringIds.instagramAbsentErrorDescription,
      "com.instagram.android",
      "com.instagram.share.handleractivity.StoryShareHandlerActivity"),

  /**
   * Both Instagram options share a package and differ by channel, title and target activity class.
   */
  INSTAGRAM_POST(channel = ShareChannel.INSTAGRAM,
      icon = ContestDrawables.instagramIcon,
      title = StringIds.instagramPostTitle,
      optionAbsentErrorTitle = StringIds.instagramAbsentErrorTitle,
      optionAbsentErrorDescription = StringIds.instagramAbsentErrorDescription,
      packageName = "com.instagram.android",
      directClassName = "com.instagram.share.handleractivity.ShareHandlerActivity"),

  SNAPCHAT(ShareChannel.SNAPCHAT,
      ContestDrawables.snapchatIcon,
      StringIds.snapchatTitle,
      StringIds.snapchatAbsentErrorTitle,
      StringIds.snapchatAbsentErrorDescription,
      "com.snapchat.android",
      null),

  /**
   * TWITTER passes 0 for both absent-error strings, as SMS does, unlike the other entries.
   */
  TWITTER(ShareChannel.TWITTER,
      ContestDrawables.twitterIcon,
      StringIds.twitterTitle,
      0,
      0,
      packageName = "com.twitter.android",
      directClassName = "com.twitter.composer.ComposerActivity"),

  FACEBOOK(ShareChannel.FACEBOOK,
      ContestDrawables.facebookIcon,
      StringIds.facebookTitle,
      StringIds.facebookAbsentErrorTitle,
      StringIds.facebookAbsentErrorDescription,
      "com.facebook.katana",
      null),

  /**
   * SMS is the only option with no ShareChannel and no package.
   */
  SMS(channel = null,
      icon = ContestDrawables.smsIcon,
      title = StringIds.smsTitle,
      optionAbsentErrorTitle = 0,
      optionAbsentErrorDescription = 0,
      directClassName = null,
      packageName = null)
}
