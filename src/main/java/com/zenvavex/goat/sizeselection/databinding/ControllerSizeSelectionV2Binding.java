/*
 * Gives typed, named access to the views of the controller_size_selection_v2 layout, so callers
 * use fields instead of repeated ID lookups. Callers either call inflate, which inflates that
 * layout and passes the new root on, or call bind on a root they already have. Both paths end in
 * bind, which looks up 28 child IDs in a fixed order and hands the results to the private
 * constructor. The first ID that is not found stops the lookup and becomes an exception naming it,
 * so an instance exists only when every view was found. All fields are final and set once, so
 * nothing in the instance changes after bind returns.
 */
package com.zenvavex.goat.sizeselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.sizeselection.R;

/**
 * Implements ViewBinding, whose getRoot contract lets generic code handle this binding like any
 * other by asking only for its root view.
 */
public final class ControllerSizeSelectionV2Binding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root it receives to LinearLayout, so the layout's
   * root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is assigned once in the constructor from a successful lookup in
   * bind, so it is never null and refers to a view under the bound root. Here the view found for
   * this ID must be a constraintlayout Guideline, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Guideline centerLineLeftGuide;

  @NonNull
  public final Guideline centerLineRightGuide;

  @NonNull
  public final View sizeCategoryBottomDivider;

  @NonNull
  public final View sizeCategoryTopDivider;

  @NonNull
  public final View sizeSelectionBrandBottomDivider;

  @NonNull
  public final View sizeSelectionBrandDisabledOverlay;

  @NonNull
  public final View sizeSelectionBrandIndicator;

  /**
   * Typed RecyclerView rather than View, so the view under this ID must be a RecyclerView for bind
   * to succeed; the same holds for the category, countries and size lists.
   */
  @NonNull
  public final RecyclerView sizeSelectionBrandRecyclerView;

  @NonNull
  public final View sizeSelectionBrandTransparentOverlay;

  @NonNull
  public final View sizeSelectionCategoryIndicator;

  @NonNull
  public final RecyclerView sizeSelectionCategoryRecyclerView;

  @NonNull
  public final View sizeSelectionCountriesDisabledOverlay;

  @NonNull
  public final RecyclerView sizeSelectionCountriesRecyclerView;

  @NonNull
  public final View sizeSelectionCountriesTransparentOverlay;

  @NonNull
  public final View sizeSelectionCountryBottomDivider;

  @NonNull
  public final View sizeSelectionCountryIndicator;

  @NonNull
  public final TextView sizeSelectionFooter;

  @NonNull
  public final View sizeSelectionLeftMask;

  @NonNull
  public final TextView sizeSelectionResetButton;

  @NonNull
  public final View sizeSelectionRightMask;

  /**
   * The save control is typed Button while the reset control above is typed TextView, so giving
   * either ID a view of another type in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final Button sizeSelectionSaveButton;

  @NonNull
  public final View sizeSelectionSizeBottomDivider;

  @NonNull
  public final View sizeSelectionSizeDisabledOverlay;

  @NonNull
  public final View sizeSelectionSizeIndicator;

  @NonNull
  public final RecyclerView sizeSelectionSizeRecyclerView;

  @NonNull
  public final View sizeSelectionSizeTransparentOverlay;

  @NonNull
  public final TextView sizeSelectionSubTitle;

  @NonNull
  public final TextView sizeSelectionTitle;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * argument arrives non-null.
   */
  private ControllerSizeSelectionV2Binding(@NonNull LinearLayout rootView,
      @NonNull Guideline centerLineLeftGuide, @NonNull Guideline centerLineRightGuide,
      @NonNull View sizeCategoryBottomDivider, @NonNull View sizeCategoryTopDivider,
      @NonNull View sizeSelectionBrandBottomDivider,
      @NonNull View sizeSelectionBrandDisabledOverlay, @NonNull View sizeSelectionBrandIndicator,
      @NonNull RecyclerView sizeSelectionBrandRecyclerView,
      @NonNull View sizeSelectionBrandTransparentOverlay,
      @NonNull View sizeSelectionCategoryIndicator,
      @NonNull RecyclerView sizeSelectionCategoryRecyclerView,
      @NonNull View sizeSelectionCountriesDisabledOverlay,
      @NonNull RecyclerView sizeSelectionCountriesRecyclerView,
      @NonNull View sizeSelectionCountriesTransparentOverlay,
      @NonNull View sizeSelectionCountryBottomDivider, @NonNull View sizeSelectionCountryIndicator,
      @NonNull TextView sizeSelectionFooter, @NonNull View sizeSelectionLeftMask,
      @NonNull TextView sizeSelectionResetButton, @NonNull View sizeSelectionRightMask,
      @NonNull Button sizeSelectionSaveButton, @NonNull View sizeSelectionSizeBottomDivider,
      @NonNull View sizeSelectionSizeDisabledOverlay, @NonNull View sizeSelectionSizeIndicator,
      @NonNull RecyclerView sizeSelectionSizeRecyclerView,
      @NonNull View sizeSelectionSizeTransparentOverlay, @NonNull TextView sizeSelectionSubTitle,
      @NonNull TextView sizeSelectionTitle) {
    this.rootView = rootView;
    this.centerLineLeftGuide = centerLineLeftGuide;
    this.centerLineRightGuide = centerLineRightGuide;
    this.sizeCategoryBottomDivider = sizeCategoryBottomDivider;
    this.sizeCategoryTopDivider = sizeCategoryTopDivider;
    this.sizeSelectionBrandBottomDivider = sizeSelectionBrandBottomDivider;
    this.sizeSelectionBrandDisabledOverlay = sizeSelectionBrandDisabledOverlay;
    this.sizeSelectionBrandIndicator = sizeSelectionBrandIndicator;
    this.sizeSelectionBrandRecyclerView = sizeSelectionBrandRecyclerView;
    this.sizeSelectionBrandTransparentOverlay = sizeSelectionBrandTransparentOverlay;
    this.sizeSelectionCategoryIndicator = sizeSelectionCategoryIndicator;
    this.sizeSelectionCategoryRecyclerView = sizeSelectionCategoryRecyclerView;
    this.sizeSelectionCountriesDisabledOverlay = sizeSelectionCountriesDisabledOverlay;
    this.sizeSelectionCountriesRecyclerView = sizeSelectionCountriesRecyclerView;
    this.sizeSelectionCountriesTransparentOverlay = sizeSelectionCountriesTransparentOverlay;
    this.sizeSelectionCountryBottomDivider = sizeSelectionCountryBottomDivider;
    this.sizeSelectionCountryIndicator = sizeSelectionCountryIndicator;
    this.sizeSelectionFooter = sizeSelectionFooter;
    this.sizeSelectionLeftMask = sizeSelectionLeftMask;
    this.sizeSelectionResetButton = sizeSelectionResetButton;
    this.sizeSelectionRightMask = sizeSelectionRightMask;
    this.sizeSelectionSaveButton = sizeSelectionSaveButton;
    this.sizeSelectionSizeBottomDivider = sizeSelectionSizeBottomDivider;
    this.sizeSelectionSizeDisabledOverlay = sizeSelectionSizeDisabledOverlay;
    this.sizeSelectionSizeIndicator = sizeSelectionSizeIndicator;
    this.sizeSelectionSizeRecyclerView = sizeSelectionSizeRecyclerView;
    this.sizeSelectionSizeTransparentOverlay = sizeSelectionSizeTransparentOverlay;
    this.sizeSelectionSubTitle = sizeSelectionSubTitle;
    this.sizeSelectionTitle = sizeSelectionTitle;
  }

  /**
   * Returns the same object that bind received; the covariant LinearLayout return type narrows
   * ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout attributes have no parent
   * LayoutParams type to be resolved against.
   */
  @NonNull
  public static ControllerSizeSelectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root, not the parent, is what gets bound; parent must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ControllerSizeSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent still builds the root's layout parameters for the parent's type.
    // attachToRoot stays false because inflating with true would return the parent instead of the
    // new root, and bind needs the root; attaching is therefore done by hand below.
    View root = inflater.inflate(R.layout.controller_size_selection_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. That root must be a LinearLayout and must hold every
   * required ID, with the right view type, among its descendants.
   */
  @NonNull
  public static ControllerSizeSelectionV2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is reported below.
    int id;
    // The ID is stored before each lookup, so after a break id still holds the ID that failed.
    // Because the success path returns from inside the block, the code after the block runs only
    // when a view is missing.
    missingId: {
      id = R.id.centerLineLeftGuide;
      // findChildViewById searches rootView's children and their descendants and returns null when
      // none matches. Its generic result is cast to the declared type at this assignment.
      Guideline centerLineLeftGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerLineLeftGuide == null) {
        break missingId;
      }

      id = R.id.centerLineRightGuide;
      Guideline centerLineRightGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerLineRightGuide == null) {
        break missingId;
      }

      id = R.id.sizeCategoryBottomDivider;
      View sizeCategoryBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (sizeCategoryBottomDivider == null) {
        break missingId;
      }

      id = R.id.sizeCategoryTopDivider;
      View sizeCategoryTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (sizeCategoryTopDivider == null) {
        break missingId;
      }

      id = R.id.sizeSelectionBrandBottomDivider;
      View sizeSelectionBrandBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionBrandBottomDivider == null) {
        break missingId;
      }

      id = R.id.sizeSelectionBrandDisabledOverlay;
      View sizeSelectionBrandDisabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionBrandDisabledOverlay == null) {
        break missingId;
      }

      id = R.id.sizeSelectionBrandIndicator;
      View sizeSelectionBrandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionBrandIndicator == null) {
        break missingId;
      }

      id = R.id.sizeSelectionBrandRecyclerView;
      RecyclerView sizeSelectionBrandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionBrandRecyclerView == null) {
        break missingId;
      }

      id = R.id.sizeSelectionBrandTransparentOverlay;
      View sizeSelectionBrandTransparentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionBrandTransparentOverlay == null) {
        break missingId;
      }

      id = R.id.sizeSelectionCategoryIndicator;
      View sizeSelectionCategoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionCategoryIndicator == null) {
        break missingId;
      }

      id = R.id.sizeSelectionCategoryRecyclerView;
      RecyclerView sizeSelectionCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.sizeSelectionCountriesDisabledOverlay;
      View sizeSelectionCountriesDisabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionCountriesDisabledOverlay == null) {
        break missingId;
      }

      id = R.id.sizeSelectionCountriesRecyclerView;
      RecyclerView sizeSelectionCountriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionCountriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.sizeSelectionCountriesTransparentOverlay;
      View sizeSelectionCountriesTransparentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionCountriesTransparentOverlay == null) {
        break missingId;
      }

      id = R.id.sizeSelectionCountryBottomDivider;
      View sizeSelectionCountryBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionCountryBottomDivider == null) {
        break missingId;
      }

      id = R.id.sizeSelectionCountryIndicator;
      View sizeSelectionCountryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionCountryIndicator == null) {
        break missingId;
      }

      id = R.id.sizeSelectionFooter;
      TextView sizeSelectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionFooter == null) {
        break missingId;
      }

      id = R.id.sizeSelectionLeftMask;
      View sizeSelectionLeftMask = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionLeftMask == null) {
        break missingId;
      }

      id = R.id.sizeSelectionResetButton;
      TextView sizeSelectionResetButton = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionResetButton == null) {
        break missingId;
      }

      id = R.id.sizeSelectionRightMask;
      View sizeSelectionRightMask = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionRightMask == null) {
        break missingId;
      }

      id = R.id.sizeSelectionSaveButton;
      Button sizeSelectionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionSaveButton == null) {
        break missingId;
      }

      id = R.id.sizeSelectionSizeBottomDivider;
      View sizeSelectionSizeBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionSizeBottomDivider == null) {
        break missingId;
      }

      id = R.id.sizeSelectionSizeDisabledOverlay;
      View sizeSelectionSizeDisabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionSizeDisabledOverlay == null) {
        break missingId;
      }

      id = R.id.sizeSelectionSizeIndicator;
      View sizeSelectionSizeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionSizeIndicator == null) {
        break missingId;
      }

      id = R.id.sizeSelectionSizeRecyclerView;
      RecyclerView sizeSelectionSizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionSizeRecyclerView == null) {
        break missingId;
      }

      id = R.id.sizeSelectionSizeTransparentOverlay;
      View sizeSelectionSizeTransparentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionSizeTransparentOverlay == null) {
        break missingId;
      }

      id = R.id.sizeSelectionSubTitle;
      TextView sizeSelectionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionSubTitle == null) {
        break missingId;
      }

      // The title is looked up last. If it and, for example, sizeSelectionFooter are both missing,
      // only the footer's ID is reported, because the first null ends the block.
      id = R.id.sizeSelectionTitle;
      TextView sizeSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout, and that is checked only here, after all children
      // were found.
      return new ControllerSizeSelectionV2Binding((LinearLayout) rootView, centerLineLeftGuide,
          centerLineRightGuide, sizeCategoryBottomDivider, sizeCategoryTopDivider,
          sizeSelectionBrandBottomDivider, sizeSelectionBrandDisabledOverlay,
          sizeSelectionBrandIndicator, sizeSelectionBrandRecyclerView,
          sizeSelectionBrandTransparentOverlay, sizeSelectionCategoryIndicator,
          sizeSelectionCategoryRecyclerView, sizeSelectionCountriesDisabledOverlay,
          sizeSelectionCountriesRecyclerView, sizeSelectionCountriesTransparentOverlay,
          sizeSelectionCountryBottomDivider, sizeSelectionCountryIndicator, sizeSelectionFooter,
          sizeSelectionLeftMask, sizeSelectionResetButton, sizeSelectionRightMask,
          sizeSelectionSaveButton, sizeSelectionSizeBottomDivider, sizeSelectionSizeDisabledOverlay,
          sizeSelectionSizeIndicator, sizeSelectionSizeRecyclerView,
          sizeSelectionSizeTransparentOverlay, sizeSelectionSubTitle, sizeSelectionTitle);
    }
    // Turns the numeric ID of the first missing view back into its full resource name in
    // package:id/entry form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null result; a caller that wants to tolerate a missing view has to
    // catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
