/*
 * Lists six feed kinds as plain constants carrying no data.
 */
package com.zenvavex.goat.cms.feedmodels

enum class FeedType {
    DISCOVERY,
    FASHION,
    STYLES,
    SINGLE_HOME,
    BLACK_FRIDAY,
    PROFILE_HERO_FEED
}
