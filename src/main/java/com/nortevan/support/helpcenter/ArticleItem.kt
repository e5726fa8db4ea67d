/*
 * Wraps a help-center Article so it can be used as a ListItem.
 */
package com.nortevan.support.helpcenter

import com.nortevan.support.model.Article

data class ArticleItem(val article: Article) : ListItem
