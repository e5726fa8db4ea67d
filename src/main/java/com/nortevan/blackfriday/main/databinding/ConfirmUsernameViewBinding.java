/*
 * Binds the confirm_username_view layout: a ConfirmUsernameView root with an ImageView, an
 * EditText and seven TextViews. inflate produces the tree and hands its root to bind. bind
 * resolves the eight children by id, casting the root between the second and third lookups. It
 * returns an instance holding all of them, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.nortevan.blackfriday.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.ConfirmUsernameView;
import com.nortevan.blackfriday.main.R;

public final class ConfirmUsernameViewBinding implements ViewBinding {
  @NonNull
  private final ConfirmUsernameView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView confirmUsernameTitle;

  /**
   * Holds the same object as rootView, since both are set from the single cast root in bind.
   */
  @NonNull
  public final ConfirmUsernameView confirmUsernameView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView publicLink;

  @NonNull
  public final TextView publicLinkText;

  /**
   * This is the only EditText in the binding. An element with this id of a class that is not an
   * EditText fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final EditText usernameEditText;

  @NonNull
  public final TextView usernameErrorText;

  @NonNull
  public final TextView usernameText;

  private ConfirmUsernameViewBinding(@NonNull ConfirmUsernameView rootView,
      @NonNull ImageView backButton, @NonNull TextView confirmUsernameTitle,
      @NonNull ConfirmUsernameView confirmUsernameView, @NonNull TextView continueButton,
      @NonNull TextView publicLink, @NonNull TextView publicLinkText,
      @NonNull EditText usernameEditText, @NonNull TextView usernameErrorText,
      @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmUsernameTitle = confirmUsernameTitle;
    this.confirmUsernameView = confirmUsernameView;
    this.continueButton = continueButton;
    this.publicLink = publicLink;
    this.publicLinkText = publicLinkText;
    this.usernameEditText = usernameEditText;
    this.usernameErrorText = usernameErrorText;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public ConfirmUsernameView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmUsernameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmUsernameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only for layout parameters.
    // Attaching happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_username_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmUsernameViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmUsernameTitle;
      TextView confirmUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmUsernameTitle == null) {
        break missingId;
      }

      // The root is cast only after backButton and confirmUsernameTitle are found. A missing one
      // of those two is reported even for a wrong root; past them, a wrong root throws
      // ClassCastException.
      ConfirmUsernameView confirmUsernameView = (ConfirmUsernameView) rootView;

      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.publicLink;
      TextView publicLink = ViewBindings.findChildViewById(rootView, id);
      if (publicLink == null) {
        break missingId;
      }

      id = R.id.publicLinkText;
      TextView publicLinkText = ViewBindings.findChildViewById(rootView, id);
      if (publicLinkText == null) {
        break missingId;
      }

      id = R.id.usernameEditText;
      // The implicit cast to EditText happens at this assignment, before the null check.
      EditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.usernameErrorText;
      TextView usernameErrorText = ViewBindings.findChildViewById(rootView, id);
      if (usernameErrorText == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all eight children were found.
      id = R.id.usernameText;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      return new ConfirmUsernameViewBinding((ConfirmUsernameView) rootView, backButton,
          confirmUsernameTitle, confirmUsernameView, continueButton, publicLink, publicLinkText,
          usernameEditText, usernameErrorText, usernameText);
    }
    // For example, if usernameEditText and usernameText are both absent, the block exits at
    // usernameEditText, so only that id is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
