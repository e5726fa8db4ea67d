/*
 * Binds the views of a ticket-entry layout whose root is an EnterTicketsView. bind looks up
 * thirteen child views by id in a fixed order inside a labelled block and builds the binding only
 * when all of them are found. Each lookup first stores its id, so when a view is missing the code
 * breaks out of the block and turns the last stored id into a resource name for the exception
 * message. The root itself is cast rather than looked up and is kept both as the private root and
 * as the public ticketsView.
 */
package com.nortevan.entertickets.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.entertickets.EnterTicketsView;
import com.nortevan.entertickets.ViewIds;

/**
 * Instances come only from bind, so every public field is a non-null view once construction
 * succeeds.
 */
public final class EnterTicketsBinding {
  @NonNull
  private final EnterTicketsView rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView ticketList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView venueText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final EnterTicketsView ticketsView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView footerLabel;

  private EnterTicketsBinding(@NonNull EnterTicketsView rootView, @NonNull TextView headerText,
      @NonNull RecyclerView ticketList, @NonNull TextView titleText, @NonNull TextView dateText,
      @NonNull TextView venueText, @NonNull TextView priceText, @NonNull TextView descriptionText,
      @NonNull TextView termsText, @NonNull EnterTicketsView ticketsView, @NonNull ImageView imageView,
      @NonNull FrameLayout overlayFrame, @NonNull TextView messageText, @NonNull TextView buttonText,
      @NonNull TextView footerLabel) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.ticketList = ticketList;
    this.titleText = titleText;
    this.dateText = dateText;
    this.venueText = venueText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.termsText = termsText;
    this.ticketsView = ticketsView;
    this.imageView = imageView;
    this.overlayFrame = overlayFrame;
    this.messageText = messageText;
    this.buttonText = buttonText;
    this.footerLabel = footerLabel;
  }

  /**
   * A root that is not an EnterTicketsView fails with ClassCastException once every child has been
   * found.
   */
  @NonNull
  public static EnterTicketsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the failing id after a break.
    int id;
    // Any break jumps past the return to the code that throws, so only the first missing view in
    // this order is reported.
    missingId: {
      // The id is stored before each lookup, so the error path always names the view that was not
      // found.
      id = ViewIds.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.ticketList;
      RecyclerView ticketList = ViewBindings.findChildViewById(rootView, id);
      if (ticketList == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.venueText;
      TextView venueText = ViewBindings.findChildViewById(rootView, id);
      if (venueText == null) {
        break missingId;
      }

      id = ViewIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The root is not searched for; it is cast, and the same object later becomes rootView as
      // well.
      EnterTicketsView ticketsView = (EnterTicketsView) rootView;

      id = ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = ViewIds.footerLabel;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      return new EnterTicketsBinding((EnterTicketsView) rootView, headerText, ticketList, titleText,
          dateText, venueText, priceText, descriptionText, termsText, ticketsView, imageView,
          overlayFrame, messageText, buttonText, footerLabel);
    }
    // Converts the numeric id into its resource name for the message; Resources throws
    // NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException with the resource name appended
    // to the text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
