/*
 * Provides an ArticlePresenter by asking its provider for an ArticlePresenterImpl and passing that
 * through the module, which returns it unchanged as the interface type. The static create method
 * and the public constructor build the same factory.
 */
package com.zenvavex.goat.zendesk.article.activity;

import com.zenvavex.goat.zendesk.article.activity.presenter.ArticlePresenter;
import com.zenvavex.goat.zendesk.article.activity.presenter.ArticlePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticlePresenterFactory implements Factory<ArticlePresenter> {

  @Override
  public ArticlePresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static ArticlePresenterFactory create(
      ArticleActivityModule module,
      Provider<ArticlePresenterImpl> presenterProvider) {
    return new ArticlePresenterFactory(module, presenterProvider);
  }

  public static ArticlePresenter providePresenter(
      ArticleActivityModule instance,
      ArticlePresenterImpl presenter) {
    // checkNotNullFromProvides throws if the module returns null, so neither get() nor this method
    // yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }

  private final ArticleActivityModule module;

  private final Provider<ArticlePresenterImpl> presenterProvider;

  public ArticlePresenterFactory(
      ArticleActivityModule module,
      Provider<ArticlePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }
}
