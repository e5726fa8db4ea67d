/*
 * Butter Knife binding for an article row. The constructor looks up the title text view and the
 * row root, and sends debounced clicks on the root to the holder's onArticleClick. unbind undoes
 * both, and it may run only once.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class HelpCenterAdapter$ArticleViewHolder_ViewBinding implements Unbinder {

  private HelpCenterAdapter.ArticleViewHolder target;
  private View rootArticleView;

  public HelpCenterAdapter$ArticleViewHolder_ViewBinding(HelpCenterAdapter.ArticleViewHolder target,
      View source) {
    this.target = target;

    target.txtArticleTitle = Utils.findRequiredViewAsType(source, R.id.txt_article_title,
        "field 'txtArticleTitle'", TextView.class);
    View view;
    // findRequiredView throws if the layout lacks this id, and its message names the handler
    // method.
    view = Utils.findRequiredView(source, R.id.root_article, "method 'onArticleClick'");
    rootArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onArticleClick();
      }
    });
  }

  @Override
  public void unbind() {
    HelpCenterAdapter.ArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtArticleTitle = null;

    // Detaching the listener drops the anonymous class's reference to the holder.
    rootArticleView.setOnClickListener(null);
    rootArticleView = null;
  }
}
