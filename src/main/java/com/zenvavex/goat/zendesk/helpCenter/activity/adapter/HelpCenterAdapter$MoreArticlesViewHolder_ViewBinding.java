/*
 * Butter Knife binding for the more-articles row. The constructor assigns the title text view and
 * hooks a debounced click listener on the row root that calls the holder's onMoreArticlesClick.
 * unbind detaches the listener and clears both references, and a second unbind throws.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class HelpCenterAdapter$MoreArticlesViewHolder_ViewBinding implements Unbinder {

  private HelpCenterAdapter.MoreArticlesViewHolder target;

  private View rootMoreArticlesView;

  public HelpCenterAdapter$MoreArticlesViewHolder_ViewBinding(
      final HelpCenterAdapter.MoreArticlesViewHolder target, View source) {
    this.target = target;

    target.txtMoreArticlesTitle = Utils.findRequiredViewAsType(source, R.id.txt_more_articles_title,
        "field 'txtMoreArticlesTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.root_more_articles, "method 'onMoreArticlesClick'");
    rootMoreArticlesView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, which
    // keeps a quick double tap from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreArticlesClick();
      }
    });
  }

  @Override
  public void unbind() {
    HelpCenterAdapter.MoreArticlesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMoreArticlesTitle = null;

    // Removing the listener releases the anonymous class's hold on the holder.
    rootMoreArticlesView.setOnClickListener(null);
    rootMoreArticlesView = null;
  }
}
