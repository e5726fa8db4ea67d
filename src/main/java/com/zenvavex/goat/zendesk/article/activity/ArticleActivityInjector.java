/*
 * Declares the Dagger subcomponent that injects an ArticleActivity using bindings from
 * ArticleActivityModule.
 */
package com.zenvavex.goat.zendesk.article.activity;

import com.zenvavex.goat.zendesk.article.activity.view.ArticleActivity;

import dagger.Subcomponent;

@Subcomponent(modules = ArticleActivityModule.class)
public interface ArticleActivityInjector {
    void inject(ArticleActivity activity);
}
