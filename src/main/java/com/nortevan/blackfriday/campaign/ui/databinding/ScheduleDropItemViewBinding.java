/*
 * Holds typed references to the nineteen child views of the schedule_drop_item_view layout, whose
 * root must be a ScheduleDropItemView. inflate creates that layout and delegates to bind, and bind
 * can also be called on an existing tree. bind looks the children up in a fixed order and stops at
 * the first one missing, throwing with its resource name. If none is missing, it builds the
 * binding through the private constructor. Nothing is cached, so each bind call repeats all
 * nineteen lookups and returns a new object.
 */
package com.nortevan.blackfriday.campaign.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.campaign.drop.ScheduleDropItemView;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.entertickets.GlowImageView;
import com.nortevan.videoplayer.view.BasicPlayerView;

public final class ScheduleDropItemViewBinding {
  /**
   * Private, and reachable only through getRoot and getRootView; it is the object passed to bind,
   * cast to ScheduleDropItemView.
   */
  @NonNull
  private final ScheduleDropItemView rootView;

  /**
   * Each public field is final and non-null once construction finishes, because bind refuses to
   * build the object if any lookup returns null.
   */
  @NonNull
  public final TextView dropDescription;

  @NonNull
  public final ImageView dropImage;

  @NonNull
  public final ImageView dropPrice;

  @NonNull
  public final TextView dropReminder;

  @NonNull
  public final TextView dropStatus;

  @NonNull
  public final TextView dropTime;

  @NonNull
  public final TextView dropYear;

  @NonNull
  public final GlowImageView glowImage;

  @NonNull
  public final ImageView mysteryDetailsImage;

  @NonNull
  public final ImageView openCloseImageView;

  /**
   * The only field typed as BasicPlayerView; bind casts to it, so the view with this id in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final BasicPlayerView openCloseVideoView;

  @NonNull
  public final View separator;

  @NonNull
  public final View statusBackground;

  /**
   * The five ticket image views are separate fields, each looked up on its own; all are required,
   * so a layout with only four of these ids fails at ticket5Image.
   */
  @NonNull
  public final ImageView ticket1Image;

  @NonNull
  public final ImageView ticket2Image;

  @NonNull
  public final ImageView ticket3Image;

  @NonNull
  public final ImageView ticket4Image;

  @NonNull
  public final ImageView ticket5Image;

  /**
   * Looked up last of all, so it is reported only when every other view exists.
   */
  @NonNull
  public final LinearLayout ticketContainer;

  /**
   * Receives only references that bind has already checked for null; it stores them in the same
   * order they were looked up.
   */
  private ScheduleDropItemViewBinding(@NonNull ScheduleDropItemView rootView,
      @NonNull TextView dropDescription, @NonNull ImageView dropImage, @NonNull ImageView dropPrice,
      @NonNull TextView dropReminder, @NonNull TextView dropStatus, @NonNull TextView dropTime,
      @NonNull TextView dropYear, @NonNull GlowImageView glowImage,
      @NonNull ImageView mysteryDetailsImage, @NonNull ImageView openCloseImageView,
      @NonNull BasicPlayerView openCloseVideoView, @NonNull View separator,
      @NonNull View statusBackground, @NonNull ImageView ticket1Image,
      @NonNull ImageView ticket2Image, @NonNull ImageView ticket3Image,
      @NonNull ImageView ticket4Image, @NonNull ImageView ticket5Image,
      @NonNull LinearLayout ticketContainer) {
    this.rootView = rootView;
    this.dropDescription = dropDescription;
    this.dropImage = dropImage;
    this.dropPrice = dropPrice;
    this.dropReminder = dropReminder;
    this.dropStatus = dropStatus;
    this.dropTime = dropTime;
    this.dropYear = dropYear;
    this.glowImage = glowImage;
    this.mysteryDetailsImage = mysteryDetailsImage;
    this.openCloseImageView = openCloseImageView;
    this.openCloseVideoView = openCloseVideoView;
    this.separator = separator;
    this.statusBackground = statusBackground;
    this.ticket1Image = ticket1Image;
    this.ticket2Image = ticket2Image;
    this.ticket3Image = ticket3Image;
    this.ticket4Image = ticket4Image;
    this.ticket5Image = ticket5Image;
    this.ticketContainer = ticketContainer;
  }

  /**
   * Same instance as getRootView, returned as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ScheduleDropItemView getRootView() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root is left detached and its layout_ attributes have no
   * parent to resolve against.
   */
  @NonNull
  public static ScheduleDropItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ScheduleDropItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root instead of parent, which bind needs; parent
    // is still used for layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.schedule_drop_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, and ClassCastException when a found view
   * or the root has another class.
   */
  @NonNull
  public static ScheduleDropItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and falls to the error path, so the return
    // runs only after all nineteen lookups succeed.
    missingId: {
      id = R.id.dropDescription;
      TextView dropDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropDescription == null) {
        break missingId;
      }

      id = R.id.dropImage;
      ImageView dropImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropImage == null) {
        break missingId;
      }

      id = R.id.dropPrice;
      ImageView dropPrice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropPrice == null) {
        break missingId;
      }

      id = R.id.dropReminder;
      TextView dropReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropReminder == null) {
        break missingId;
      }

      id = R.id.dropStatus;
      TextView dropStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropStatus == null) {
        break missingId;
      }

      id = R.id.dropTime;
      TextView dropTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropTime == null) {
        break missingId;
      }

      id = R.id.dropYear;
      TextView dropYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropYear == null) {
        break missingId;
      }

      id = R.id.glowImage;
      GlowImageView glowImage = (GlowImageView) ViewBindings.findChildViewById(rootView, id);
      if (glowImage == null) {
        break missingId;
      }

      id = R.id.mysteryDetailsImage;
      ImageView mysteryDetailsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mysteryDetailsImage == null) {
        break missingId;
      }

      id = R.id.openCloseImageView;
      ImageView openCloseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openCloseImageView == null) {
        break missingId;
      }

      // A view with this id but of another class throws ClassCastException here instead of being
      // reported as missing.
      id = R.id.openCloseVideoView;
      BasicPlayerView openCloseVideoView =
          (BasicPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (openCloseVideoView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.statusBackground;
      View statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.ticket1Image;
      ImageView ticket1Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticket1Image == null) {
        break missingId;
      }

      id = R.id.ticket2Image;
      ImageView ticket2Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticket2Image == null) {
        break missingId;
      }

      id = R.id.ticket3Image;
      ImageView ticket3Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticket3Image == null) {
        break missingId;
      }

      id = R.id.ticket4Image;
      ImageView ticket4Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticket4Image == null) {
        break missingId;
      }

      // The numbered lookups run from 1 to 5, so if several ticket views are absent, the message
      // names the lowest-numbered one.
      id = R.id.ticket5Image;
      ImageView ticket5Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticket5Image == null) {
        break missingId;
      }

      id = R.id.ticketContainer;
      LinearLayout ticketContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      // The root cast comes after the child checks, so a missing child is always reported before a
      // root of the wrong class.
      return new ScheduleDropItemViewBinding((ScheduleDropItemView) rootView, dropDescription,
          dropImage, dropPrice, dropReminder, dropStatus, dropTime, dropYear, glowImage,
          mysteryDetailsImage, openCloseImageView, openCloseVideoView, separator, statusBackground,
          ticket1Image, ticket2Image, ticket3Image, ticket4Image, ticket5Image, ticketContainer);
    }
    // id holds the value of the lookup that broke out; for a missing separator, getResourceName
    // yields package:id/separator, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
