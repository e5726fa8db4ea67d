/*
 * Binds four views of a username input layout after placing the layout's contents inside a parent
 * supplied by the caller. inflate adds the layout into parent and then binds parent itself.
 * getRoot therefore returns that parent, and the four fields are found among its descendants.
 */
package com.nortevan.blackfriday.onboarding.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.onboarding.ui.R;

public final class BfUsernameEditTextLayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView editTextError;

  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final TextView editTextTitle;

  @NonNull
  public final View editTextUnderline;

  private BfUsernameEditTextLayoutBinding(@NonNull View rootView,
      @NonNull TextView editTextError, @NonNull EditText editTextInput,
      @NonNull TextView editTextTitle, @NonNull View editTextUnderline) {
    this.rootView = rootView;
    this.editTextError = editTextError;
    this.editTextInput = editTextInput;
    this.editTextTitle = editTextTitle;
    this.editTextUnderline = editTextUnderline;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BfUsernameEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent must be
    // non-null and why bind is given parent instead of a returned view.
    inflater.inflate(R.layout.bf_username_edit_text_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BfUsernameEditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a break it names the first view not found; with
    // editTextError and editTextInput present but editTextTitle absent, the message reports
    // editTextTitle.
    missingId: {
      id = R.id.editTextError;
      TextView editTextError = ViewBindings.findChildViewById(rootView, id);
      if (editTextError == null) {
        break missingId;
      }

      id = R.id.editTextInput;
      EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextInput == null) {
        break missingId;
      }

      id = R.id.editTextTitle;
      TextView editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.editTextUnderline;
      View editTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (editTextUnderline == null) {
        break missingId;
      }

      return new BfUsernameEditTextLayoutBinding(rootView, editTextError, editTextInput,
          editTextTitle, editTextUnderline);
    }
    // The exception carries the resource name of that id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
