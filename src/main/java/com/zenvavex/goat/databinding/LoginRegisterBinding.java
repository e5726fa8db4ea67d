/*
 * View binding for a login and register prompt inside a RelativeLayout, exposing a ProgressButton,
 * a text register button and a stub image. It offers only bind, so the caller inflates the layout.
 * bind looks up the three children in order and then builds the binding.
 */
package com.zenvavex.goat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.ProgressButton;

public final class LoginRegisterBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressButton loginButton;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final ImageView stubImage;

  @NonNull
  public final RelativeLayout stubLayout;

  private LoginRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressButton loginButton, @NonNull TextView registerButton,
      @NonNull ImageView stubImage, @NonNull RelativeLayout stubLayout) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.stubImage = stubImage;
    this.stubLayout = stubLayout;
  }

  @NonNull
  public static LoginRegisterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A missing view breaks out of this block with id set to the view that failed, so the throw
    // below can report it; when all three are found, the return skips that throw.
    missingId: {
      id = R.id.btn_login;
      ProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.img_sell_stub;
      ImageView stubImage = ViewBindings.findChildViewById(rootView, id);
      if (stubImage == null) {
        break missingId;
      }

      // stubLayout needs no lookup: it is the root itself, so this field and the root hold the
      // same object.
      RelativeLayout stubLayout = (RelativeLayout) rootView;

      return new LoginRegisterBinding((RelativeLayout) rootView, loginButton, registerButton,
          stubImage, stubLayout);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
