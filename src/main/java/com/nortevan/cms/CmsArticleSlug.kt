/*
 * Enumerates CMS article slugs, each carrying its slug text in stringValue.
 */
package com.nortevan.cms

/**
 * Slug strings differ from the constant names, so match on stringValue, never on name.
 */
enum class CmsArticleSlug(val stringValue: String) {
    HOME_FEED(stringValue = "goat-home-feed"),
    STYLES_FEED(stringValue = "styles-feed"),
    PROFILE_HERO(stringValue = "profile-hero-feed-mobile"),
    SEARCH_LANDING_FEED(stringValue = "search-landing-feed"),
    SEARCH_BROWSE_FEED(stringValue = "search-landing-feed-mobile-2"),
    SEARCH_SUGGESTIONS_FEED(stringValue = "search-suggestions-feed")
}
