/*
 * User actions on one article: going back, or opening a link along with its title.
 */
package com.nortevan.support.helpcenter

sealed interface HelpCenterArticleEvent {

    data object GoBack : HelpCenterArticleEvent

    data class LinkClicked(val title: String, val link: String) : HelpCenterArticleEvent
}
