package com.nortevan.legacysharing

import com.zenvavex.goat.contest.api.request.ShareChannel

/**
 * A null channel means no ShareChannel applies. A null directClassName targets only the package.
 * Error resource values of 0 mean no error text is set.
 */
enum class ShareOption(private val channel: ShareChannel?,
                       val icon: Int,
                       val title: Int,
                       val optionAbsentErrorTitle: Int,
                       val optionAbsentErrorDescription: Int,
                       val packageName: String? = null,
                       val directClassName: String? = null) {

  /**
   * Declaration order is the order shown to users through getShareOptions.
   */
  INSTAGRAM_STORY(ShareChannel.INSTAGRAM_STORY,
      ShareIcons.INSTAGRAM,
      ShareStrings.STORY_TITLE,
      ShareStrings.STORY_ERROR_TITLE,
      ShareStrings.STORY_ERROR_DESCRIPTION,
      "com.instagram.android",
      "com.instagram.share.handleractivity.StoryShareHandlerActivity"),

  /**
   * Same package as INSTAGRAM_STORY but a different handler activity, and it reuses the story
   * error strings.
   */
  INSTAGRAM_POST(channel = ShareChannel.INSTAGRAM,
      icon = ShareIcons.INSTAGRAM,
      title = ShareStrings.POST_TITLE,
      optionAbsentErrorTitle = ShareStrings.STORY_ERROR_TITLE,
      optionAbsentErrorDescription = ShareStrings.STORY_ERROR_DESCRIPTION,
      packageName = "com.instagram.android",
      directClassName = "com.instagram.share.handleractivity.ShareHandlerActivity"),

  SNAPCHAT(ShareChannel.SNAPCHAT,
      ShareIcons.SNAPCHAT,
      ShareStrings.SNAPCHAT_TITLE,
      ShareStrings.SNAPCHAT_ERROR_TITLE,
      ShareStrings.SNAPCHAT_ERROR_DESCRIPTION,
      "com.snapchat.android",
      null),

  TWITTER(ShareChannel.TWITTER,
      ShareIcons.TWITTER,
      ShareStrings.TWITTER_TITLE,
      0,
      0,
      packageName = "com.twitter.android",
      directClassName = "com.twitter.composer.ComposerActivity"),

  FACEBOOK(ShareChannel.FACEBOOK,
      ShareIcons.FACEBOOK,
      ShareStrings.FACEBOOK_TITLE,
      ShareStrings.FACEBOOK_ERROR_TITLE,
      ShareStrings.FACEBOOK_ERROR_DESCRIPTION,
      "com.facebook.katana",
      null),

  /**
   * SMS names no app package, channel or error text.
   */
  SMS(channel = null,
      icon = ShareIcons.SMS,
      title = ShareStrings.SMS_TITLE,
      optionAbsentErrorTitle = 0,
      optionAbsentErrorDescription = 0,
      directClassName = null,
      packageName = null)
}
