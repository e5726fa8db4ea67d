/*
 * Holds typed references to the children of one inflated layout whose root is a CoordinatorLayout,
 * so callers reach each view without their own ID lookups. The static bind method is the only way
 * to build an instance. It resolves twenty-two children by ID under the given root, then hands
 * them all to the private constructor in one call. If any lookup returns null, bind throws instead
 * of returning, so an existing instance has every field filled. Fields are final and written once,
 * and no method changes them afterwards.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenvavex.goat.contest.ViewIds;

/**
 * An instance is a fixed set of view references for one root, so a newly inflated root needs its
 * own call to bind rather than reuse of an old binding.
 */
public final class ContestActivityBinding {
  /**
   * The root given to bind, stored only after the cast to CoordinatorLayout in bind has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  public final android.view.View bottomSheetView;

  public final androidx.recyclerview.widget.RecyclerView ticketsHistoryRecyclerView;

  public final android.view.View loadedPanelContents;

  public final android.view.View refreshButton;

  public final android.view.View ticketHistoryProgressBar;

  public final android.view.View howToEarnTicketsButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  /**
   * Private, so bind is the sole caller. Parameters come in a different order from the lookups in
   * bind, which means adding a child needs changes to this signature, the field list and the final
   * call in bind.
   */
  private ContestActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull Barrier barrier,
      @NonNull Button actionButton, @NonNull Group actionGroup, @NonNull Button secondaryButton,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull View footerView, @NonNull TextView counterView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ProgressBar progressBar,
      @NonNull TextView labelView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull View dividerView, @NonNull TextView startText, @NonNull TextView endText, android.view.View bottomSheetView, androidx.recyclerview.widget.RecyclerView ticketsHistoryRecyclerView, android.view.View loadedPanelContents, android.view.View refreshButton, android.view.View ticketHistoryProgressBar, android.view.View howToEarnTicketsButton) {
    // The order of these assignments does not matter: each one writes a distinct final field, and
    // none reads another field.
    this.bottomSheetView = bottomSheetView;
    this.ticketsHistoryRecyclerView = ticketsHistoryRecyclerView;
    this.loadedPanelContents = loadedPanelContents;
    this.refreshButton = refreshButton;
    this.ticketHistoryProgressBar = ticketHistoryProgressBar;
    this.howToEarnTicketsButton = howToEarnTicketsButton;
    this.rootView = rootView;
    this.barrier = barrier;
    this.actionButton = actionButton;
    this.actionGroup = actionGroup;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.footerView = footerView;
    this.counterView = counterView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.labelView = labelView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
    this.startText = startText;
    this.endText = endText;
  }

  /**
   * Runs a fixed sequence of null-checked lookups and returns a binding only when all succeed. For
   * example, if the header child is present but the barrier is not, the message carries the
   * barrier's resource name and none of the later twenty lookups run.
   */
  @NonNull
  public static ContestActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: each failed check leaves it with break, which skips the return. Control
    // falls through to the throw below with id still holding the ID that just failed.
    missingId: {
      // Lookups run in this order, not in field order, and this order decides which ID is reported
      // when several are missing. titleView is resolved from ViewIds.header.
      id = ViewIds.header;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.actionGroup;
      Group actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.container;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ViewIds.label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ViewIds.footer;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ViewIds.counter;
      TextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = ViewIds.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      // From here on the IDs come from the module's R.id instead of ViewIds. These six checks run
      // last, so one of them can be named in the exception only if all sixteen ViewIds children
      // were found.
      id = com.zenvavex.goat.contest.R.id.bottom_sheet_view;
      android.view.View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.tickets_history_recycler_view;
      // findChildViewById returns a generic type that is cast on assignment. A view of another
      // class under this ID therefore throws ClassCastException here instead of the missing-view
      // exception.
      androidx.recyclerview.widget.RecyclerView ticketsHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHistoryRecyclerView == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.loaded_panel_contents;
      android.view.View loadedPanelContents = ViewBindings.findChildViewById(rootView, id);
      if (loadedPanelContents == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.refresh_button;
      android.view.View refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.ticket_history_progress_bar;
      android.view.View ticketHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketHistoryProgressBar == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.how_to_earn_tickets_button;
      android.view.View howToEarnTicketsButton = ViewBindings.findChildViewById(rootView, id);
      if (howToEarnTicketsButton == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups are non-null. The root is cast to
      // CoordinatorLayout at this point, after the lookups, so a root of another class fails with
      // ClassCastException only once every child has been found.
      return new ContestActivityBinding((CoordinatorLayout) rootView, barrier, actionButton,
          actionGroup, secondaryButton, contentLayout, containerLayout, footerView, counterView,
          recyclerView, progressBar, labelView, titleView, subtitleView, dividerView, startText,
          endText, bottomSheetView, ticketsHistoryRecyclerView, loadedPanelContents, refreshButton, ticketHistoryProgressBar, howToEarnTicketsButton);
    }
    // id holds the last value assigned before the break, so only the failing ID is turned into its
    // package:type/name string. If these resources do not know the ID, getResourceName throws
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
