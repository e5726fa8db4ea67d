/*
 * Wraps a TicketCountDialogView inflated from ticket_count_dialog_view and holds its done button
 * text, a fade overlay view and the recycler for the ticket counts. The inflate overloads build
 * the layout and pass its root to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.nortevan.blackfriday.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.profile.R;
import com.nortevan.blackfriday.profile.tickets.TicketCountDialogView;

/**
 * A view binding class for ticket_count_dialog_view.xml.
 */
public final class TicketCountDialogViewBinding {
  /**
   * The root view of this binding class.
   */
  private final TicketCountDialogView rootView;

  public final TextView doneButton;

  public final View fadeOverlay;

  /**
   * A plain androidx RecyclerView; its adapter and layout manager are set outside this binding.
   */
  public final RecyclerView ticketsCountRecyclerView;

  private TicketCountDialogViewBinding(TicketCountDialogView rootView, TextView doneButton,
      View fadeOverlay, RecyclerView ticketsCountRecyclerView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.fadeOverlay = fadeOverlay;
    this.ticketsCountRecyclerView = ticketsCountRecyclerView;
  }

  public TicketCountDialogView getRoot() {
    return rootView;
  }

  public static TicketCountDialogViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TicketCountDialogViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation and for addView when
    // attachToParent is true, so it may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.ticket_count_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TicketCountDialogViewBinding bind(View rootView) {
    int id;
    // The labelled block lets one error path serve all three lookups: each null result breaks out
    // with id still holding the failed ID.
    missingId: {
      id = R.id.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fadeOverlay;
      View fadeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fadeOverlay == null) {
        break missingId;
      }

      id = R.id.ticketsCountRecyclerView;
      RecyclerView ticketsCountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsCountRecyclerView == null) {
        break missingId;
      }

      // The root cast happens only after all children are found and throws ClassCastException for
      // any other root type.
      return new TicketCountDialogViewBinding((TicketCountDialogView) rootView, doneButton,
          fadeOverlay, ticketsCountRecyclerView);
    }
    // Turns the numeric ID into its resource name for the message, for example the name of
    // doneButton when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
