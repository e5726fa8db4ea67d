/*
 * Wraps a ProfileSpacesView inflated from profile_spaces_view and holds its six child views:
 * instruction, count and share texts, an overlay, and two images. Callers go through inflate or
 * bind. bind looks up each child by ID in a fixed order and throws at the first one it cannot
 * find, so a binding never holds a null child.
 */
package com.nortevan.blackfriday.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.profile.ProfileSpacesView;
import com.nortevan.blackfriday.profile.R;

/**
 * A view binding class for profile_spaces_view.xml.
 */
public final class ProfileSpacesViewBinding {
  /**
   * The root view of this binding class.
   */
  private final ProfileSpacesView rootView;

  public final TextView addItemsInstruction;

  public final View overlay;

  public final TextView productsCount;

  public final TextView shareSpace;

  public final ImageView spaceContent;

  public final ImageView spacesBackground;

  private ProfileSpacesViewBinding(ProfileSpacesView rootView, TextView addItemsInstruction,
      View overlay, TextView productsCount, TextView shareSpace, ImageView spaceContent,
      ImageView spacesBackground) {
    this.rootView = rootView;
    this.addItemsInstruction = addItemsInstruction;
    this.overlay = overlay;
    this.productsCount = productsCount;
    this.shareSpace = shareSpace;
    this.spaceContent = spaceContent;
    this.spacesBackground = spacesBackground;
  }

  public ProfileSpacesView getRoot() {
    return rootView;
  }

  public static ProfileSpacesViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileSpacesViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's own root; attachToParent then adds
    // it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.profile_spaces_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileSpacesViewBinding bind(View rootView) {
    int id;
    // Lookup order decides which ID is reported: if both productsCount and spaceContent are
    // missing, the message names productsCount.
    missingId: {
      id = R.id.addItemsInstruction;
      TextView addItemsInstruction = ViewBindings.findChildViewById(rootView, id);
      if (addItemsInstruction == null) {
        break missingId;
      }

      id = R.id.overlay;
      // overlay is looked up as a plain View, so any view type in the layout with this ID is
      // accepted.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.productsCount;
      TextView productsCount = ViewBindings.findChildViewById(rootView, id);
      if (productsCount == null) {
        break missingId;
      }

      id = R.id.shareSpace;
      TextView shareSpace = ViewBindings.findChildViewById(rootView, id);
      if (shareSpace == null) {
        break missingId;
      }

      id = R.id.spaceContent;
      ImageView spaceContent = ViewBindings.findChildViewById(rootView, id);
      if (spaceContent == null) {
        break missingId;
      }

      id = R.id.spacesBackground;
      ImageView spacesBackground = ViewBindings.findChildViewById(rootView, id);
      if (spacesBackground == null) {
        break missingId;
      }

      // The root is cast last, after all children were found; a root of another type throws
      // ClassCastException rather than the missing-ID exception.
      return new ProfileSpacesViewBinding((ProfileSpacesView) rootView, addItemsInstruction, overlay,
          productsCount, shareSpace, spaceContent, spacesBackground);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
