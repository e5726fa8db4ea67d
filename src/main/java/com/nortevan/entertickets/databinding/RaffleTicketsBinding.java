/*
 * Binds a raffle-tickets layout whose root is a RaffleTicketsView, exposing thirteen child views,
 * including ConstraintLayout guidelines and a group, as public fields. bind searches each id in a
 * fixed order inside a labelled block, stores each id before its lookup, and breaks out on the
 * first null so that the throw below can name that view by resource name. Only a full set of views
 * reaches the private constructor, and getRoot returns the cast root.
 */
package com.nortevan.entertickets.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.entertickets.ViewIds;
import com.nortevan.entertickets.modal.RaffleTicketsView;
import com.nortevan.entertickets.sliderView.RaffleSliderView;
import com.nortevan.entertickets.tickets.AddingTicketView;

public final class RaffleTicketsBinding {
  @NonNull
  private final RaffleTicketsView rootView;

  /**
   * Instances exist only through bind, so every field here is non-null after construction.
   */
  @NonNull
  public final AddingTicketView addingTicket;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView ticketList;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final RaffleSliderView slider;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final TextView statusText;

  private RaffleTicketsBinding(@NonNull RaffleTicketsView rootView,
      @NonNull AddingTicketView addingTicket, @NonNull TextView titleText, @NonNull View divider,
      @NonNull Guideline guidelineTop, @NonNull TextView subtitle, @NonNull TextView priceText,
      @NonNull TextView footerText, @NonNull RecyclerView ticketList,
      @NonNull LinearLayout buttonRow, @NonNull Group contentGroup, @NonNull RaffleSliderView slider,
      @NonNull Guideline guidelineBottom, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.addingTicket = addingTicket;
    this.titleText = titleText;
    this.divider = divider;
    this.guidelineTop = guidelineTop;
    this.subtitle = subtitle;
    this.priceText = priceText;
    this.footerText = footerText;
    this.ticketList = ticketList;
    this.buttonRow = buttonRow;
    this.contentGroup = contentGroup;
    this.slider = slider;
    this.guidelineBottom = guidelineBottom;
    this.statusText = statusText;
  }

  /**
   * Returns the same root object that bind received, typed as RaffleTicketsView.
   */
  @NonNull
  public RaffleTicketsView getRoot() {
    return rootView;
  }

  @NonNull
  public static RaffleTicketsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break skips the return and falls through to the throw for the current id.
    missingId: {
      // The id is stored before each lookup, so the error path reports exactly the view that was
      // not found.
      id = ViewIds.addingTicket;
      AddingTicketView addingTicket = ViewBindings.findChildViewById(rootView, id);
      if (addingTicket == null) {
        break missingId;
      }

      // The title is found through raffleTitleText, not the titleText id used by the ticket-entry
      // binding.
      id = ViewIds.raffleTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Guidelines and groups are looked up by id like ordinary views and are required just as
      // strictly.
      id = ViewIds.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The price view is found through rafflePriceText; a layout that only has priceText would
      // fail here.
      id = ViewIds.rafflePriceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Uses raffleTicketList, a separate id from the ticket-entry layout's ticketList.
      id = ViewIds.raffleTicketList;
      RecyclerView ticketList = ViewBindings.findChildViewById(rootView, id);
      if (ticketList == null) {
        break missingId;
      }

      id = ViewIds.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = ViewIds.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds.slider;
      RaffleSliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = ViewIds.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a root of another type throws
      // ClassCastException.
      return new RaffleTicketsBinding((RaffleTicketsView) rootView, addingTicket, titleText,
          divider, guidelineTop, subtitle, priceText, footerText, ticketList, buttonRow,
          contentGroup, slider, guidelineBottom, statusText);
    }
    // getResourceName throws NotFoundException if the stored id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
