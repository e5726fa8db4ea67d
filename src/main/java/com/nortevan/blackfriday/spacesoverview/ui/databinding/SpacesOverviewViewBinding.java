/*
 * Inflates or wraps the spaces overview screen layout and exposes its progress bar, list, back
 * button, toolbar and new-space label as typed, non-null fields. Both inflate overloads pass
 * through bind, which looks the children up in a fixed order. If a child is absent, bind throws
 * NullPointerException naming the first ID it cannot find. The root must be a SpacesOverviewView,
 * and unlike the item binding it is cast only after all five lookups succeed.
 */
package com.nortevan.blackfriday.spacesoverview.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.spacesoverview.ui.R;
import com.nortevan.blackfriday.spacesoverview.ui.SpacesOverviewView;

public final class SpacesOverviewViewBinding {
  @NonNull
  private final SpacesOverviewView rootView;

  @NonNull
  public final ProgressBar pbSpacesOverview;

  @NonNull
  public final RecyclerView rvSpaces;

  @NonNull
  public final ImageView tbBtnBack;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvNewSpace;

  /**
   * Private, so instances exist only once bind has found every child.
   */
  private SpacesOverviewViewBinding(@NonNull SpacesOverviewView rootView,
      @NonNull ProgressBar pbSpacesOverview, @NonNull RecyclerView rvSpaces,
      @NonNull ImageView tbBtnBack, @NonNull FrameLayout toolbar, @NonNull TextView tvNewSpace) {
    this.rootView = rootView;
    this.pbSpacesOverview = pbSpacesOverview;
    this.rvSpaces = rvSpaces;
    this.tbBtnBack = tbBtnBack;
    this.toolbar = toolbar;
    this.tvNewSpace = tvNewSpace;
  }

  @NonNull
  public SpacesOverviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacesOverviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters have no parent to be generated from and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpacesOverviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent; the
    // root is added to the parent below only when requested.
    View root = inflater.inflate(R.layout.spaces_overview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacesOverviewViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out with id still set to the view just tried. For example, if
    // rvSpaces is absent, the message names rvSpaces and the later views are never looked up.
    missingId: {
      id = R.id.pbSpacesOverview;
      ProgressBar pbSpacesOverview = ViewBindings.findChildViewById(rootView, id);
      if (pbSpacesOverview == null) {
        break missingId;
      }

      id = R.id.rvSpaces;
      RecyclerView rvSpaces = ViewBindings.findChildViewById(rootView, id);
      if (rvSpaces == null) {
        break missingId;
      }

      id = R.id.tbBtnBack;
      ImageView tbBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (tbBtnBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNewSpace;
      TextView tvNewSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSpace == null) {
        break missingId;
      }

      return new SpacesOverviewViewBinding((SpacesOverviewView) rootView, pbSpacesOverview, rvSpaces,
          tbBtnBack, toolbar, tvNewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
