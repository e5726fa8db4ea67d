/*
 * Declares the two calls the article screen makes: load the data, then display it.
 */
package com.zenvavex.goat.zendesk.article.activity.presenter;

import com.zenvavex.goat.models.domain.zendesk.Article;

public interface ArticlePresenter {
    void showArticle();
    void loadArticle(String sectionName, Article article);
}
