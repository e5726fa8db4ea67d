/*
 * Binds a filter row layout: the ConstraintLayout root is reused as container, and two TextViews
 * are found by id. The first text view is looked up before the second, so if both are missing the
 * error names the first.
 */
package com.zenvavex.goat.filters.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.filters.FilterIds;

public final class FilterRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private FilterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static FilterRowBinding bind(@NonNull View rootView) {
    // The container needs no lookup, since it is the root view cast, and that root must be a
    // ConstraintLayout.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // id is reassigned before each lookup, so the throw after the block carries the id of
      // whichever lookup failed.
      id = FilterIds.rowFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = FilterIds.rowSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new FilterRowBinding((ConstraintLayout) rootView, container, firstText, secondText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

}
