/*
 * View binding for the seller id screen, a LinearLayout with a toolbar, a QR ImageView and a
 * username TextView. It offers only bind, so the caller inflates the layout. bind looks up the
 * toolbar, then the QR image, then the username, and builds the binding only when all three exist.
 */
package com.zenvavex.goat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.R;

public final class SellerIdBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView username;

  private SellerIdBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView qrImage, @NonNull TextView username) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.qrImage = qrImage;
    this.username = username;
  }

  @NonNull
  public static SellerIdBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A missing view breaks out of this block with id still set to that view's id; reaching the
    // return inside the block skips the throw.
    missingId: {
      id = R.id.sellerIdToolBar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.sellerQrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.sellerUsername;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails with a ClassCastException.
      return new SellerIdBinding((LinearLayout) rootView, toolbar, qrImage, username);
    }
    // Converts the failing id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
