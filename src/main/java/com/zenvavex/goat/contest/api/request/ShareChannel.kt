/*
 * Lists the five share targets that ShareChannelMapping converts.
 */
package com.zenvavex.goat.contest.api.request

enum class ShareChannel {
    FACEBOOK,
    TWITTER,
    INSTAGRAM,
    INSTAGRAM_STORY,
    SNAPCHAT
}
