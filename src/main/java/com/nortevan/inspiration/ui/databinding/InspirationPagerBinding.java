/*
 * Binds the pager screen layout by finding four required children of the root: a TabLayout, a
 * Toolbar, a ViewPager and a title TextView. They are kept in public final fields, and the root,
 * cast to InspirationPagerView, is kept privately. Lookups run in a fixed order, and the first
 * missing one aborts binding with a NullPointerException carrying that view's resource name,
 * resolved through the root's Resources. Callers reach the child views only through the public
 * fields.
 */
package com.nortevan.inspiration.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nortevan.inspiration.InspirationPagerView;
import com.nortevan.inspiration.ui.UiViewIds;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the inspiration pager layout.
 */
public final class InspirationPagerBinding {
  @NonNull
  private final InspirationPagerView rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView titleText;

  private InspirationPagerBinding(@NonNull final InspirationPagerView rootView,
      @NonNull final TabLayout tabLayout,
      @NonNull final Toolbar toolbar,
      @NonNull final ViewPager pager,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.pager = pager;
    this.titleText = titleText;
  }

  @NonNull
  public static InspirationPagerBinding bind(@NonNull final View view) {
    // Each lookup searches the root's descendants by ID. A view with the right ID but another
    // class fails at the generic cast into the local variable rather than at the null check.
    final TabLayout tabLayout = ViewBindings.findChildViewById(view, UiViewIds.tabLayout);
    if (tabLayout == null) {
      final String missingId = view.getResources().getResourceName(UiViewIds.tabLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final Toolbar toolbar = ViewBindings.findChildViewById(view, UiViewIds.toolbar);
    if (toolbar == null) {
      final String missingId = view.getResources().getResourceName(UiViewIds.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final ViewPager pager = ViewBindings.findChildViewById(view, UiViewIds.pager);
    if (pager == null) {
      final String missingId = view.getResources().getResourceName(UiViewIds.pager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView titleText = ViewBindings.findChildViewById(view, UiViewIds.titleText);
    if (titleText == null) {
      final String missingId = view.getResources().getResourceName(UiViewIds.titleText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Checks run tab layout, toolbar, pager, title, so if several are absent only the first is
    // reported.
    return new InspirationPagerBinding((InspirationPagerView) view, tabLayout, toolbar, pager, titleText);
  }
}
