/*
 * Builds a new ArticlePresenterImpl on each get(), taking the view from the supplied provider;
 * create and the constructor are two ways to make the same factory.
 */
package com.zenvavex.goat.zendesk.article.activity.presenter;

import com.zenvavex.goat.zendesk.article.activity.view.ArticleView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePresenterImplFactory implements Factory<ArticlePresenterImpl> {

  @Override
  public ArticlePresenterImpl get() {
    return providePresenter(viewProvider.get());
  }

  public static ArticlePresenterImplFactory create(Provider<ArticleView> viewProvider) {
    return new ArticlePresenterImplFactory(viewProvider);
  }

  /**
   * Static form that skips the provider, for callers that already hold the view.
   */
  public static ArticlePresenterImpl providePresenter(ArticleView view) {
    return new ArticlePresenterImpl(view);
  }

  private final Provider<ArticleView> viewProvider;

  public ArticlePresenterImplFactory(Provider<ArticleView> viewProvider) {
    this.viewProvider = viewProvider;
  }
}
