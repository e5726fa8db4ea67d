/*
 * Describes the share channels the UI can show. ShareViewOption pairs a ShareChannel entry with
 * its shared flag and ticket count. ShareChannel ties each backend ChannelType to an icon, a
 * title, and strings for when the option is absent. It also gives every entry except OTHER an
 * Android package name, and three entries an activity class name. ShareItemView reads the title
 * and icon from the entry it is bound to.
 */
package com.nortevan.share

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravalio.community_sharing.api.v1.ChannelType

/**
 * View-side counterpart of ShareState.ShareOption: it holds the enum entry rather than the raw
 * ChannelType, so views can reach the entry's resources.
 */
data class ShareViewOption(
    val shareOption: ShareChannel,
    val isShared: Boolean,
    val ticketsPerShare: Int
) {
    /**
     * packageName and directClassName default to null, so entries that omit them carry no app or
     * activity target.
     */
    enum class ShareChannel(
        val channel: ChannelType,
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        @StringRes val optionAbsentErrorTitle: Int,
        @StringRes val optionAbsentErrorDescription: Int,
        val packageName: String? = null,
        val directClassName: String? = null
    ) {
        /**
         * The story and post entries use the same Instagram package, icon and absent-error
         * strings, but differ in title, ChannelType and handler activity class.
         */
        INSTAGRAM_STORY(
            ChannelType.INSTAGRAM_STORY,
            icon = R.drawable.ic_share_instagram,
            title = R.string.share_instagram_story,
            optionAbsentErrorTitle = R.string.share_instagram_absent_title,
            optionAbsentErrorDescription = R.string.share_instagram_absent_description,
            packageName = "com.instagram.android",
            directClassName = "com.instagram.share.handleractivity.StoryShareHandlerActivity"
        ),
        INSTAGRAM_POST(
            ChannelType.INSTAGRAM,
            icon = R.drawable.ic_share_instagram,
            title = R.string.share_instagram_post,
            optionAbsentErrorTitle = R.string.share_instagram_absent_title,
            optionAbsentErrorDescription = R.string.share_instagram_absent_description,
            packageName = "com.instagram.android",
            directClassName = "com.instagram.share.handleractivity.ShareHandlerActivity"
        ),
        /**
         * SNAPCHAT, FACEBOOK and TIKTOK give a package but no activity class, so their
         * directClassName stays null.
         */
        SNAPCHAT(
            ChannelType.SNAPCHAT,
            icon = R.drawable.ic_share_snapchat,
            title = R.string.share_snapchat,
            optionAbsentErrorTitle = R.string.share_snapchat_absent_title,
            optionAbsentErrorDescription = R.string.share_snapchat_absent_description,
            packageName = "com.snapchat.android"
        ),
        /**
         * The absent-error resources are 0, which is not a valid resource ID, so code reading them
         * has to treat 0 as no string.
         */
        TWITTER(
            ChannelType.TWITTER,
            icon = R.drawable.ic_share_twitter,
            title = R.string.share_twitter,
            optionAbsentErrorTitle = 0,
            optionAbsentErrorDescription = 0,
            packageName = "com.twitter.android",
            directClassName = "com.twitter.composer.ComposerActivity"
        ),
        FACEBOOK(
            ChannelType.FACEBOOK,
            icon = R.drawable.ic_share_facebook,
            title = R.string.share_facebook,
            optionAbsentErrorTitle = R.string.share_facebook_absent_title,
            optionAbsentErrorDescription = R.string.share_facebook_absent_description,
            packageName = "com.facebook.katana"
        ),
        TIKTOK(
            ChannelType.TIKTOK,
            icon = R.drawable.ic_share_tiktok,
            title = R.string.share_tiktok,
            optionAbsentErrorTitle = R.string.share_tiktok_absent_title,
            optionAbsentErrorDescription = R.string.share_tiktok_absent_description,
            packageName = "com.zhiliaoapp.musically"
        ),
        /**
         * Fallback entry with neither package nor class name and, like TWITTER, no absent-error
         * strings.
         */
        OTHER(ChannelType.OTHER, icon = R.drawable.ic_share_other, title = R.string.share_other, optionAbsentErrorTitle = 0, optionAbsentErrorDescription = 0)
    }
}
