/*
 * Binds the available-tickets screen layout, whose root is an AvailableTicketsView, to typed
 * references for its app bar, progress bar, list and title. bind searches for the four children in
 * a fixed order and stops at the first one that is missing, reporting that id's resource name in a
 * NullPointerException. The instance is built only when every child is found.
 */
package com.nortevan.achievementtickets.overview.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.achievementtickets.available.AvailableTicketsView;
import com.nortevan.achievementtickets.overview.OverviewViewIds;
import com.google.android.material.appbar.AppBarLayout;

public final class AvailableTicketsBinding {
  @NonNull
  private final AvailableTicketsView rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private AvailableTicketsBinding(@NonNull AvailableTicketsView rootView,
      @NonNull AppBarLayout appBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static AvailableTicketsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break out of this block leaves id naming the
    // child that was missing.
    missingId: {
      id = OverviewViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This screen looks up availableProgressBar, while the total-earned binding uses its own
      // progress bar id, so the two layouts cannot share that view id.
      id = OverviewViewIds.availableProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = OverviewViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = OverviewViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-view message.
      return new AvailableTicketsBinding((AvailableTicketsView) rootView, appBar, progressBar,
          recyclerView, titleText);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
