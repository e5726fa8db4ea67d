/*
 * Actions the article list can emit: going back, contacting support, changing or cancelling the
 * search, expanding a "see all" group by index, and opening an article.
 */
package com.nortevan.support.helpcenter

import com.nortevan.support.model.Article

sealed interface HelpCenterArticlesEvent {

    data object GoBack : HelpCenterArticlesEvent

    data object ContactUs : HelpCenterArticlesEvent

    data class SeeAllExpanded(val index: Int) : HelpCenterArticlesEvent

    data class ArticleClicked(val article: Article) : HelpCenterArticlesEvent

    data class QueryChanged(val query: String) : HelpCenterArticlesEvent

    data object SearchBarCancelled : HelpCenterArticlesEvent

}
