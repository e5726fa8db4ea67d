/*
 * Binds the search bar layout. The root FrameLayout doubles as searchContainer, and bind()
 * requires an EditText input and an ImageButton clear button under it.
 */
package com.zenvavex.goat.currency.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.currency.ViewIds;

public final class SearchBarBinding {

  private final FrameLayout rootView;

  public final FrameLayout searchContainer;

  public final EditText searchInput;

  public final ImageButton clearButton;

  private SearchBarBinding(FrameLayout rootView, FrameLayout searchContainer, EditText searchInput,
      ImageButton clearButton) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
  }

  public static SearchBarBinding bind(View rootView) {
    // searchContainer is the root itself rather than a looked-up child, so it can never be
    // missing, and it refers to the same object as rootView.
    FrameLayout searchContainer_ = (FrameLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view. For
      // example, if only the clear button is absent, id is ViewIds.clearButton.
      id = ViewIds.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ViewIds.clearButton;
      ImageButton clearButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      return new SearchBarBinding((FrameLayout) rootView, searchContainer_, searchInput,
          clearButton);
    }
    // Reached only through a break; the message holds the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
