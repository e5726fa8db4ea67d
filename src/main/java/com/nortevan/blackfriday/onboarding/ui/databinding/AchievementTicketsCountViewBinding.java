/*
 * Holds typed references to seven child views of the tickets-count screen layout, whose root is an
 * AchievementTicketsCountView. inflate builds the layout, optionally adds it to parent, and passes
 * its root to bind. bind looks up each child by id in a fixed order and throws on the first one
 * that is absent. Once constructed, a binding has every field non-null, all pointing into the same
 * view tree that getRoot returns. A binding is tied to the tree it was bound to, so a freshly
 * inflated layout needs its own bind call.
 */
package com.nortevan.blackfriday.onboarding.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.onboarding.BFOnboardingToolbar;
import com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketsCountView;
import com.nortevan.blackfriday.onboarding.ui.R;

public final class AchievementTicketsCountViewBinding {
  @NonNull
  private final AchievementTicketsCountView rootView;

  @NonNull
  public final FrameLayout btnSkipOrContinue;

  @NonNull
  public final View gradient;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final FrameLayout ticketsContainer;

  @NonNull
  public final ProgressBar ticketsCountProgressBar;

  @NonNull
  public final BFOnboardingToolbar ticketsToolbar;

  @NonNull
  public final TextView tvSkipOrContinue;

  private AchievementTicketsCountViewBinding(@NonNull AchievementTicketsCountView rootView,
      @NonNull FrameLayout btnSkipOrContinue, @NonNull View gradient,
      @NonNull RecyclerView rvTickets, @NonNull FrameLayout ticketsContainer,
      @NonNull ProgressBar ticketsCountProgressBar, @NonNull BFOnboardingToolbar ticketsToolbar,
      @NonNull TextView tvSkipOrContinue) {
    this.rootView = rootView;
    this.btnSkipOrContinue = btnSkipOrContinue;
    this.gradient = gradient;
    this.rvTickets = rvTickets;
    this.ticketsContainer = ticketsContainer;
    this.ticketsCountProgressBar = ticketsCountProgressBar;
    this.ticketsToolbar = ticketsToolbar;
    this.tvSkipOrContinue = tvSkipOrContinue;
  }

  @NonNull
  public AchievementTicketsCountView getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementTicketsCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementTicketsCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while leaving
    // attachment to the step below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.achievement_tickets_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementTicketsCountViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id that was not found; for
    // example, if btnSkipOrContinue is found but gradient is not, id equals R.id.gradient when
    // control leaves the block and the later views are never searched.
    missingId: {
      id = R.id.btnSkipOrContinue;
      FrameLayout btnSkipOrContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipOrContinue == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.rvTickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.ticketsContainer;
      FrameLayout ticketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsContainer == null) {
        break missingId;
      }

      id = R.id.ticketsCountProgressBar;
      ProgressBar ticketsCountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsCountProgressBar == null) {
        break missingId;
      }

      id = R.id.ticketsToolbar;
      BFOnboardingToolbar ticketsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsToolbar == null) {
        break missingId;
      }

      id = R.id.tvSkipOrContinue;
      TextView tvSkipOrContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipOrContinue == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be an
      // AchievementTicketsCountView and throws ClassCastException otherwise.
      return new AchievementTicketsCountViewBinding((AchievementTicketsCountView) rootView,
          btnSkipOrContinue, gradient, rvTickets, ticketsContainer, ticketsCountProgressBar,
          ticketsToolbar, tvSkipOrContinue);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // first missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
