/*
 * View binding for the main_view layout, whose root is a MainView holding a
 * ChangeHandlerFrameLayout, sliding tabs and a NoSwipeViewPager. Only the three-argument inflate
 * is offered, so callers always pass a parent and an attach flag. inflate calls bind, which looks
 * up the container, then the tabs, then the pager. The binding is built only when all three are
 * found.
 */
package com.zenvavex.goat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.R;
import com.zenvavex.goat.android.NoSwipeViewPager;
import com.zenvavex.goat.main.reworked.ui.MainView;
import com.zenvavex.goat.user.SlidingTabLayout;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class MainViewBinding {
  @NonNull
  private final MainView rootView;

  @NonNull
  public final ChangeHandlerFrameLayout mainViewContainer;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final NoSwipeViewPager viewPager;

  private MainViewBinding(@NonNull MainView rootView,
      @NonNull ChangeHandlerFrameLayout mainViewContainer,
      @NonNull SlidingTabLayout slidingTabs, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.mainViewContainer = mainViewContainer;
    this.slidingTabs = slidingTabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public MainView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is added to parent by hand only when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // When a lookup returns null the code breaks out of this block with id left at that lookup's
    // id, so the error below names the first view that was not found.
    missingId: {
      id = R.id.mainViewContainer;
      ChangeHandlerFrameLayout mainViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainViewContainer == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a MainView; any other root type fails with a ClassCastException.
      return new MainViewBinding((MainView) rootView, mainViewContainer, slidingTabs, viewPager);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
