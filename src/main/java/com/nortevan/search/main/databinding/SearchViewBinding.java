/*
 * View binding for a layout whose root is a SearchView. bind looks up each required child under
 * the root by id. On the first lookup that fails it throws, naming that id's resource. Otherwise
 * it builds a holder whose final fields point at the found views. The root is cast to SearchView
 * and fills both rootView and searchView, so a root of any other type fails with a
 * ClassCastException.
 */
package com.nortevan.search.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.search.SearchView;
import com.nortevan.search.main.ViewIds;

public final class SearchViewBinding {
  @NonNull
  private final SearchView rootView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ChangeHandlerFrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ChangeHandlerFrameLayout overlayFrame;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ChangeHandlerFrameLayout resultsFrame;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView emptyText;

  /**
   * This is the root view itself, not a child found by id.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextSwitcher hintSwitcher;

  /**
   * Private, so bind is the only way to get an instance, and only once every view is found.
   */
  private SearchViewBinding(@NonNull SearchView rootView,
      @NonNull ConstraintLayout searchContainer, @NonNull ChangeHandlerFrameLayout contentFrame,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView titleText,
      @NonNull ChangeHandlerFrameLayout overlayFrame, @NonNull ImageButton closeButton,
      @NonNull ChangeHandlerFrameLayout resultsFrame, @NonNull EditText searchInput,
      @NonNull TextView emptyText, @NonNull SearchView searchView,
      @NonNull TextSwitcher hintSwitcher) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.overlayFrame = overlayFrame;
    this.closeButton = closeButton;
    this.resultsFrame = resultsFrame;
    this.searchInput = searchInput;
    this.emptyText = emptyText;
    this.searchView = searchView;
    this.hintSwitcher = hintSwitcher;
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id. On
    // success the block returns from inside, so the code after it runs only on failure.
    missingId: {
      id = ViewIds.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = ViewIds.content_frame;
      ChangeHandlerFrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ViewIds.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.overlay_frame;
      ChangeHandlerFrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = ViewIds.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.results_frame;
      ChangeHandlerFrameLayout resultsFrame = ViewBindings.findChildViewById(rootView, id);
      if (resultsFrame == null) {
        break missingId;
      }

      id = ViewIds.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly and becomes the searchView field.
      SearchView searchView = (SearchView) rootView;

      id = ViewIds.hint_switcher;
      TextSwitcher hintSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (hintSwitcher == null) {
        break missingId;
      }

      return new SearchViewBinding((SearchView) rootView, searchContainer, contentFrame,
          coordinatorLayout, titleText, overlayFrame, closeButton, resultsFrame, searchInput,
          emptyText, searchView, hintSwitcher);
    }
    // getResourceName turns the numeric id into its resource name for the message. Android throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
