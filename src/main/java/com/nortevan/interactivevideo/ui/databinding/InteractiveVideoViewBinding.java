/*
 * Binds the interactive video layout's child views to typed fields so callers need no lookups of
 * their own. bind searches the given root for nineteen children, in a fixed order, using ids from
 * BindingIds. Only when every one is found does it build the binding, casting the root itself to
 * InteractiveVideoView. The first missing view stops the search, and its resource name goes into a
 * NullPointerException. All fields are final and set once in the private constructor, which bind
 * alone calls.
 */
package com.nortevan.interactivevideo.ui.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.nortevan.interactivevideo.ui.BindingIds;
import com.nortevan.interactivevideo.ui.InteractiveVideoView;

public final class InteractiveVideoViewBinding {
  /**
   * Typed as InteractiveVideoView, so a root of any other class fails with ClassCastException, and
   * only after all nineteen lookups have succeeded.
   */
  private final InteractiveVideoView rootView;

  public final ImageView imageView;

  public final SeekBar seekBar;

  public final View divider;

  public final ProgressBar progressBar;

  public final ImageView imageButton;

  public final FrameLayout frame;

  public final View separator;

  public final TextView currentTime;

  public final TextView totalTime;

  public final TextView title;

  public final TextView subtitle;

  public final TextureView videoSurface;

  public final Guideline guideline;

  public final Space space;

  public final TextView statusText;

  public final TextView errorText;

  public final TextView shopTV;

  public final TextView shareTV;

  public final TextView soundToggleTV;

  private InteractiveVideoViewBinding(InteractiveVideoView rootView, ImageView imageView,
      SeekBar seekBar, View divider, ProgressBar progressBar, ImageView imageButton,
      FrameLayout frame, View separator, TextView currentTime, TextView totalTime, TextView title,
      TextView subtitle, TextureView videoSurface, Guideline guideline, Space space,
      TextView statusText, TextView errorText, TextView shopTV, TextView shareTV,
      TextView soundToggleTV) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.seekBar = seekBar;
    this.divider = divider;
    this.progressBar = progressBar;
    this.imageButton = imageButton;
    this.frame = frame;
    this.separator = separator;
    this.currentTime = currentTime;
    this.totalTime = totalTime;
    this.title = title;
    this.subtitle = subtitle;
    this.videoSurface = videoSurface;
    this.guideline = guideline;
    this.space = space;
    this.statusText = statusText;
    this.errorText = errorText;
    this.shopTV = shopTV;
    this.shareTV = shareTV;
    this.soundToggleTV = soundToggleTV;
  }

  public static InteractiveVideoViewBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with a
    // single break, skipping construction of the binding.
    missingId: {
      id = BindingIds.imageView;
      // findChildViewById returns null when no descendant has the id. The result type is inferred
      // from the variable, so a view of another class under this id throws ClassCastException
      // rather than returning null.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = BindingIds.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = BindingIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = BindingIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = BindingIds.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = BindingIds.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = BindingIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = BindingIds.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = BindingIds.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = BindingIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = BindingIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = BindingIds.videoSurface;
      TextureView videoSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      id = BindingIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = BindingIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = BindingIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = BindingIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = BindingIds.shopTV;
      TextView shopTV = ViewBindings.findChildViewById(rootView, id);
      if (shopTV == null) {
        break missingId;
      }

      id = BindingIds.shareTV;
      TextView shareTV = ViewBindings.findChildViewById(rootView, id);
      if (shareTV == null) {
        break missingId;
      }

      // Last lookup; the order of these lookups sets which missing id is reported when several
      // views are absent.
      id = BindingIds.soundToggleTV;
      TextView soundToggleTV = ViewBindings.findChildViewById(rootView, id);
      if (soundToggleTV == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views.
      return new InteractiveVideoViewBinding((InteractiveVideoView) rootView, imageView, seekBar,
          divider, progressBar, imageButton, frame, separator, currentTime, totalTime, title,
          subtitle, videoSurface, guideline, space, statusText, errorText, shopTV, shareTV,
          soundToggleTV);
    }
    // Converts the numeric id of the first missing view into its resource name, in the form
    // package:type/entry, so the message names the absent view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers of bind need no other exception type to catch a
    // layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
