/*
 * View binding for the main_activity layout, a CoordinatorLayout with a Conductor
 * ChangeHandlerFrameLayout and two FrameLayout containers. The one-argument inflate passes a null
 * parent and no attaching to the three-argument form. That form inflates the layout, adds it to
 * the parent by hand when asked, and then calls bind. bind finds the controller root, then the
 * main container, then the secondary container.
 */
package com.zenvavex.goat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.R;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class MainActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ChangeHandlerFrameLayout mainControllerRoot;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final FrameLayout secondaryFragmentContainer;

  private MainActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChangeHandlerFrameLayout mainControllerRoot,
      @NonNull FrameLayout mainFragmentContainer,
      @NonNull FrameLayout secondaryFragmentContainer) {
    this.rootView = rootView;
    this.mainControllerRoot = mainControllerRoot;
    this.mainFragmentContainer = mainFragmentContainer;
    this.secondaryFragmentContainer = secondaryFragmentContainer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added manually, and
    // parent must be non-null for that.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out with id holding that view's id, which skips the return and
    // reaches the exception below; for example, a missing secondary container reports
    // secondaryFragmentContainer.
    missingId: {
      id = R.id.mainControllerRoot;
      ChangeHandlerFrameLayout mainControllerRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainControllerRoot == null) {
        break missingId;
      }

      id = R.id.mainFragmentContainer;
      FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.secondaryFragmentContainer;
      FrameLayout secondaryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a root of another type throws ClassCastException
      // here instead of the missing-view error.
      return new MainActivityBinding((CoordinatorLayout) rootView, mainControllerRoot,
          mainFragmentContainer, secondaryFragmentContainer);
    }
    // Converts the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
