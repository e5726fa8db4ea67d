/*
 * Gives typed access to the children of a ConstraintLayout root: a progress bar, two images, five
 * texts and four R.id views (a button, a view and two texts). bind looks up twelve children under
 * the root in a fixed order, passes them to the private constructor once all are non-null, and
 * otherwise throws a NullPointerException naming the first ID it failed to find. The resulting
 * fields are final and are set once.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;

public final class ContestStatsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final android.widget.Button winnerActionButton;

  public final android.view.View winnerCloseButton;

  public final android.widget.TextView winnerPrizePrice;

  public final android.widget.TextView winnerPrizeTitle;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * Private, so bind is the only way in. The parameter order is not the lookup order, which
   * matters when adding or reordering children.
   */
  private ContestStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeImage,
      @NonNull ImageView iconImage, @NonNull ProgressBar progressBar, @NonNull TextView detailText,
      @NonNull TextView footerText, @NonNull TextView labelText, @NonNull TextView subtitleText,
      @NonNull TextView valueText, android.widget.Button winnerActionButton, android.view.View winnerCloseButton, android.widget.TextView winnerPrizePrice, android.widget.TextView winnerPrizeTitle) {
    this.winnerActionButton = winnerActionButton;
    this.winnerCloseButton = winnerCloseButton;
    this.winnerPrizePrice = winnerPrizePrice;
    this.winnerPrizeTitle = winnerPrizeTitle;
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.detailText = detailText;
    this.footerText = footerText;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * Checks children in a fixed order and stops at the first null. For example, if both statsValue
   * and statsBadge are absent, only statsValue is named, since it is checked second and statsBadge
   * eighth.
   */
  @NonNull
  public static ContestStatsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // break leaves this labeled block, skipping the return and reaching the throw with id set to
    // the ID that failed.
    missingId: {
      id = ViewIds.statsProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.statsValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ViewIds.statsIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.statsLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.statsSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.statsDetail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ViewIds.statsFooter;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.statsBadge;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The R.id children are checked after all eight ViewIds children. A layout lacking one of
      // them reports it only when the ViewIds children are all present.
      id = com.zenvavex.goat.contest.R.id.winner_action_button;
      android.widget.Button winnerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (winnerActionButton == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.winner_close_button;
      android.view.View winnerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (winnerCloseButton == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.winner_prize_price;
      // The generic lookup result is cast to TextView on assignment, so a view of another class
      // under this ID throws ClassCastException instead of the missing-view message.
      android.widget.TextView winnerPrizePrice = ViewBindings.findChildViewById(rootView, id);
      if (winnerPrizePrice == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.winner_prize_title;
      android.widget.TextView winnerPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (winnerPrizeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups. A wrong root class
      // therefore fails here with ClassCastException.
      return new ContestStatsBinding((ConstraintLayout) rootView, badgeImage, iconImage, progressBar,
          detailText, footerText, labelText, subtitleText, valueText, winnerActionButton, winnerCloseButton, winnerPrizePrice, winnerPrizeTitle);
    }
    // Uses the ID from the last check before the break. getResourceName converts it to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
