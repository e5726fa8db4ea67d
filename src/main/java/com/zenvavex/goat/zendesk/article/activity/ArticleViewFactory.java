/*
 * Returns the view held by ArticleActivityModule each time get() is called; it creates no view
 * itself.
 */
package com.zenvavex.goat.zendesk.article.activity;

import com.zenvavex.goat.zendesk.article.activity.view.ArticleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleViewFactory implements Factory<ArticleView> {

  @Override
  public ArticleView get() {
    return provideView(module);
  }

  public static ArticleViewFactory create(ArticleActivityModule module) {
    return new ArticleViewFactory(module);
  }

  public static ArticleView provideView(ArticleActivityModule instance) {
    // Throws if the module was built with a null view, since a provided value may not be null
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  private final ArticleActivityModule module;

  public ArticleViewFactory(ArticleActivityModule module) {
    this.module = module;
  }
}
