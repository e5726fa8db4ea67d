package com.zenvavex.goat.zendesk.article.activity;

import com.zenvavex.goat.zendesk.article.activity.presenter.ArticlePresenter;
import com.zenvavex.goat.zendesk.article.activity.presenter.ArticlePresenterImpl;
import com.zenvavex.goat.zendesk.article.activity.view.ArticleView;

/**
 * Keeps the activity as its view, so the presenter writes to the same instance that built this
 * module.
 */
public class ArticleActivityModule {

    private ArticleView view;

    public ArticleActivityModule(ArticleView view){
        this.view = view;
    }

    /**
     * Exposes the implementation under the interface type.
     */
    ArticlePresenter providePresenter(ArticlePresenterImpl presenter){
        return presenter;
    }

    ArticleView provideView(){
        return view;
    }
}
