/*
 * Binds the home_black_friday_view layout: a HomeBlackFridayView root holding a Conductor
 * container, a ConstraintLayout Guideline, a Space, a BFMediaAssetView, a ProgressBar, and several
 * TextViews and ImageViews. inflate produces the tree and passes its root to bind. bind casts the
 * root first and then resolves twelve children by id in a fixed order. It builds an instance only
 * when all twelve are present. The first absent id ends bind with a NullPointerException carrying
 * that id's resource name.
 */
package com.nortevan.blackfriday.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.blackfriday.HomeBlackFridayView;
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView;
import com.nortevan.blackfriday.main.R;

public final class HomeBlackFridayViewBinding implements ViewBinding {
  @NonNull
  private final HomeBlackFridayView rootView;

  /**
   * Holds the same object as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final HomeBlackFridayView bfHomeBlackFridayView;

  /**
   * Uses the same id name as the container in BlackFridayViewBinding. Each binding searches only
   * under its own root, so each field refers to the view found inside that binding's tree.
   */
  @NonNull
  public final ChangeHandlerFrameLayout dialogContainer;

  /**
   * A Guideline is a ConstraintLayout helper view. bind still requires one with this id, like any
   * other child.
   */
  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final TextView homeBfBtnEnter;

  @NonNull
  public final ImageView homeBfBtnEnterImage;

  /**
   * BFMediaAssetView is a project view class. The element with this id must be of that class, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final BFMediaAssetView homeBfMediaAsset;

  /**
   * The element with this id must be a ProgressBar or a subclass, because bind assigns the lookup
   * result to a ProgressBar.
   */
  @NonNull
  public final ProgressBar homeBfProgressLayout;

  @NonNull
  public final TextView homeBfShare;

  @NonNull
  public final TextView homeBfStartTimer;

  @NonNull
  public final ImageView ivHowTo;

  /**
   * A Space is still a required child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space spaceEnter;

  @NonNull
  public final TextView tvRegisterForBf;

  @NonNull
  public final TextView tvTc;

  private HomeBlackFridayViewBinding(@NonNull HomeBlackFridayView rootView,
      @NonNull HomeBlackFridayView bfHomeBlackFridayView,
      @NonNull ChangeHandlerFrameLayout dialogContainer, @NonNull Guideline guideline60,
      @NonNull TextView homeBfBtnEnter, @NonNull ImageView homeBfBtnEnterImage,
      @NonNull BFMediaAssetView homeBfMediaAsset, @NonNull ProgressBar homeBfProgressLayout,
      @NonNull TextView homeBfShare, @NonNull TextView homeBfStartTimer,
      @NonNull ImageView ivHowTo, @NonNull Space spaceEnter, @NonNull TextView tvRegisterForBf,
      @NonNull TextView tvTc) {
    this.rootView = rootView;
    this.bfHomeBlackFridayView = bfHomeBlackFridayView;
    this.dialogContainer = dialogContainer;
    this.guideline60 = guideline60;
    this.homeBfBtnEnter = homeBfBtnEnter;
    this.homeBfBtnEnterImage = homeBfBtnEnterImage;
    this.homeBfMediaAsset = homeBfMediaAsset;
    this.homeBfProgressLayout = homeBfProgressLayout;
    this.homeBfShare = homeBfShare;
    this.homeBfStartTimer = homeBfStartTimer;
    this.ivHowTo = ivHowTo;
    this.spaceEnter = spaceEnter;
    this.tvRegisterForBf = tvRegisterForBf;
    this.tvTc = tvTc;
  }

  @Override
  @NonNull
  public HomeBlackFridayView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBlackFridayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout
    // parameters at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBlackFridayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent only supplies layout parameters. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.home_black_friday_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBlackFridayViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast runs before all twelve lookups, so a root that is not a HomeBlackFridayView
      // throws ClassCastException before any child is checked.
      HomeBlackFridayView bfHomeBlackFridayView = (HomeBlackFridayView) rootView;

      id = R.id.dialogContainer;
      ChangeHandlerFrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.homeBfBtnEnter;
      TextView homeBfBtnEnter = ViewBindings.findChildViewById(rootView, id);
      if (homeBfBtnEnter == null) {
        break missingId;
      }

      id = R.id.homeBfBtnEnterImage;
      ImageView homeBfBtnEnterImage = ViewBindings.findChildViewById(rootView, id);
      if (homeBfBtnEnterImage == null) {
        break missingId;
      }

      id = R.id.homeBfMediaAsset;
      // The implicit cast to BFMediaAssetView happens at this assignment, so a wrong class fails
      // here even though a view with the id exists.
      BFMediaAssetView homeBfMediaAsset = ViewBindings.findChildViewById(rootView, id);
      if (homeBfMediaAsset == null) {
        break missingId;
      }

      id = R.id.homeBfProgressLayout;
      ProgressBar homeBfProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBfProgressLayout == null) {
        break missingId;
      }

      id = R.id.homeBfShare;
      TextView homeBfShare = ViewBindings.findChildViewById(rootView, id);
      if (homeBfShare == null) {
        break missingId;
      }

      id = R.id.homeBfStartTimer;
      TextView homeBfStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (homeBfStartTimer == null) {
        break missingId;
      }

      id = R.id.ivHowTo;
      ImageView ivHowTo = ViewBindings.findChildViewById(rootView, id);
      if (ivHowTo == null) {
        break missingId;
      }

      id = R.id.spaceEnter;
      Space spaceEnter = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnter == null) {
        break missingId;
      }

      id = R.id.tvRegisterForBf;
      TextView tvRegisterForBf = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterForBf == null) {
        break missingId;
      }

      id = R.id.tvTc;
      // This is the twelfth and last lookup; passing its null check means every field of the new
      // instance is non-null.
      TextView tvTc = ViewBindings.findChildViewById(rootView, id);
      if (tvTc == null) {
        break missingId;
      }

      return new HomeBlackFridayViewBinding((HomeBlackFridayView) rootView, bfHomeBlackFridayView,
          dialogContainer, guideline60, homeBfBtnEnter, homeBfBtnEnterImage, homeBfMediaAsset,
          homeBfProgressLayout, homeBfShare, homeBfStartTimer, ivHowTo, spaceEnter, tvRegisterForBf,
          tvTc);
    }
    // For example, if homeBfShare and tvTc are both missing, the block exits at homeBfShare, so
    // the message names only homeBfShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
