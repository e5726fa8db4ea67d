/*
 * Binds the accept_terms_view layout to typed, final fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind casts the root to AcceptTermsView, finds the two
 * TextView children by id and stores them in a new instance. A caller may also call bind directly
 * on a tree it inflated elsewhere. Once an instance exists, every field is non-null, so callers
 * reach the children without further lookups.
 */
package com.nortevan.blackfriday.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.AcceptTermsView;
import com.nortevan.blackfriday.main.R;

public final class AcceptTermsViewBinding implements ViewBinding {
  @NonNull
  private final AcceptTermsView rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final AcceptTermsView acceptTermsView;

  @NonNull
  public final TextView preContestTermsAndConditions;

  @NonNull
  public final TextView preContestTermsAndConditionsButton;

  private AcceptTermsViewBinding(@NonNull AcceptTermsView rootView,
      @NonNull AcceptTermsView acceptTermsView, @NonNull TextView preContestTermsAndConditions,
      @NonNull TextView preContestTermsAndConditionsButton) {
    this.rootView = rootView;
    this.acceptTermsView = acceptTermsView;
    this.preContestTermsAndConditions = preContestTermsAndConditions;
    this.preContestTermsAndConditionsButton = preContestTermsAndConditionsButton;
  }

  @Override
  @NonNull
  public AcceptTermsView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptTermsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup to build layout parameters for the root,
    // so the root's layout_ attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptTermsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so parent only supplies layout parameters here. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.accept_terms_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptTermsViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root of another class throws
      // ClassCastException, not the missing-view error.
      AcceptTermsView view = (AcceptTermsView) rootView;

      id = R.id.preContestTermsAndConditions;
      TextView preContestTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (preContestTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.preContestTermsAndConditionsButton;
      TextView preContestTermsAndConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (preContestTermsAndConditionsButton == null) {
        break missingId;
      }

      return new AcceptTermsViewBinding((AcceptTermsView) rootView, view,
          preContestTermsAndConditions, preContestTermsAndConditionsButton);
    }
    // id still holds the id of the lookup that failed. For example, if only the button is absent,
    // getResourceName yields its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
