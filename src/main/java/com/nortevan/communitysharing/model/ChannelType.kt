/*
 * Lists the channels that a share can go out through.
 */
package com.nortevan.communitysharing.model

enum class ChannelType {
    INVALID,
    UNSET,
    FACEBOOK,
    TWITTER,
    INSTAGRAM,
    INSTAGRAM_STORY,
    SNAPCHAT,
    TIKTOK,
    OTHER
}
