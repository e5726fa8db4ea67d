/*
 * Binds a ConstraintLayout root holding 27 required children: a title, an icon, three labels, a
 * header layout, three values, a badge image and text, a ViewPager with an UnderlinePageIndicator
 * and caption, a footer layout with four texts, a ProgressBar, six detail texts and an action
 * layout. bind finds each child by id in a fixed order, passes them all to the private constructor
 * and returns the binding. If any child is absent it stops at that one and throws naming its id.
 * The public fields are final, so they keep the views found at bind time.
 */
package com.zenvavex.goat.productinventory.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvavex.goat.productinventory.ProductInventoryIds;
import com.viewpagerindicator.UnderlinePageIndicator;

public final class PagerDetailBinding {
  /**
   * The view bind received, cast to ConstraintLayout; every public field below is found among its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeText;

  /**
   * Typed as UnderlinePageIndicator, so the view under this id must be that class or a subclass,
   * or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final UnderlinePageIndicator pageIndicator;

  @NonNull
  public final TextView pageCaption;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerTextOne;

  @NonNull
  public final TextView footerTextTwo;

  @NonNull
  public final TextView footerTextThree;

  @NonNull
  public final TextView footerTextFour;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView detailTextOne;

  @NonNull
  public final TextView detailTextTwo;

  @NonNull
  public final TextView detailTextThree;

  @NonNull
  public final TextView detailTextFour;

  @NonNull
  public final TextView detailTextFive;

  @NonNull
  public final TextView detailTextSix;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Looked up last, so it is reported as missing only when every other child was found.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Only bind calls this; it stores the references as given without checks, relying on bind having
   * already rejected any null lookup.
   */
  private PagerDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree,
      @NonNull ImageView badgeImage, @NonNull TextView badgeText,
      @NonNull UnderlinePageIndicator pageIndicator, @NonNull TextView pageCaption,
      @NonNull LinearLayout footerLayout, @NonNull TextView footerTextOne,
      @NonNull TextView footerTextTwo, @NonNull TextView footerTextThree,
      @NonNull TextView footerTextFour, @NonNull ProgressBar progressBar,
      @NonNull TextView detailTextOne, @NonNull TextView detailTextTwo,
      @NonNull TextView detailTextThree, @NonNull TextView detailTextFour,
      @NonNull TextView detailTextFive, @NonNull TextView detailTextSix,
      @NonNull LinearLayout actionLayout, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.headerLayout = headerLayout;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.badgeImage = badgeImage;
    this.badgeText = badgeText;
    this.pageIndicator = pageIndicator;
    this.pageCaption = pageCaption;
    this.footerLayout = footerLayout;
    this.footerTextOne = footerTextOne;
    this.footerTextTwo = footerTextTwo;
    this.footerTextThree = footerTextThree;
    this.footerTextFour = footerTextFour;
    this.progressBar = progressBar;
    this.detailTextOne = detailTextOne;
    this.detailTextTwo = detailTextTwo;
    this.detailTextThree = detailTextThree;
    this.detailTextFour = detailTextFour;
    this.detailTextFive = detailTextFive;
    this.detailTextSix = detailTextSix;
    this.actionLayout = actionLayout;
    this.pager = pager;
  }

  /**
   * Does not inflate; the caller passes a view already inflated from the matching layout.
   * ViewBindings.findChildViewById searches the root's children and their descendants but never
   * the root itself, and it returns null for a root that is not a ViewGroup, so such a root fails
   * at the first lookup.
   */
  @NonNull
  public static PagerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Leaving this labeled block with break skips the return below and reaches the error path; the
    // block never completes normally because it ends in return.
    missingId: {
      // Example: if titleText and iconImage are found but labelOne is not, id still holds
      // labelOne's id when the break runs, and that id is the one named in the message.
      id = ProductInventoryIds.titleText;
      // The result is cast to the declared type through generic inference, so a view of an
      // unrelated class under this id throws ClassCastException here rather than producing the
      // missing-view message.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ProductInventoryIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ProductInventoryIds.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ProductInventoryIds.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ProductInventoryIds.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ProductInventoryIds.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ProductInventoryIds.valueOne;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = ProductInventoryIds.valueTwo;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = ProductInventoryIds.valueThree;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = ProductInventoryIds.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ProductInventoryIds.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = ProductInventoryIds.pageIndicator;
      UnderlinePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = ProductInventoryIds.pageCaption;
      TextView pageCaption = ViewBindings.findChildViewById(rootView, id);
      if (pageCaption == null) {
        break missingId;
      }

      id = ProductInventoryIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ProductInventoryIds.footerTextOne;
      TextView footerTextOne = ViewBindings.findChildViewById(rootView, id);
      if (footerTextOne == null) {
        break missingId;
      }

      id = ProductInventoryIds.footerTextTwo;
      TextView footerTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (footerTextTwo == null) {
        break missingId;
      }

      id = ProductInventoryIds.footerTextThree;
      TextView footerTextThree = ViewBindings.findChildViewById(rootView, id);
      if (footerTextThree == null) {
        break missingId;
      }

      id = ProductInventoryIds.footerTextFour;
      TextView footerTextFour = ViewBindings.findChildViewById(rootView, id);
      if (footerTextFour == null) {
        break missingId;
      }

      // The progress binding looks up the same progressBar id, but each lookup is scoped to its
      // own root, so the two layouts do not clash.
      id = ProductInventoryIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ProductInventoryIds.detailTextOne;
      TextView detailTextOne = ViewBindings.findChildViewById(rootView, id);
      if (detailTextOne == null) {
        break missingId;
      }

      id = ProductInventoryIds.detailTextTwo;
      TextView detailTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (detailTextTwo == null) {
        break missingId;
      }

      id = ProductInventoryIds.detailTextThree;
      TextView detailTextThree = ViewBindings.findChildViewById(rootView, id);
      if (detailTextThree == null) {
        break missingId;
      }

      id = ProductInventoryIds.detailTextFour;
      TextView detailTextFour = ViewBindings.findChildViewById(rootView, id);
      if (detailTextFour == null) {
        break missingId;
      }

      id = ProductInventoryIds.detailTextFive;
      TextView detailTextFive = ViewBindings.findChildViewById(rootView, id);
      if (detailTextFive == null) {
        break missingId;
      }

      id = ProductInventoryIds.detailTextSix;
      TextView detailTextSix = ViewBindings.findChildViewById(rootView, id);
      if (detailTextSix == null) {
        break missingId;
      }

      id = ProductInventoryIds.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = ProductInventoryIds.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 27 children are found, so a root of
      // another type with every child present fails with ClassCastException, not with the
      // missing-id message.
      return new PagerDetailBinding((ConstraintLayout) rootView, titleText, iconImage, labelOne,
          labelTwo, labelThree, headerLayout, valueOne, valueTwo, valueThree, badgeImage, badgeText,
          pageIndicator, pageCaption, footerLayout, footerTextOne, footerTextTwo, footerTextThree,
          footerTextFour, progressBar, detailTextOne, detailTextTwo, detailTextThree,
          detailTextFour, detailTextFive, detailTextSix, actionLayout, pager);
    }
    // getResourceName maps the numeric id back to its "package:type/entry" name and throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to catch it must
    // catch that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
