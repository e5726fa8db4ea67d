/*
 * Binds the total-earned tickets screen, whose root is a TotalEarnedTicketsView, to typed
 * references for its app bar, progress bar, list and title. bind searches for the four children in
 * a fixed order and stops at the first one that is missing, throwing a NullPointerException that
 * names that id's resource. The instance is created only when every lookup succeeds.
 */
package com.nortevan.achievementtickets.overview.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.achievementtickets.overview.OverviewViewIds;
import com.nortevan.achievementtickets.totalearned.TotalEarnedTicketsView;
import com.google.android.material.appbar.AppBarLayout;

public final class TotalEarnedTicketsBinding {
  @NonNull
  private final TotalEarnedTicketsView rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private TotalEarnedTicketsBinding(@NonNull TotalEarnedTicketsView rootView,
      @NonNull AppBarLayout appBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static TotalEarnedTicketsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips the return, and id still holds the child that was not
    // found.
    missingId: {
      id = OverviewViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Uses totalEarnedProgressBar, while the available-tickets binding uses its own progress bar
      // id, so each layout must declare the id that matches its screen.
      id = OverviewViewIds.totalEarnedProgressBar;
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

      // The root is cast only after all four children are found; a root of the wrong type throws
      // ClassCastException instead of the missing-view message.
      return new TotalEarnedTicketsBinding((TotalEarnedTicketsView) rootView, appBar, progressBar,
          recyclerView, titleText);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
