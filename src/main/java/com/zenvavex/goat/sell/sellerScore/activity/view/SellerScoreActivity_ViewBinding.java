/*
 * ButterKnife binding for SellerScoreActivity. The constructor looks up the empty view, progress
 * bar and list by id inside the source view and assigns them to the activity's fields. It then
 * attaches debounced click listeners to the root layout and the close button, and both listeners
 * call onCloseClick. unbind reverses all of this by clearing the fields and detaching the
 * listeners, and it may run only once.
 */
package com.zenvavex.goat.sell.sellerScore.activity.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class SellerScoreActivity_ViewBinding implements Unbinder {
  private SellerScoreActivity target;

  /**
   * Kept so that unbind can detach their click listeners.
   */
  private View rootSellerRatingView;

  private View btnCloseView;

  public SellerScoreActivity_ViewBinding(final SellerScoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recSellerScore = Utils.findRequiredViewAsType(source, R.id.rec_seller_score, "field 'recSellerScore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.root_seller_rating, "method 'onCloseClick'");
    rootSellerRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    SellerScoreActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.progressBar = null;
    target.recSellerScore = null;

    rootSellerRatingView.setOnClickListener(null);
    rootSellerRatingView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
