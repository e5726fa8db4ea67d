/*
 * Binds the base_black_friday_view layout, whose BaseBlackFridayView root holds a ProgressBar, a
 * Conductor ChangeHandlerFrameLayout and two plain Views. inflate builds the tree and passes its
 * root to bind. bind looks up each child by id and casts the root partway through the lookups. It
 * creates an instance only when all four children are found, and otherwise throws with the first
 * missing id. bind can also wrap a tree inflated elsewhere.
 */
package com.nortevan.blackfriday.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.blackfriday.BaseBlackFridayView;
import com.nortevan.blackfriday.main.R;

public final class BaseBlackFridayViewBinding implements ViewBinding {
  @NonNull
  private final BaseBlackFridayView rootView;

  @NonNull
  public final ProgressBar baseBFProgressBar;

  @NonNull
  public final ChangeHandlerFrameLayout baseBlackFridayContainer;

  /**
   * Holds the same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final BaseBlackFridayView baseBlackFridayView;

  /**
   * Typed as plain View, so only base View methods are available on it without a further cast.
   */
  @NonNull
  public final View bfBottomSheetTopBorder;

  @NonNull
  public final View closeBlackFridayDash;

  private BaseBlackFridayViewBinding(@NonNull BaseBlackFridayView rootView,
      @NonNull ProgressBar baseBFProgressBar,
      @NonNull ChangeHandlerFrameLayout baseBlackFridayContainer,
      @NonNull BaseBlackFridayView baseBlackFridayView, @NonNull View bfBottomSheetTopBorder,
      @NonNull View closeBlackFridayDash) {
    this.rootView = rootView;
    this.baseBFProgressBar = baseBFProgressBar;
    this.baseBlackFridayContainer = baseBlackFridayContainer;
    this.baseBlackFridayView = baseBlackFridayView;
    this.bfBottomSheetTopBorder = bfBottomSheetTopBorder;
    this.closeBlackFridayDash = closeBlackFridayDash;
  }

  @Override
  @NonNull
  public BaseBlackFridayView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBlackFridayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBlackFridayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps parent's layout parameters even when
    // attaching is not wanted. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_black_friday_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBlackFridayViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.baseBFProgressBar;
      ProgressBar baseBFProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (baseBFProgressBar == null) {
        break missingId;
      }

      id = R.id.baseBlackFridayContainer;
      // The generic lookup returns whatever view carries this id. If that view is not a
      // ChangeHandlerFrameLayout, the implicit cast throws ClassCastException here rather than the
      // missing-view error.
      ChangeHandlerFrameLayout baseBlackFridayContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseBlackFridayContainer == null) {
        break missingId;
      }

      // The root cast comes after two lookups. A missing progress bar or container is therefore
      // reported even when the root is of the wrong class; only if both are found does a wrong
      // root throw ClassCastException.
      BaseBlackFridayView baseBlackFridayView = (BaseBlackFridayView) rootView;

      id = R.id.bfBottomSheetTopBorder;
      View bfBottomSheetTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (bfBottomSheetTopBorder == null) {
        break missingId;
      }

      id = R.id.closeBlackFridayDash;
      View closeBlackFridayDash = ViewBindings.findChildViewById(rootView, id);
      if (closeBlackFridayDash == null) {
        break missingId;
      }

      return new BaseBlackFridayViewBinding((BaseBlackFridayView) rootView, baseBFProgressBar,
          baseBlackFridayContainer, baseBlackFridayView, bfBottomSheetTopBorder,
          closeBlackFridayDash);
    }
    // For example, if only closeBlackFridayDash is absent, id equals R.id.closeBlackFridayDash
    // when the block is left, and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
