/*
 * Binds the ticket event row's views to final fields: three text views and a guideline. Both
 * inflate paths build the layout and pass the root to bind. bind looks up the four children by id,
 * in field order, and throws a NullPointerException naming the first id that is missing. Callers
 * get the typed root from getRoot. The root must be a TicketEventView, since bind casts it.
 */
package com.nortevan.blackfriday.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.profile.R;
import com.nortevan.blackfriday.profile.tickets.TicketEventView;

public final class TicketEventViewBinding {
  private final TicketEventView rootView;

  public final TextView eventName;

  public final TextView eventTicketCount;

  public final Guideline guideline;

  public final TextView waysToEarn;

  private TicketEventViewBinding(TicketEventView rootView, TextView eventName,
      TextView eventTicketCount, Guideline guideline, TextView waysToEarn) {
    this.rootView = rootView;
    this.eventName = eventName;
    this.eventTicketCount = eventTicketCount;
    this.guideline = guideline;
    this.waysToEarn = waysToEarn;
  }

  public TicketEventView getRoot() {
    return rootView;
  }

  public static TicketEventViewBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block. id always keeps the id last searched for, so
    // the error names the missing view, for example waysToEarn when only that view is absent.
    missingId: {
      id = R.id.eventName;
      TextView eventName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventTicketCount;
      TextView eventTicketCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTicketCount == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.waysToEarn;
      TextView waysToEarn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waysToEarn == null) {
        break missingId;
      }

      // Construction is reached only when all four lookups succeed, so every public field is
      // non-null after bind returns.
      return new TicketEventViewBinding((TicketEventView) rootView, eventName, eventTicketCount,
          guideline, waysToEarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TicketEventViewBinding inflate(LayoutInflater inflater) {
    // A null parent with no attach yields a detached view whose layout params are not derived from
    // any parent.
    return inflate(inflater, null, false);
  }

  public static TicketEventViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so inflate returns the layout root itself. When
    // attachToParent is true the root is added to parent afterwards; that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ticket_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
