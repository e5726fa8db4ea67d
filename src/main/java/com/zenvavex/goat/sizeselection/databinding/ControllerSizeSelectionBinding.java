/*
 * Binds the controller_size_selection layout to typed fields so callers reach its 27 child views
 * without repeated lookups. inflate() inflates the layout, optionally attaches it, and hands the
 * root to bind(). bind() finds each child by id in a fixed sequence and stops at the first one
 * that is absent; otherwise it passes all of them, with the root, to the private constructor. The
 * result holds only final references fixed at bind time, so a re-inflated layout needs a new
 * binding.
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

public final class ControllerSizeSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). bind() casts it to LinearLayout only after
   * every child has been found, so a missing child is reported before a wrong root type, which
   * then fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view carrying this id is not a Guideline, the assignment in bind() throws
   * ClassCastException instead of the missing-view error.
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
  public final View sizeConversionBrandBottomDivider;

  @NonNull
  public final View sizeConversionBrandDisabledOverlay;

  @NonNull
  public final View sizeConversionBrandIndicator;

  /**
   * One of four RecyclerView children; the binding only stores the reference and sets no adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView sizeConversionBrandRecyclerView;

  @NonNull
  public final View sizeConversionBrandTransparentOverlay;

  @NonNull
  public final View sizeConversionCategoryIndicator;

  @NonNull
  public final RecyclerView sizeConversionCategoryRecyclerView;

  @NonNull
  public final View sizeConversionCountriesDisabledOverlay;

  @NonNull
  public final RecyclerView sizeConversionCountriesRecyclerView;

  @NonNull
  public final View sizeConversionCountriesTransparentOverlay;

  @NonNull
  public final View sizeConversionCountryBottomDivider;

  @NonNull
  public final View sizeConversionCountryIndicator;

  @NonNull
  public final TextView sizeConversionFooter;

  @NonNull
  public final View sizeConversionLeftMask;

  /**
   * Typed as TextView although named as a button, so the layout may declare a TextView or any
   * subclass such as Button; only sizeConversionSaveButton must be an actual Button.
   */
  @NonNull
  public final TextView sizeConversionResetButton;

  @NonNull
  public final View sizeConversionRightMask;

  @NonNull
  public final Button sizeConversionSaveButton;

  @NonNull
  public final View sizeConversionSizeBottomDivider;

  @NonNull
  public final View sizeConversionSizeDisabledOverlay;

  @NonNull
  public final View sizeConversionSizeIndicator;

  @NonNull
  public final RecyclerView sizeConversionSizeRecyclerView;

  @NonNull
  public final View sizeConversionSizeTransparentOverlay;

  @NonNull
  public final TextView sizeConversionTitle;

  /**
   * Takes the root plus the 27 children in one positional order that bind() must match. Seventeen
   * parameters share the plain View type, so exchanging two of them still compiles and silently
   * binds each field to the other's view.
   */
  private ControllerSizeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline centerLineLeftGuide, @NonNull Guideline centerLineRightGuide,
      @NonNull View sizeCategoryBottomDivider, @NonNull View sizeCategoryTopDivider,
      @NonNull View sizeConversionBrandBottomDivider,
      @NonNull View sizeConversionBrandDisabledOverlay,
      @NonNull View sizeConversionBrandIndicator,
      @NonNull RecyclerView sizeConversionBrandRecyclerView,
      @NonNull View sizeConversionBrandTransparentOverlay,
      @NonNull View sizeConversionCategoryIndicator,
      @NonNull RecyclerView sizeConversionCategoryRecyclerView,
      @NonNull View sizeConversionCountriesDisabledOverlay,
      @NonNull RecyclerView sizeConversionCountriesRecyclerView,
      @NonNull View sizeConversionCountriesTransparentOverlay,
      @NonNull View sizeConversionCountryBottomDivider,
      @NonNull View sizeConversionCountryIndicator, @NonNull TextView sizeConversionFooter,
      @NonNull View sizeConversionLeftMask, @NonNull TextView sizeConversionResetButton,
      @NonNull View sizeConversionRightMask, @NonNull Button sizeConversionSaveButton,
      @NonNull View sizeConversionSizeBottomDivider,
      @NonNull View sizeConversionSizeDisabledOverlay, @NonNull View sizeConversionSizeIndicator,
      @NonNull RecyclerView sizeConversionSizeRecyclerView,
      @NonNull View sizeConversionSizeTransparentOverlay, @NonNull TextView sizeConversionTitle) {
    this.rootView = rootView;
    this.centerLineLeftGuide = centerLineLeftGuide;
    this.centerLineRightGuide = centerLineRightGuide;
    this.sizeCategoryBottomDivider = sizeCategoryBottomDivider;
    this.sizeCategoryTopDivider = sizeCategoryTopDivider;
    this.sizeConversionBrandBottomDivider = sizeConversionBrandBottomDivider;
    this.sizeConversionBrandDisabledOverlay = sizeConversionBrandDisabledOverlay;
    this.sizeConversionBrandIndicator = sizeConversionBrandIndicator;
    this.sizeConversionBrandRecyclerView = sizeConversionBrandRecyclerView;
    this.sizeConversionBrandTransparentOverlay = sizeConversionBrandTransparentOverlay;
    this.sizeConversionCategoryIndicator = sizeConversionCategoryIndicator;
    this.sizeConversionCategoryRecyclerView = sizeConversionCategoryRecyclerView;
    this.sizeConversionCountriesDisabledOverlay = sizeConversionCountriesDisabledOverlay;
    this.sizeConversionCountriesRecyclerView = sizeConversionCountriesRecyclerView;
    this.sizeConversionCountriesTransparentOverlay = sizeConversionCountriesTransparentOverlay;
    this.sizeConversionCountryBottomDivider = sizeConversionCountryBottomDivider;
    this.sizeConversionCountryIndicator = sizeConversionCountryIndicator;
    this.sizeConversionFooter = sizeConversionFooter;
    this.sizeConversionLeftMask = sizeConversionLeftMask;
    this.sizeConversionResetButton = sizeConversionResetButton;
    this.sizeConversionRightMask = sizeConversionRightMask;
    this.sizeConversionSaveButton = sizeConversionSaveButton;
    this.sizeConversionSizeBottomDivider = sizeConversionSizeBottomDivider;
    this.sizeConversionSizeDisabledOverlay = sizeConversionSizeDisabledOverlay;
    this.sizeConversionSizeIndicator = sizeConversionSizeIndicator;
    this.sizeConversionSizeRecyclerView = sizeConversionSizeRecyclerView;
    this.sizeConversionSizeTransparentOverlay = sizeConversionSizeTransparentOverlay;
    this.sizeConversionTitle = sizeConversionTitle;
  }

  /**
   * Returns the LinearLayout the binding was made from; after inflate(inflater, parent, true) this
   * is the child that was added to parent, not parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerSizeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and the
    // returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerSizeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root rather than the parent, which
    // bind() needs; attaching is done by addView below instead. Callers asking for attachment must
    // supply a parent, since addView on a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.controller_size_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so when a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ControllerSizeSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but never the root itself, so an id
      // placed on the root layout counts as missing.
      id = R.id.centerLineLeftGuide;
      Guideline centerLineLeftGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerLineLeftGuide == null) {
        break missingId;
      }

      id = R.id.centerLineRightGuide;
      Guideline centerLineRightGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerLineRightGuide == null) {
        break missingId;
      }

      // Dividers, overlays, indicators and masks are checked only for presence, since any View
      // subclass in the layout satisfies a View-typed lookup.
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

      id = R.id.sizeConversionBrandBottomDivider;
      View sizeConversionBrandBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionBrandBottomDivider == null) {
        break missingId;
      }

      id = R.id.sizeConversionBrandDisabledOverlay;
      View sizeConversionBrandDisabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionBrandDisabledOverlay == null) {
        break missingId;
      }

      id = R.id.sizeConversionBrandIndicator;
      View sizeConversionBrandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionBrandIndicator == null) {
        break missingId;
      }

      // When this id sits on a view of another class, such as a ListView, the lookup fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.sizeConversionBrandRecyclerView;
      RecyclerView sizeConversionBrandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionBrandRecyclerView == null) {
        break missingId;
      }

      id = R.id.sizeConversionBrandTransparentOverlay;
      View sizeConversionBrandTransparentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionBrandTransparentOverlay == null) {
        break missingId;
      }

      id = R.id.sizeConversionCategoryIndicator;
      View sizeConversionCategoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionCategoryIndicator == null) {
        break missingId;
      }

      id = R.id.sizeConversionCategoryRecyclerView;
      RecyclerView sizeConversionCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.sizeConversionCountriesDisabledOverlay;
      View sizeConversionCountriesDisabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionCountriesDisabledOverlay == null) {
        break missingId;
      }

      id = R.id.sizeConversionCountriesRecyclerView;
      RecyclerView sizeConversionCountriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionCountriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.sizeConversionCountriesTransparentOverlay;
      View sizeConversionCountriesTransparentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionCountriesTransparentOverlay == null) {
        break missingId;
      }

      id = R.id.sizeConversionCountryBottomDivider;
      View sizeConversionCountryBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionCountryBottomDivider == null) {
        break missingId;
      }

      id = R.id.sizeConversionCountryIndicator;
      View sizeConversionCountryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionCountryIndicator == null) {
        break missingId;
      }

      // Checks run in this order, so if both sizeConversionFooter and sizeConversionTitle were
      // absent, the message would name only sizeConversionFooter, and the title would be reported
      // only after the footer is restored.
      id = R.id.sizeConversionFooter;
      TextView sizeConversionFooter = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionFooter == null) {
        break missingId;
      }

      id = R.id.sizeConversionLeftMask;
      View sizeConversionLeftMask = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionLeftMask == null) {
        break missingId;
      }

      id = R.id.sizeConversionResetButton;
      TextView sizeConversionResetButton = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionResetButton == null) {
        break missingId;
      }

      id = R.id.sizeConversionRightMask;
      View sizeConversionRightMask = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionRightMask == null) {
        break missingId;
      }

      id = R.id.sizeConversionSaveButton;
      Button sizeConversionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionSaveButton == null) {
        break missingId;
      }

      // The size group is checked in the same sequence as the brand group: bottom divider,
      // disabled overlay, indicator, RecyclerView, then transparent overlay.
      id = R.id.sizeConversionSizeBottomDivider;
      View sizeConversionSizeBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionSizeBottomDivider == null) {
        break missingId;
      }

      id = R.id.sizeConversionSizeDisabledOverlay;
      View sizeConversionSizeDisabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionSizeDisabledOverlay == null) {
        break missingId;
      }

      id = R.id.sizeConversionSizeIndicator;
      View sizeConversionSizeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionSizeIndicator == null) {
        break missingId;
      }

      id = R.id.sizeConversionSizeRecyclerView;
      RecyclerView sizeConversionSizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionSizeRecyclerView == null) {
        break missingId;
      }

      id = R.id.sizeConversionSizeTransparentOverlay;
      View sizeConversionSizeTransparentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionSizeTransparentOverlay == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 27 children were found, so the constructor below
      // never receives a null child.
      id = R.id.sizeConversionTitle;
      TextView sizeConversionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeConversionTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. To add a view, add a field, a
      // constructor parameter, a lookup above and an argument here in matching positions;
      // otherwise the class fails to compile or maps fields to the wrong views.
      return new ControllerSizeSelectionBinding((LinearLayout) rootView, centerLineLeftGuide,
          centerLineRightGuide, sizeCategoryBottomDivider, sizeCategoryTopDivider,
          sizeConversionBrandBottomDivider, sizeConversionBrandDisabledOverlay,
          sizeConversionBrandIndicator, sizeConversionBrandRecyclerView,
          sizeConversionBrandTransparentOverlay, sizeConversionCategoryIndicator,
          sizeConversionCategoryRecyclerView, sizeConversionCountriesDisabledOverlay,
          sizeConversionCountriesRecyclerView, sizeConversionCountriesTransparentOverlay,
          sizeConversionCountryBottomDivider, sizeConversionCountryIndicator, sizeConversionFooter,
          sizeConversionLeftMask, sizeConversionResetButton, sizeConversionRightMask,
          sizeConversionSaveButton, sizeConversionSizeBottomDivider,
          sizeConversionSizeDisabledOverlay, sizeConversionSizeIndicator,
          sizeConversionSizeRecyclerView, sizeConversionSizeTransparentOverlay,
          sizeConversionTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed, so the resource
    // name identifies exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with a NullPointerException keeps every field's non-null contract: callers see
    // the error at bind time instead of meeting a null reference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
