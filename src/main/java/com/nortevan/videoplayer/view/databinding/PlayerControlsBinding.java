/*
 * View binding for the player controls layout. bind looks up seventeen child views of a given root
 * by id, in a fixed order, and stores them in public final fields for the player UI. The lookups
 * stop at the first child that is missing, and that id's resource name is put into a
 * NullPointerException, so a partly filled binding is never returned. One TextureView lookup fills
 * both surfaceView and textureView.
 */
package com.nortevan.videoplayer.view.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.nortevan.videoplayer.view.PlayerViewIds;

public final class PlayerControlsBinding {
  @NonNull
  private final View rootView;

  public final android.widget.ImageView fullScreenBtn;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Group controlsGroup;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bufferingView;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView playbackBtn;

  @NonNull
  public final Group startedControls;

  @NonNull
  public final Group notStartedControls;

  @NonNull
  public final ImageView posterIV;

  @NonNull
  public final TextureView textureView;

  /**
   * The parameters come in a different order from the lookups in bind, and the full-screen button
   * is last.
   */
  private PlayerControlsBinding(@NonNull View rootView, @NonNull ImageView closeButton,
      @NonNull Group controlsGroup, @NonNull TextView durationText, @NonNull ImageView muteButton,
      @NonNull ImageView playButton, @NonNull SeekBar seekBar, @NonNull TextView subtitleText,
      @NonNull TextureView surfaceView, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull View bufferingView, @NonNull Group errorGroup, @NonNull ImageView playbackBtn,
      @NonNull Group startedControls, @NonNull Group notStartedControls, @NonNull ImageView posterIV, android.widget.ImageView fullScreenBtn) {
    this.fullScreenBtn = fullScreenBtn;
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.controlsGroup = controlsGroup;
    this.durationText = durationText;
    this.muteButton = muteButton;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.subtitleText = subtitleText;
    this.surfaceView = surfaceView;
    this.timeText = timeText;
    this.titleText = titleText;
    this.bufferingView = bufferingView;
    this.errorGroup = errorGroup;
    this.playbackBtn = playbackBtn;
    this.startedControls = startedControls;
    this.notStartedControls = notStartedControls;
    this.posterIV = posterIV;
    // textureView is given the surfaceView argument, so both fields refer to the same TextureView;
    // a change to one field's source has to be matched in the other.
    this.textureView = surfaceView;
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a check fails, id still names the view that was not
    // found. Example: if the seek bar is missing, durationText has already been found, the block
    // exits with id equal to seekBarId, and that name goes into the message.
    missingId: {
      id = PlayerViewIds.durationTextId;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = PlayerViewIds.seekBarId;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = PlayerViewIds.bufferingViewId;
      View bufferingView = ViewBindings.findChildViewById(rootView, id);
      if (bufferingView == null) {
        break missingId;
      }

      id = PlayerViewIds.closeButtonId;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = PlayerViewIds.controlsGroupId;
      Group controlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlsGroup == null) {
        break missingId;
      }

      id = PlayerViewIds.subtitleTextId;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = PlayerViewIds.muteButtonId;
      ImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = PlayerViewIds.timeTextId;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = PlayerViewIds.playButtonId;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = PlayerViewIds.titleTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = PlayerViewIds.errorGroupId;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      // This single lookup supplies both the surfaceView and textureView fields.
      id = PlayerViewIds.textureViewId;
      TextureView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = PlayerViewIds.playbackBtnId;
      ImageView playbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (playbackBtn == null) {
        break missingId;
      }

      id = PlayerViewIds.startedControlsId;
      Group startedControls = ViewBindings.findChildViewById(rootView, id);
      if (startedControls == null) {
        break missingId;
      }

      id = PlayerViewIds.notStartedControlsId;
      Group notStartedControls = ViewBindings.findChildViewById(rootView, id);
      if (notStartedControls == null) {
        break missingId;
      }

      id = PlayerViewIds.posterIVId;
      ImageView posterIV = ViewBindings.findChildViewById(rootView, id);
      if (posterIV == null) {
        break missingId;
      }

      // This id is read straight from the module's R class instead of PlayerViewIds, so a rename
      // of this view in the layout must be matched here.
      id = com.nortevan.videoplayer.R.id.full_screen_btn;
      android.widget.ImageView fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      // The arguments must follow the constructor's positional order, which differs from the
      // lookup order above. Several share a type (ImageView, TextView, Group), so swapping two of
      // them would still compile but bind the wrong view.
      return new PlayerControlsBinding(rootView, closeButton, controlsGroup, durationText,
          muteButton, playButton, seekBar, subtitleText, surfaceView, timeText, titleText,
          bufferingView, errorGroup, playbackBtn, startedControls, notStartedControls, posterIV, fullScreenBtn);
    }
    // getResourceName turns the numeric id into a package:type/name string; if the id is unknown
    // to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
