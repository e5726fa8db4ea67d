/*
 * Binds the tickets_count_view layout: a TicketsCountView root with four TextViews, a LinearLayout
 * and a ConstraintLayout. inflate produces the tree and passes its root to bind. bind looks up the
 * six children by id and casts the root after the second lookup. Only when every child is present
 * does it build an instance. Otherwise it throws a NullPointerException with the first missing
 * id's resource name.
 */
package com.nortevan.blackfriday.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.TicketsCountView;
import com.nortevan.blackfriday.main.R;

public final class TicketsCountViewBinding implements ViewBinding {
  @NonNull
  private final TicketsCountView rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView countingTickets;

  /**
   * Holds the same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final TicketsCountView ticketCountsView;

  @NonNull
  public final TextView ticketsCount;

  /**
   * Typed as LinearLayout, so the element with this id must be a LinearLayout or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ticketsCountContainer;

  /**
   * Typed as ConstraintLayout, so the same class requirement applies to the element with this id.
   */
  @NonNull
  public final ConstraintLayout topBannerContainer;

  @NonNull
  public final TextView username;

  private TicketsCountViewBinding(@NonNull TicketsCountView rootView,
      @NonNull TextView continueButton, @NonNull TextView countingTickets,
      @NonNull TicketsCountView ticketCountsView, @NonNull TextView ticketsCount,
      @NonNull LinearLayout ticketsCountContainer, @NonNull ConstraintLayout topBannerContainer,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.countingTickets = countingTickets;
    this.ticketCountsView = ticketCountsView;
    this.ticketsCount = ticketsCount;
    this.ticketsCountContainer = ticketsCountContainer;
    this.topBannerContainer = topBannerContainer;
    this.username = username;
  }

  @Override
  @NonNull
  public TicketsCountView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root's layout_ attributes
    // unapplied until a parent is set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent only supplies layout parameters. Attaching, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tickets_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsCountViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.countingTickets;
      TextView countingTickets = ViewBindings.findChildViewById(rootView, id);
      if (countingTickets == null) {
        break missingId;
      }

      // The cast comes after continueButton and countingTickets are found. A missing one of those
      // is reported even for a wrong root class; after that point, a wrong root throws
      // ClassCastException.
      TicketsCountView ticketCountsView = (TicketsCountView) rootView;

      id = R.id.ticketsCount;
      TextView ticketsCount = ViewBindings.findChildViewById(rootView, id);
      if (ticketsCount == null) {
        break missingId;
      }

      id = R.id.ticketsCountContainer;
      LinearLayout ticketsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsCountContainer == null) {
        break missingId;
      }

      id = R.id.topBannerContainer;
      // The implicit cast to ConstraintLayout happens at this assignment, before the null check.
      ConstraintLayout topBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBannerContainer == null) {
        break missingId;
      }

      id = R.id.username;
      // This is the last of six lookups; reaching the return means every child was found.
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new TicketsCountViewBinding((TicketsCountView) rootView, continueButton,
          countingTickets, ticketCountsView, ticketsCount, ticketsCountContainer,
          topBannerContainer, username);
    }
    // For example, if ticketsCountContainer and username are both absent, the block exits at
    // ticketsCountContainer, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
