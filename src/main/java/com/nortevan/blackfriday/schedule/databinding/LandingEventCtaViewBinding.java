/*
 * Typed view binding for the landing event call-to-action layout: inflate loads the layout
 * resource and hands the root to bind, which finds each required child by ID. bind either returns
 * a binding holding those references or throws naming the first ID it could not find. The root
 * LinearLayout is kept twice, as the root view and as the landingEvent field.
 */
package com.nortevan.blackfriday.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView;
import com.nortevan.blackfriday.schedule.R;

public final class LandingEventCtaViewBinding {
  private final LinearLayout rootView;

  public final TextView countdownText;

  public final BFMediaAssetView headerMedia;

  public final LinearLayout landingEvent;

  public final BFMediaAssetView primaryMedia;

  private LandingEventCtaViewBinding(LinearLayout rootView,
      TextView countdownText, BFMediaAssetView headerMedia,
      LinearLayout landingEvent, BFMediaAssetView primaryMedia) {
    this.rootView = rootView;
    this.countdownText = countdownText;
    this.headerMedia = headerMedia;
    this.landingEvent = landingEvent;
    this.primaryMedia = primaryMedia;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LandingEventCtaViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LandingEventCtaViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it,
    // while attaching stays an explicit addView; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.landing_event_cta_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LandingEventCtaViewBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it holding the ID of
    // the view that was missing.
    missingId: {
      id = R.id.countdownText;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.headerMedia;
      BFMediaAssetView headerMedia = ViewBindings.findChildViewById(rootView, id);
      if (headerMedia == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never be missing; a root that
      // is not a LinearLayout fails with ClassCastException.
      LinearLayout landingEvent = (LinearLayout) rootView;

      id = R.id.primaryMedia;
      BFMediaAssetView primaryMedia = ViewBindings.findChildViewById(rootView, id);
      if (primaryMedia == null) {
        break missingId;
      }

      return new LandingEventCtaViewBinding((LinearLayout) rootView, countdownText, headerMedia,
          landingEvent, primaryMedia);
    }
    // Converts the numeric ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
