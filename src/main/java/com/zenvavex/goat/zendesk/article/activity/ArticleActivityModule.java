/*
 * Supplies the article screen's bindings: the view passed to the constructor, and the presenter
 * interface bound to ArticlePresenterImpl.
 */
package com.zenvavex.goat.zendesk.article.activity;

import com.zenvavex.goat.zendesk.article.activity.presenter.ArticlePresenter;
import com.zenvavex.goat.zendesk.article.activity.presenter.ArticlePresenterImpl;
import com.zenvavex.goat.zendesk.article.activity.view.ArticleView;

import dagger.Module;
import dagger.Provides;

@Module
public class ArticleActivityModule {

    /**
     * Kept for the module's lifetime; every provideView call returns this same instance.
     */
    private ArticleView view;

    public ArticleActivityModule(ArticleView view){
        this.view = view;
    }

    @Provides
    ArticlePresenter providePresenter(ArticlePresenterImpl presenter){
        return presenter;
    }

    @Provides
    ArticleView provideView(){
        return view;
    }
}
