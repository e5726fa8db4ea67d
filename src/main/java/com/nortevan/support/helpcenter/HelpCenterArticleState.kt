/*
 * Article view states. Every state exposes a title, Loading supplies an empty one, and Content's
 * body may be null.
 */
package com.nortevan.support.helpcenter

sealed class HelpCenterArticleState {

    abstract val title: String

    data class Content(
        override val title: String,
        val articleTitle: String,
        val articleBody: String?
    ) : HelpCenterArticleState()

    data object Loading : HelpCenterArticleState() {
        override val title: String = ""
    }

}
