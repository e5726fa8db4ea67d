/*
 * Wraps a total-earned ticket item whose root view is itself a TotalEarnedTicketItemView. bind
 * looks up no children, so rootView and ticketItem refer to the same object.
 */
package com.nortevan.achievementtickets.overview.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.nortevan.achievementtickets.totalearned.TotalEarnedTicketItemView;

public final class TotalEarnedTicketItemBinding {
  @NonNull
  private final TotalEarnedTicketItemView rootView;

  @NonNull
  public final TotalEarnedTicketItemView ticketItem;

  private TotalEarnedTicketItemBinding(@NonNull TotalEarnedTicketItemView rootView,
      @NonNull TotalEarnedTicketItemView ticketItem) {
    this.rootView = rootView;
    this.ticketItem = ticketItem;
  }

  @NonNull
  public static TotalEarnedTicketItemBinding bind(@NonNull View rootView) {
    // No child lookup would otherwise fail on a null root, so a null argument is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TotalEarnedTicketItemView ticketItem = (TotalEarnedTicketItemView) rootView;
    return new TotalEarnedTicketItemBinding((TotalEarnedTicketItemView) rootView, ticketItem);
  }
}
