/*
 * Collects typed references to five child views of the terms screen layout, which is rooted at a
 * BFTermsView. inflate builds the layout, optionally adds it to parent, and passes the root to
 * bind. bind resolves the children by id in declared order and throws on the first missing one, so
 * a constructed binding never holds a null field.
 */
package com.nortevan.blackfriday.onboarding.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView;
import com.nortevan.blackfriday.onboarding.BFOnboardingToolbar;
import com.nortevan.blackfriday.onboarding.terms.BFTermsView;
import com.nortevan.blackfriday.onboarding.ui.R;

public final class BfTermsViewBinding {
  @NonNull
  private final BFTermsView rootView;

  @NonNull
  public final Button bfTermsBtnAgree;

  @NonNull
  public final TextView bfTermsDisclaimer;

  @NonNull
  public final BFMediaAssetView bfTermsMediaView;

  @NonNull
  public final FrameLayout bfTermsProgressLayout;

  @NonNull
  public final BFOnboardingToolbar bfTermsToolbar;

  private BfTermsViewBinding(@NonNull BFTermsView rootView, @NonNull Button bfTermsBtnAgree,
      @NonNull TextView bfTermsDisclaimer, @NonNull BFMediaAssetView bfTermsMediaView,
      @NonNull FrameLayout bfTermsProgressLayout, @NonNull BFOnboardingToolbar bfTermsToolbar) {
    this.rootView = rootView;
    this.bfTermsBtnAgree = bfTermsBtnAgree;
    this.bfTermsDisclaimer = bfTermsDisclaimer;
    this.bfTermsMediaView = bfTermsMediaView;
    this.bfTermsProgressLayout = bfTermsProgressLayout;
    this.bfTermsToolbar = bfTermsToolbar;
  }

  @NonNull
  public BFTermsView getRoot() {
    return rootView;
  }

  @NonNull
  public static BfTermsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfTermsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent's layout params;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bf_terms_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BfTermsViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the id that failed: if
    // bfTermsBtnAgree and bfTermsDisclaimer are found but bfTermsMediaView is not, id is
    // R.id.bfTermsMediaView.
    missingId: {
      id = R.id.bfTermsBtnAgree;
      Button bfTermsBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (bfTermsBtnAgree == null) {
        break missingId;
      }

      id = R.id.bfTermsDisclaimer;
      TextView bfTermsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (bfTermsDisclaimer == null) {
        break missingId;
      }

      id = R.id.bfTermsMediaView;
      BFMediaAssetView bfTermsMediaView = ViewBindings.findChildViewById(rootView, id);
      if (bfTermsMediaView == null) {
        break missingId;
      }

      id = R.id.bfTermsProgressLayout;
      FrameLayout bfTermsProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (bfTermsProgressLayout == null) {
        break missingId;
      }

      id = R.id.bfTermsToolbar;
      BFOnboardingToolbar bfTermsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bfTermsToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BFTermsView and throws ClassCastException
      // otherwise.
      return new BfTermsViewBinding((BFTermsView) rootView, bfTermsBtnAgree, bfTermsDisclaimer,
          bfTermsMediaView, bfTermsProgressLayout, bfTermsToolbar);
    }
    // The id is converted to its resource name for the message, identifying which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
