/*
 * Binds the header layout's two text views and its guideline to final fields, so callers reach
 * them without repeated lookups. Both inflate methods build the layout and hand the root to bind.
 * bind looks up each child by id and fails fast, naming the first id it cannot find. The root must
 * be a TicketEventHeaderView, because bind casts it to that type.
 */
package com.nortevan.blackfriday.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.profile.R;
import com.nortevan.blackfriday.profile.tickets.TicketEventHeaderView;

public final class TicketEventHeaderViewBinding {
  private final TicketEventHeaderView rootView;

  public final TextView count;

  public final Guideline guideline;

  public final TextView title;

  private TicketEventHeaderViewBinding(TicketEventHeaderView rootView, TextView count,
      Guideline guideline, TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.guideline = guideline;
    this.title = title;
  }

  public TicketEventHeaderView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order: count, then guideline, then title. The first lookup that returns
   * null stops the search.
   */
  public static TicketEventHeaderViewBinding bind(View rootView) {
    int id;
    // The labeled block sends each failed lookup to one error path. Since id always holds the id
    // just looked up, the exception message names the view that was missing.
    missingId: {
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TicketEventHeaderViewBinding((TicketEventHeaderView) rootView, count, guideline,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TicketEventHeaderViewBinding inflate(LayoutInflater inflater) {
    // Has no parent, so the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static TicketEventHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root itself rather
    // than the parent. It is then attached by hand; passing parent still lets its layout params
    // apply.
    View root = inflater.inflate(R.layout.ticket_event_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
