/*
 * Lists the kinds of share that a share request can declare.
 */
package com.nortevan.communitysharing.model

enum class ShareType {
    INVALID,
    NORMAL,
    WINNER,
    COMMUNITY,
    AUCTION_STORY
}
