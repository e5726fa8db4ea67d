/*
 * Stores the section name and article passed to loadArticle, and pushes them to the view when
 * showArticle runs.
 */
package com.zenvavex.goat.zendesk.article.activity.presenter;

import com.zenvavex.goat.android.DisplayUtils;
import com.zenvavex.goat.models.domain.zendesk.Article;
import com.zenvavex.goat.zendesk.article.activity.view.ArticleView;

public class ArticlePresenterImpl implements ArticlePresenter {
    private ArticleView view;
    private Article article;
    private String sectionName;

    ArticlePresenterImpl(ArticleView view){
        this.view = view;
    }

    @Override
    public void loadArticle(String sectionName, Article article) {
        this.sectionName = sectionName;
        this.article = article;
    }

    /**
     * loadArticle must run first: with no article set, article.getTitle() throws a
     * NullPointerException.
     */
    @Override
    public void showArticle() {
        view.setTitle(sectionName);
        view.showTitle(article.getTitle());
        // The body text is converted through DisplayUtils.toSpanned because showBody takes a
        // Spanned.
        view.showBody(DisplayUtils.toSpanned(article.getBody()));
    }
}
