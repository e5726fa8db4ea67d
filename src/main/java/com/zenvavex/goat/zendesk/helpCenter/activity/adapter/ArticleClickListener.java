/*
 * Callback for a tapped help-center article, given a name and the article itself.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.adapter;

import com.zenvavex.goat.models.domain.zendesk.Article;

public interface ArticleClickListener {

  void onArticleClick(String categoryName, Article article);
}
