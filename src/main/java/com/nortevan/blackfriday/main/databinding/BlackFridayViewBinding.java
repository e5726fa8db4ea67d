/*
 * Binds the black_friday_view layout, whose BlackFridayView root holds two Conductor
 * ChangeHandlerFrameLayout children named bottomSheetContainer and dialogContainer. inflate builds
 * the tree and forwards its root to bind. bind casts the root, finds both containers and returns a
 * binding that holds them. If a container is missing, bind throws a NullPointerException naming
 * it.
 */
package com.nortevan.blackfriday.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.blackfriday.BlackFridayView;
import com.nortevan.blackfriday.main.R;

public final class BlackFridayViewBinding implements ViewBinding {
  @NonNull
  private final BlackFridayView rootView;

  /**
   * Holds the same object as rootView; bind passes its cast root for both.
   */
  @NonNull
  public final BlackFridayView blackFridayView;

  /**
   * bind checks this container before dialogContainer, so if both are absent only
   * bottomSheetContainer appears in the exception.
   */
  @NonNull
  public final ChangeHandlerFrameLayout bottomSheetContainer;

  @NonNull
  public final ChangeHandlerFrameLayout dialogContainer;

  private BlackFridayViewBinding(@NonNull BlackFridayView rootView,
      @NonNull BlackFridayView blackFridayView,
      @NonNull ChangeHandlerFrameLayout bottomSheetContainer,
      @NonNull ChangeHandlerFrameLayout dialogContainer) {
    this.rootView = rootView;
    this.blackFridayView = blackFridayView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.dialogContainer = dialogContainer;
  }

  @Override
  @NonNull
  public BlackFridayView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackFridayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackFridayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached only through the explicit addView below, so bind always
    // receives a root whose parent is either unset or the given parent.
    View root = inflater.inflate(R.layout.black_friday_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackFridayViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast happens before either lookup, so a root of another class throws
      // ClassCastException before any container is checked.
      BlackFridayView blackFridayView = (BlackFridayView) rootView;

      id = R.id.bottomSheetContainer;
      ChangeHandlerFrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      // Each lookup searches only below rootView, so a view with the same id elsewhere in the
      // window is never picked up here.
      ChangeHandlerFrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      return new BlackFridayViewBinding((BlackFridayView) rootView, blackFridayView,
          bottomSheetContainer, dialogContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
