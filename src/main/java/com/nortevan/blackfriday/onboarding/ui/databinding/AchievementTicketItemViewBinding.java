/*
 * Wraps a layout whose root is itself an AchievementTicketItemView and gives typed access to that
 * root. The inflate overloads build the view from the layout resource and hand it to bind, which
 * casts it; the binding then holds the same view both as root and as ivTicket.
 */
package com.nortevan.blackfriday.onboarding.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevan.blackfriday.onboarding.ticketscount.AchievementTicketItemView;
import com.nortevan.blackfriday.onboarding.ui.R;

public final class AchievementTicketItemViewBinding {
  @NonNull
  private final AchievementTicketItemView rootView;

  @NonNull
  public final AchievementTicketItemView ivTicket;

  private AchievementTicketItemViewBinding(@NonNull AchievementTicketItemView rootView,
      @NonNull AchievementTicketItemView ivTicket) {
    this.rootView = rootView;
    this.ivTicket = ivTicket;
  }

  @NonNull
  public AchievementTicketItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementTicketItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementTicketItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without being
    // added to it; the addView step below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.achievement_ticket_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementTicketItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the ticket view itself, so this cast throws ClassCastException if bind is
    // given any other view type.
    AchievementTicketItemView ivTicket = (AchievementTicketItemView) rootView;

    return new AchievementTicketItemViewBinding((AchievementTicketItemView) rootView, ivTicket);
  }
}
