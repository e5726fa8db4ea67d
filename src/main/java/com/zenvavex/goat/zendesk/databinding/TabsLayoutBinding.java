/*
 * Binds a view whose root is a ChangeHandlerFrameLayout holding a ViewPager and a TabLayout. The
 * root serves as both rootView and container. The two children are found by id, view pager first
 * and tabs second, and the first missing one is reported through a NullPointerException naming its
 * resource.
 */
package com.zenvavex.goat.zendesk.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvavex.goat.zendesk.ViewIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the child views of a layout with a view pager and its tabs.
 */
public final class TabsLayoutBinding {
  private final ChangeHandlerFrameLayout rootView;

  public final ViewPager viewPager;

  public final ChangeHandlerFrameLayout container;

  public final TabLayout tabLayout;

  private TabsLayoutBinding(ChangeHandlerFrameLayout rootView, ViewPager viewPager,
      ChangeHandlerFrameLayout container, TabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.container = container;
    this.tabLayout = tabLayout;
  }

  public static TabsLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of another type throws ClassCastException
      // before the tab layout is checked.
      ChangeHandlerFrameLayout container = (ChangeHandlerFrameLayout) rootView;

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Passing container twice makes rootView and container the same object.
      return new TabsLayoutBinding(container, viewPager, container, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
