/*
 * Typed view references for a filter item layout whose ConstraintLayout root serves as both
 * rootView and container, plus two TextViews. bind resolves the two children in order and returns
 * a binding only when both exist.
 */
package com.zenvavex.goat.filters.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.filters.FilterIds;

public final class FilterItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private FilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // The root is taken as the container without a lookup; a root of another type throws
    // ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = FilterIds.itemFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = FilterIds.itemSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new FilterItemBinding((ConstraintLayout) rootView, container, firstText, secondText);
    }
    // This line is reached only through a break, with id naming the first child not found;
    // getResourceName turns that id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

}
