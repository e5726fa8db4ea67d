/*
 * Binds the currency form layout. bind() finds four required children under a FrameLayout root and
 * keeps them as public fields. If one is absent, it fails with a NullPointerException naming the
 * first missing view.
 */
package com.zenvavex.goat.currency.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.currency.ViewIds;
import com.zenvavex.goat.view.GoatButton;

public final class CurrencyFormBinding {
  private final FrameLayout rootView;

  public final View dividerView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final GoatButton submitButton;

  private CurrencyFormBinding(FrameLayout rootView, View dividerView, TextView titleView,
      TextView subtitleView, GoatButton submitButton) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.submitButton = submitButton;
  }

  /**
   * Looks up children in this order: divider, title, subtitle, submit button. Each step sets id
   * before its lookup, so when a lookup returns null, the break leaves id holding that view's ID.
   * For example, if only the title is missing, id equals ViewIds.titleView at the break, and the
   * message names that resource. A root that is not a FrameLayout, or a child of the wrong type,
   * fails with ClassCastException instead.
   */
  public static CurrencyFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.submitButton;
      GoatButton submitButton = (GoatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new CurrencyFormBinding((FrameLayout) rootView, dividerView, titleView, subtitleView,
          submitButton);
    }
    // Reached only through a break. getResourceName turns the failing ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
