/*
 * Binds the collections screen layout, a CollectionsView root containing a toolbar and its title
 * text, an AppBarLayout, two RecyclerViews, a border view, a filter button, a shop-all button and
 * a progress bar. Both inflate overloads end in bind. bind resolves nine children by ID in a fixed
 * order, casting the root partway through, and builds the binding only when every child is found.
 * The first missing child stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.nortevan.collections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.collections.CollectionsView;
import com.nortevan.collections.R;
import com.google.android.material.appbar.AppBarLayout;

public final class CollectionsViewBinding {
  @NonNull
  private final CollectionsView rootView;

  @NonNull
  public final TextView collectionShopAllButton;

  @NonNull
  public final ProgressBar collectionsProgressBar;

  @NonNull
  public final RecyclerView collectionsRecyclerView;

  /**
   * Same object as rootView: both are filled from the single cast inside bind.
   */
  @NonNull
  public final CollectionsView collectionsRoot;

  @NonNull
  public final Toolbar collectionsToolbar;

  @NonNull
  public final TextView collectionsToolbarTitle;

  @NonNull
  public final TextView filterButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View quickFiltersBorder;

  /**
   * A Material Components AppBarLayout, found by ID like the other children.
   */
  @NonNull
  public final AppBarLayout quickFiltersContainer;

  @NonNull
  public final RecyclerView quickFiltersRecyclerView;

  private CollectionsViewBinding(@NonNull CollectionsView rootView,
      @NonNull TextView collectionShopAllButton, @NonNull ProgressBar collectionsProgressBar,
      @NonNull RecyclerView collectionsRecyclerView, @NonNull CollectionsView collectionsRoot,
      @NonNull Toolbar collectionsToolbar, @NonNull TextView collectionsToolbarTitle,
      @NonNull TextView filterButton, @NonNull View quickFiltersBorder,
      @NonNull AppBarLayout quickFiltersContainer, @NonNull RecyclerView quickFiltersRecyclerView) {
    this.rootView = rootView;
    this.collectionShopAllButton = collectionShopAllButton;
    this.collectionsProgressBar = collectionsProgressBar;
    this.collectionsRecyclerView = collectionsRecyclerView;
    this.collectionsRoot = collectionsRoot;
    this.collectionsToolbar = collectionsToolbar;
    this.collectionsToolbarTitle = collectionsToolbarTitle;
    this.filterButton = filterButton;
    this.quickFiltersBorder = quickFiltersBorder;
    this.quickFiltersContainer = quickFiltersContainer;
    this.quickFiltersRecyclerView = quickFiltersRecyclerView;
  }

  @NonNull
  public CollectionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, as bind requires. parent
    // must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.collections_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Each lookup first records its ID in id, so a null result that breaks out of the block
      // leaves id naming exactly that view. Later views are never searched.
      id = R.id.collectionShopAllButton;
      TextView collectionShopAllButton = ViewBindings.findChildViewById(rootView, id);
      if (collectionShopAllButton == null) {
        break missingId;
      }

      id = R.id.collectionsProgressBar;
      ProgressBar collectionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (collectionsProgressBar == null) {
        break missingId;
      }

      id = R.id.collectionsRecyclerView;
      RecyclerView collectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionsRecyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups. If the first three children exist but the root is not a
      // CollectionsView, ClassCastException is thrown before the toolbar is searched. If one of
      // the first three is missing, the root type is never checked.
      CollectionsView collectionsRoot = (CollectionsView) rootView;

      id = R.id.collectionsToolbar;
      Toolbar collectionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionsToolbar == null) {
        break missingId;
      }

      id = R.id.collectionsToolbarTitle;
      TextView collectionsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionsToolbarTitle == null) {
        break missingId;
      }

      id = R.id.filterButton;
      TextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.quickFiltersBorder;
      View quickFiltersBorder = ViewBindings.findChildViewById(rootView, id);
      if (quickFiltersBorder == null) {
        break missingId;
      }

      id = R.id.quickFiltersContainer;
      AppBarLayout quickFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickFiltersContainer == null) {
        break missingId;
      }

      id = R.id.quickFiltersRecyclerView;
      RecyclerView quickFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickFiltersRecyclerView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. collectionsRoot and the root field receive
      // the same object.
      return new CollectionsViewBinding((CollectionsView) rootView, collectionShopAllButton,
          collectionsProgressBar, collectionsRecyclerView, collectionsRoot, collectionsToolbar,
          collectionsToolbarTitle, filterButton, quickFiltersBorder, quickFiltersContainer,
          quickFiltersRecyclerView);
    }
    // Example: with the toolbar and its title present but filterButton absent, id equals
    // R.id.filterButton, so the message ends with that ID's full resource name. quickFiltersBorder
    // and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
