/*
 * Binds the gallery view pager layout: bind finds the toolbar and the NoSwipeViewPager among the
 * root's children and uses the root FrameLayout itself as container, and inflate creates the
 * layout before calling bind.
 */
package com.zenvavex.goat.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.android.NoSwipeViewPager;
import com.zenvavex.goat.gallery.GalleryIds;
import com.zenvavex.goat.gallery.GalleryLayouts;

public final class GalleryViewPagerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NoSwipeViewPager viewPager;

  private GalleryViewPagerBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout container, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.container = container;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GalleryViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is checked before viewPager, so when both are missing the error names the
    // toolbar id.
    missingId: {
      id = GalleryIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // container is the root cast to FrameLayout rather than a looked-up child, so it can never
      // be missing, and a root of another class throws a ClassCastException at this cast.
      FrameLayout container = (FrameLayout) rootView;

      id = GalleryIds.viewPager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new GalleryViewPagerBinding((FrameLayout) rootView, toolbar, container, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GalleryViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same order as the item binding: inflate detached, add to parent on request, then bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(GalleryLayouts.layoutGalleryViewPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
