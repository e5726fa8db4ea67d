/*
 * Holds typed references to the child views of the raffle_prize_view layout, whose root must be a
 * RafflePrizeView. Callers either call inflate, which inflates that layout and hands its root to
 * bind, or call bind on a view tree they already have. bind looks up thirteen child views by id in
 * a fixed order. If all are found, it passes them to the private constructor; otherwise it throws,
 * naming the first id it could not find. The resulting object never changes, since every field is
 * final and set once.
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

import com.nortevan.blackfriday.campaign.raffle.RafflePrizeView;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView;
import com.nortevan.entertickets.GlowImageView;

public final class RafflePrizeViewBinding {
  /**
   * Kept private and exposed through getRoot and getRootView; it is the same object bind received,
   * cast to RafflePrizeView.
   */
  @NonNull
  private final RafflePrizeView rootView;

  /**
   * Every public view field is filled only by bind, which never passes null, so callers can use
   * these fields without null checks.
   */
  @NonNull
  public final BFMediaAssetView asset;

  @NonNull
  public final TextView description;

  @NonNull
  public final GlowImageView glowImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView price;

  @NonNull
  public final TextView raffleReminder;

  @NonNull
  public final View ratioView;

  @NonNull
  public final TextView status;

  @NonNull
  public final View statusBackground;

  @NonNull
  public final LinearLayout ticketContainer;

  @NonNull
  public final ImageView ticketImage;

  @NonNull
  public final TextView ticketsEntered;

  @NonNull
  public final TextView time;

  /**
   * Only reached through bind, which has already found every argument; the constructor just stores
   * the references and does no lookups of its own.
   */
  private RafflePrizeViewBinding(@NonNull RafflePrizeView rootView,
      @NonNull BFMediaAssetView asset, @NonNull TextView description,
      @NonNull GlowImageView glowImage, @NonNull ImageView image, @NonNull ImageView price,
      @NonNull TextView raffleReminder, @NonNull View ratioView, @NonNull TextView status,
      @NonNull View statusBackground, @NonNull LinearLayout ticketContainer,
      @NonNull ImageView ticketImage, @NonNull TextView ticketsEntered, @NonNull TextView time) {
    this.rootView = rootView;
    this.asset = asset;
    this.description = description;
    this.glowImage = glowImage;
    this.image = image;
    this.price = price;
    this.raffleReminder = raffleReminder;
    this.ratioView = ratioView;
    this.status = status;
    this.statusBackground = statusBackground;
    this.ticketContainer = ticketContainer;
    this.ticketImage = ticketImage;
    this.ticketsEntered = ticketsEntered;
    this.time = time;
  }

  /**
   * Returns the same instance as getRootView, widened to View for callers that need only the plain
   * view type.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RafflePrizeView getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against and
   * the view is not attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static RafflePrizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static RafflePrizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root; parent still supplies the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.raffle_prize_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the thirteen views is absent, and ClassCastException if
   * a found child or the root is not of the expected class.
   */
  @NonNull
  public static RafflePrizeViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Any break in this labelled block jumps past the return to the error path below, so reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.asset;
      BFMediaAssetView asset = (BFMediaAssetView) ViewBindings.findChildViewById(rootView, id);
      if (asset == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.glowImage;
      GlowImageView glowImage = (GlowImageView) ViewBindings.findChildViewById(rootView, id);
      if (glowImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      ImageView price = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.raffleReminder;
      TextView raffleReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (raffleReminder == null) {
        break missingId;
      }

      id = R.id.ratioView;
      View ratioView = ViewBindings.findChildViewById(rootView, id);
      if (ratioView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusBackground;
      View statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.ticketContainer;
      LinearLayout ticketContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      id = R.id.ticketImage;
      ImageView ticketImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketImage == null) {
        break missingId;
      }

      id = R.id.ticketsEntered;
      TextView ticketsEntered = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsEntered == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root class can surface.
      return new RafflePrizeViewBinding((RafflePrizeView) rootView, asset, description, glowImage,
          image, price, raffleReminder, ratioView, status, statusBackground, ticketContainer,
          ticketImage, ticketsEntered, time);
    }
    // id still holds the failed lookup's value, and getResourceName gives a package:type/entry
    // string; a missing time view yields a message ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
