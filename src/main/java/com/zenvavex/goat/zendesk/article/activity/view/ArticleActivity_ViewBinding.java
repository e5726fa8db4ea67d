/*
 * Binds ArticleActivity's three view fields on construction and clears them on unbind. The
 * constructor looks up each id under the given source view and throws if one is missing or of the
 * wrong type.
 */
package com.zenvavex.goat.zendesk.article.activity.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  public ArticleActivity_ViewBinding(ArticleActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.articleToolbar, "field 'toolbar'", Toolbar.class);
    target.txtArticleTitle = Utils.findRequiredViewAsType(source, R.id.txt_article_title, "field 'txtArticleTitle'", TextView.class);
    target.txtArticleBody = Utils.findRequiredViewAsType(source, R.id.txt_article_body, "field 'txtArticleBody'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtArticleTitle = null;
    target.txtArticleBody = null;
  }
}
