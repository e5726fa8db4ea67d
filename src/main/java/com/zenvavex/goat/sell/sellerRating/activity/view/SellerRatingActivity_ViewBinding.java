/*
 * Connects SellerRatingActivity's annotated fields and click handlers to views in its layout, and
 * undoes all of it in unbind. The constructor looks up each required view by id and fails if one
 * is missing or has the wrong type. The two clickable views are kept in fields so that unbind can
 * remove their listeners.
 */
package com.zenvavex.goat.sell.sellerRating.activity.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class SellerRatingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the marker that the bindings are already cleared.
   */
  private SellerRatingActivity target;

  private View bottomBar;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View containerSellerScore;

  public SellerRatingActivity_ViewBinding(final SellerRatingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.sellerRatingToolbar, "field 'toolbar'", Toolbar.class);
    target.txtUserScore = Utils.findRequiredViewAsType(source, R.id.txtUserScore, "field 'txtUserScore'", TextView.class);
    target.container150 = Utils.findRequiredViewAsType(source, R.id.container150, "field 'container150'", RelativeLayout.class);
    target.container100 = Utils.findRequiredViewAsType(source, R.id.container100, "field 'container100'", RelativeLayout.class);
    target.container90 = Utils.findRequiredViewAsType(source, R.id.container90, "field 'container90'", RelativeLayout.class);
    target.container89 = Utils.findRequiredViewAsType(source, R.id.container89, "field 'container89'", RelativeLayout.class);
    target.container69 = Utils.findRequiredViewAsType(source, R.id.container69, "field 'container69'", RelativeLayout.class);
    target.container50 = Utils.findRequiredViewAsType(source, R.id.container50, "field 'container50'", RelativeLayout.class);
    // Clicks go through DebouncingOnClickListener, which drops a click that arrives right after
    // another, and then call the activity's handler.
    view = Utils.findRequiredView(source, R.id.bottomBar, "method 'onLearnMoreClick'");
    bottomBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearnMoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_seller_score, "method 'onSellerScoreClick'");
    containerSellerScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerScoreClick();
      }
    });
  }

  /**
   * Works once only: a second call finds target null and throws. Clearing the fields and listeners
   * stops the views from keeping the activity reachable after it is gone.
   */
  @Override
  public void unbind() {
    SellerRatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtUserScore = null;
    target.container150 = null;
    target.container100 = null;
    target.container90 = null;
    target.container89 = null;
    target.container69 = null;
    target.container50 = null;

    bottomBar.setOnClickListener(null);
    bottomBar = null;
    containerSellerScore.setOnClickListener(null);
    containerSellerScore = null;
  }
}
