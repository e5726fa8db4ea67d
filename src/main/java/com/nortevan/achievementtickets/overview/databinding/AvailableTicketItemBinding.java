/*
 * Binds an inflated ticket item, whose root view is itself an AvailableTicketItemView, to typed
 * references for its image and text children. bind looks up each required child by id in turn, and
 * the first lookup that returns null ends the attempt with a NullPointerException naming that id.
 * ticketItem and rootView refer to the same object.
 */
package com.nortevan.achievementtickets.overview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.achievementtickets.available.AvailableTicketItemView;
import com.nortevan.achievementtickets.overview.OverviewViewIds;

public final class AvailableTicketItemBinding {
  @NonNull
  private final AvailableTicketItemView rootView;

  @NonNull
  public final ImageView ticketImage;

  @NonNull
  public final AvailableTicketItemView ticketItem;

  @NonNull
  public final TextView ticketText;

  private AvailableTicketItemBinding(@NonNull AvailableTicketItemView rootView,
      @NonNull ImageView ticketImage, @NonNull AvailableTicketItemView ticketItem,
      @NonNull TextView ticketText) {
    this.rootView = rootView;
    this.ticketImage = ticketImage;
    this.ticketItem = ticketItem;
    this.ticketText = ticketText;
  }

  @NonNull
  public static AvailableTicketItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block with break skips the return, so id still holds the id of the
    // child that was not found when the error message is built.
    missingId: {
      id = OverviewViewIds.ticketImage;
      ImageView ticketImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketImage == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of another type throws
      // ClassCastException here, before ticketText is searched for.
      AvailableTicketItemView ticketItem = (AvailableTicketItemView) rootView;

      id = OverviewViewIds.ticketText;
      TextView ticketText = ViewBindings.findChildViewById(rootView, id);
      if (ticketText == null) {
        break missingId;
      }

      return new AvailableTicketItemBinding((AvailableTicketItemView) rootView, ticketImage,
          ticketItem, ticketText);
    }
    // Turns the failing numeric id into its resource name so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
