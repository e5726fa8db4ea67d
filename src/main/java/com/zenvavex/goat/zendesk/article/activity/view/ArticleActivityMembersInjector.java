/*
 * Sets ArticleActivity's package-visible presenter field from a Provider, fetching one presenter
 * per injectMembers call.
 */
package com.zenvavex.goat.zendesk.article.activity.view;

import com.zenvavex.goat.zendesk.article.activity.presenter.ArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleActivityMembersInjector implements MembersInjector<ArticleActivity> {

  private final Provider<ArticlePresenter> presenterProvider;

  public ArticleActivityMembersInjector(Provider<ArticlePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static form writes the field directly, which requires presenter not to be private.
   */
  public static void injectPresenter(ArticleActivity instance, ArticlePresenter presenter) {
    instance.presenter = presenter;
  }
}
