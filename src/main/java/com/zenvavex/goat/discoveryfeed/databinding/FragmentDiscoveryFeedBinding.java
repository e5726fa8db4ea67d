/*
 * Binds the discovery feed layout's views into typed final fields so callers avoid repeated
 * lookups. The static bind method finds each required child by id under a given root and fails
 * fast, naming the first id it cannot find. Only when every lookup succeeds does it call the
 * private constructor, so each public field of a built binding refers to a found view.
 */
package com.zenvavex.goat.discoveryfeed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvavex.goat.discoveryfeed.R;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDiscoveryFeedBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChangeHandlerFrameLayout contentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout rootContainer;

  private FragmentDiscoveryFeedBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull ChangeHandlerFrameLayout contentContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager, @NonNull TextView titleText,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleText = titleText;
    this.rootContainer = rootContainer;
  }

  /**
   * Looks up six children in a fixed order (coordinator, app bar, content, tabs, pager, title) and
   * returns a binding only if all are found. The root itself must be a FrameLayout, or the cast
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentDiscoveryFeedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, and the block can only
    // finish normally through its return. For example, if tab_layout is absent, the first three
    // lookups succeed, id is left as R.id.tab_layout, and the message names that id.
    missingId: {
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.discovery_feed_app_bar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.discovery_feed_content;
      ChangeHandlerFrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      FrameLayout rootContainer = (FrameLayout) rootView;

      return new FragmentDiscoveryFeedBinding((FrameLayout) rootView, coordinatorLayout,
          appBarLayout, contentContainer, tabLayout, viewPager, titleText, rootContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
