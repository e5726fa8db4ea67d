/*
 * Holds typed references to the seven child views of the spaces_view layout, whose root must be a
 * SpacesView. inflate creates that layout and passes its root to bind, and bind can also wrap an
 * existing tree. bind checks each id in a fixed order, throws naming the first missing one, and
 * otherwise builds the binding through the private constructor.
 */
package com.nortevan.blackfriday.campaign.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.campaign.spaces.SpacesView;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView;

public final class SpacesViewBinding {
  /**
   * Exposed only through getRoot and getRootView; it is the view given to bind, cast to
   * SpacesView.
   */
  @NonNull
  private final SpacesView rootView;

  @NonNull
  public final BFMediaAssetView brandAsset;

  @NonNull
  public final TextView createSpace;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  /**
   * The binding only holds this RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView maskCarousel;

  @NonNull
  public final BFMediaAssetView openCloseStateVideo;

  @NonNull
  public final TextView time;

  /**
   * Called only from bind after every child has been found non-null.
   */
  private SpacesViewBinding(@NonNull SpacesView rootView, @NonNull BFMediaAssetView brandAsset,
      @NonNull TextView createSpace, @NonNull TextView description, @NonNull Guideline guideline,
      @NonNull RecyclerView maskCarousel, @NonNull BFMediaAssetView openCloseStateVideo,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.brandAsset = brandAsset;
    this.createSpace = createSpace;
    this.description = description;
    this.guideline = guideline;
    this.maskCarousel = maskCarousel;
    this.openCloseStateVideo = openCloseStateVideo;
    this.time = time;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public SpacesView getRootView() {
    return rootView;
  }

  @NonNull
  public static SpacesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static SpacesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind requires, while parent still
    // supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.spaces_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a view is missing and ClassCastException when a view or the
   * root has an unexpected class.
   */
  @NonNull
  public static SpacesViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so the code below runs only for a failed
    // lookup.
    missingId: {
      id = R.id.brandAsset;
      BFMediaAssetView brandAsset = (BFMediaAssetView) ViewBindings.findChildViewById(rootView, id);
      if (brandAsset == null) {
        break missingId;
      }

      id = R.id.createSpace;
      TextView createSpace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createSpace == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.maskCarousel;
      RecyclerView maskCarousel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (maskCarousel == null) {
        break missingId;
      }

      id = R.id.openCloseStateVideo;
      BFMediaAssetView openCloseStateVideo =
          (BFMediaAssetView) ViewBindings.findChildViewById(rootView, id);
      if (openCloseStateVideo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casting the root last means a missing child is reported before a wrong root class.
      return new SpacesViewBinding((SpacesView) rootView, brandAsset, createSpace, description,
          guideline, maskCarousel, openCloseStateVideo, time);
    }
    // id still names the failed lookup; a missing time view yields a message ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
