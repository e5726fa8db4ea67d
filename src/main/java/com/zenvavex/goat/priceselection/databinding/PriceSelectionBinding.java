/*
 * Holds typed references to the views of the price selection layout, found once from an inflated
 * root so callers skip repeated id lookups. The constructor is private, so bind is the way to get
 * an instance. bind looks up each child id from PriceSelectionIds in a fixed order inside a
 * single-pass do-while block, stops at the first missing view and throws a NullPointerException
 * naming that id's resource; otherwise it hands every view to the constructor. The root itself
 * must be a ConstraintLayout, because bind casts it twice: once for rootView and once for
 * innerLayout. Every view field is public and final except rootView, which is private.
 */
package com.zenvavex.goat.priceselection.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.priceselection.PriceSelectionIds;
import com.zenvavex.goat.priceselection.main.view.HashMarkScrollView;
import com.zenvavex.goat.priceselection.main.view.HashMarkView;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class PriceSelectionBinding {
    /**
     * The root passed to bind after its cast to ConstraintLayout; it is private, so callers reach
     * the tree through the public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first, so a layout missing this id fails bind before any other view is checked.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    /**
     * If the view with this id is not a HashMarkScrollView, the assignment in bind throws
     * ClassCastException instead of the missing-view NullPointerException.
     */
    @NonNull
    public final HashMarkScrollView hashMarkScroll;

    @NonNull
    public final HashMarkView hashMarkView;

    /**
     * Typed as plain View, so any view class under this id is accepted; only its absence fails
     * bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    /**
     * ImageButton extends ImageView, not Button, so a Button placed under this id fails the cast
     * in bind.
     */
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView headerText;

    /**
     * A Button or any subclass of it under this id is accepted.
     */
    @NonNull
    public final Button confirmButton;

    /**
     * Typed as Conductor's ChangeHandlerFrameLayout, so the view with this id must be that class
     * or a subclass of it.
     */
    @NonNull
    public final ChangeHandlerFrameLayout contentFrame;

    @NonNull
    public final TextView minLabel;

    @NonNull
    public final TextView maxLabel;

    @NonNull
    public final TextView valueText;

    /**
     * A Space only takes up room and draws nothing, yet bind still requires it like any other
     * view.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView priceLabel;

    /**
     * bind only finds this list; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView footerText;

    /**
     * Barrier is a ConstraintLayout helper rather than a drawn view, but it is still found by id
     * and required like the rest.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Space bottomSpacer;

    /**
     * Must be a LinearLayout or a subclass; a different ViewGroup under this id fails the cast.
     */
    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView currencyText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final LinearLayout summaryRow;

    @NonNull
    public final View summaryDivider;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final View footerDivider;

    /**
     * Its lookup is the last one before bind sets innerLayout from the root, which is the 34th
     * successful lookup.
     */
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Not a child lookup: bind assigns the root itself cast to ConstraintLayout, so this field and
     * rootView always refer to the same object.
     */
    @NonNull
    public final ConstraintLayout innerLayout;

    /**
     * First lookup after innerLayout is assigned; a failure here happens after the root has
     * already passed its cast.
     */
    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView detailSuffixText;

    @NonNull
    public final ImageView chevronImage;

    @NonNull
    public final TextView statusText;

    /**
     * Last of the 45 id lookups, so a missing caption is reported only when all 44 earlier views
     * were found.
     */
    @NonNull
    public final TextView caption;

    private PriceSelectionBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout container, @NonNull TextView titleText,
        @NonNull HashMarkScrollView hashMarkScroll, @NonNull HashMarkView hashMarkView,
        @NonNull View divider, @NonNull TextView subtitleText, @NonNull ImageButton closeButton,
        @NonNull TextView headerText, @NonNull Button confirmButton,
        @NonNull ChangeHandlerFrameLayout contentFrame, @NonNull TextView minLabel,
        @NonNull TextView maxLabel, @NonNull TextView valueText, @NonNull Space spacer,
        @NonNull TextView priceLabel, @NonNull RecyclerView optionsList, @NonNull View separator,
        @NonNull TextView footerText, @NonNull Barrier barrier, @NonNull Space bottomSpacer,
        @NonNull LinearLayout buttonRow, @NonNull ImageView iconImage, @NonNull TextView amountText,
        @NonNull TextView currencyText, @NonNull TextView descriptionText,
        @NonNull ImageView arrowImage, @NonNull TextView secondaryText,
        @NonNull ImageView badgeImage, @NonNull TextView badgeText,
        @NonNull LinearLayout summaryRow, @NonNull View summaryDivider,
        @NonNull TextView summaryText, @NonNull View footerDivider, @NonNull ProgressBar loadingBar,
        @NonNull ConstraintLayout innerLayout, @NonNull LinearLayout actionRow,
        @NonNull TextView actionText, @NonNull TextView extraText, @NonNull TextView hintText,
        @NonNull ImageView infoIcon, @NonNull TextView infoText, @NonNull TextView detailText,
        @NonNull TextView detailSuffixText, @NonNull ImageView chevronImage,
        @NonNull TextView statusText, @NonNull TextView caption) {
      // bind passes the same cast root here and as innerLayout, so the two fields share one
      // object.
      this.rootView = rootView;
      this.container = container;
      this.titleText = titleText;
      this.hashMarkScroll = hashMarkScroll;
      this.hashMarkView = hashMarkView;
      this.divider = divider;
      this.subtitleText = subtitleText;
      this.closeButton = closeButton;
      this.headerText = headerText;
      this.confirmButton = confirmButton;
      this.contentFrame = contentFrame;
      this.minLabel = minLabel;
      this.maxLabel = maxLabel;
      this.valueText = valueText;
      this.spacer = spacer;
      this.priceLabel = priceLabel;
      this.optionsList = optionsList;
      this.separator = separator;
      this.footerText = footerText;
      this.barrier = barrier;
      this.bottomSpacer = bottomSpacer;
      this.buttonRow = buttonRow;
      this.iconImage = iconImage;
      this.amountText = amountText;
      this.currencyText = currencyText;
      this.descriptionText = descriptionText;
      this.arrowImage = arrowImage;
      this.secondaryText = secondaryText;
      this.badgeImage = badgeImage;
      this.badgeText = badgeText;
      this.summaryRow = summaryRow;
      this.summaryDivider = summaryDivider;
      this.summaryText = summaryText;
      this.footerDivider = footerDivider;
      this.loadingBar = loadingBar;
      this.innerLayout = innerLayout;
      this.actionRow = actionRow;
      this.actionText = actionText;
      this.extraText = extraText;
      this.hintText = hintText;
      this.infoIcon = infoIcon;
      this.infoText = infoText;
      this.detailText = detailText;
      this.detailSuffixText = detailSuffixText;
      this.chevronImage = chevronImage;
      this.statusText = statusText;
      this.caption = caption;
    }

    /**
     * Takes the inflated root of the price selection layout and returns a filled binding, or
     * throws. For example, if container and titleText exist but hashMarkScroll's id is absent, the
     * third check breaks out, result stays null and the thrown message names hashMarkScroll's
     * resource. A wrong view class under a known id throws ClassCastException instead.
     */
    @NonNull
    public static PriceSelectionBinding bind(@NonNull View rootView) {
      // Looks up every required view in order; the first missing one is reported by its resource name.
      int id;
      // Stays null on every path that breaks; the check after the block uses that to decide
      // whether to throw.
      PriceSelectionBinding result = null;
      // Assigned just before each break, so whenever result is null this holds the
      // NullPointerException to throw.
      RuntimeException exception = null;
      ConstraintLayout container = null;
      TextView titleText = null;
      HashMarkScrollView hashMarkScroll = null;
      HashMarkView hashMarkView = null;
      View divider = null;
      TextView subtitleText = null;
      ImageButton closeButton = null;
      TextView headerText = null;
      Button confirmButton = null;
      ChangeHandlerFrameLayout contentFrame = null;
      TextView minLabel = null;
      TextView maxLabel = null;
      TextView valueText = null;
      Space spacer = null;
      TextView priceLabel = null;
      RecyclerView optionsList = null;
      View separator = null;
      TextView footerText = null;
      Barrier barrier = null;
      Space bottomSpacer = null;
      LinearLayout buttonRow = null;
      ImageView iconImage = null;
      TextView amountText = null;
      TextView currencyText = null;
      TextView descriptionText = null;
      ImageView arrowImage = null;
      TextView secondaryText = null;
      ImageView badgeImage = null;
      TextView badgeText = null;
      LinearLayout summaryRow = null;
      View summaryDivider = null;
      TextView summaryText = null;
      View footerDivider = null;
      ProgressBar loadingBar = null;
      ConstraintLayout innerLayout = null;
      LinearLayout actionRow = null;
      TextView actionText = null;
      TextView extraText = null;
      TextView hintText = null;
      ImageView infoIcon = null;
      TextView infoText = null;
      TextView detailText = null;
      TextView detailSuffixText = null;
      ImageView chevronImage = null;
      TextView statusText = null;
      TextView caption = null;
      // The do { } while (false) runs its body once; each break jumps straight to the single
      // result check, skipping the remaining lookups and the constructor call.
      do {
        // id carries the current lookup's resource id so that the failure message can name the one
        // that was missing.
        id = PriceSelectionIds.container;
        // findChildViewById is generic, so its result is cast to this variable's type at the
        // assignment; a view of the wrong class throws ClassCastException out of bind directly,
        // without going through the exception variable.
        container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          // getResources().getResourceName turns the numeric id into its package:type/entry name
          // for the message; it throws Resources.NotFoundException if the id is unknown to the
          // root's resources.
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.titleText;
        titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.hashMarkScroll;
        hashMarkScroll = ViewBindings.findChildViewById(rootView, id);
        if (hashMarkScroll == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.hashMarkView;
        hashMarkView = ViewBindings.findChildViewById(rootView, id);
        if (hashMarkView == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        // divider is a plain View, so the cast cannot fail here; only a null result breaks the
        // block.
        id = PriceSelectionIds.divider;
        divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.subtitleText;
        subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.closeButton;
        closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.headerText;
        headerText = ViewBindings.findChildViewById(rootView, id);
        if (headerText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.confirmButton;
        confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        // Succeeds only for a ChangeHandlerFrameLayout or a subclass of it; any other frame under
        // this id throws ClassCastException at this assignment.
        id = PriceSelectionIds.contentFrame;
        contentFrame = ViewBindings.findChildViewById(rootView, id);
        if (contentFrame == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.minLabel;
        minLabel = ViewBindings.findChildViewById(rootView, id);
        if (minLabel == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.maxLabel;
        maxLabel = ViewBindings.findChildViewById(rootView, id);
        if (maxLabel == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.valueText;
        valueText = ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.spacer;
        spacer = ViewBindings.findChildViewById(rootView, id);
        if (spacer == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.priceLabel;
        priceLabel = ViewBindings.findChildViewById(rootView, id);
        if (priceLabel == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        // A null here means no RecyclerView-or-other view carries this id under the root; the
        // lookup runs only after all 15 earlier views were found.
        id = PriceSelectionIds.optionsList;
        optionsList = ViewBindings.findChildViewById(rootView, id);
        if (optionsList == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.separator;
        separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.footerText;
        footerText = ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        // The barrier is looked up through the same path as the other views, so removing it from
        // the layout fails bind.
        id = PriceSelectionIds.barrier;
        barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.bottomSpacer;
        bottomSpacer = ViewBindings.findChildViewById(rootView, id);
        if (bottomSpacer == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.buttonRow;
        buttonRow = ViewBindings.findChildViewById(rootView, id);
        if (buttonRow == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.iconImage;
        iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.amountText;
        amountText = ViewBindings.findChildViewById(rootView, id);
        if (amountText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.currencyText;
        currencyText = ViewBindings.findChildViewById(rootView, id);
        if (currencyText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.descriptionText;
        descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.arrowImage;
        arrowImage = ViewBindings.findChildViewById(rootView, id);
        if (arrowImage == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.secondaryText;
        secondaryText = ViewBindings.findChildViewById(rootView, id);
        if (secondaryText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.badgeImage;
        badgeImage = ViewBindings.findChildViewById(rootView, id);
        if (badgeImage == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.badgeText;
        badgeText = ViewBindings.findChildViewById(rootView, id);
        if (badgeText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.summaryRow;
        summaryRow = ViewBindings.findChildViewById(rootView, id);
        if (summaryRow == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.summaryDivider;
        summaryDivider = ViewBindings.findChildViewById(rootView, id);
        if (summaryDivider == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.summaryText;
        summaryText = ViewBindings.findChildViewById(rootView, id);
        if (summaryText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.footerDivider;
        footerDivider = ViewBindings.findChildViewById(rootView, id);
        if (footerDivider == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.loadingBar;
        loadingBar = ViewBindings.findChildViewById(rootView, id);
        if (loadingBar == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        // The root is cast with no null check or id lookup; a root that is not a ConstraintLayout
        // throws ClassCastException here, even though all 34 earlier lookups succeeded.
        innerLayout = (ConstraintLayout) rootView;
        id = PriceSelectionIds.actionRow;
        actionRow = ViewBindings.findChildViewById(rootView, id);
        if (actionRow == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.actionText;
        actionText = ViewBindings.findChildViewById(rootView, id);
        if (actionText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.extraText;
        extraText = ViewBindings.findChildViewById(rootView, id);
        if (extraText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.hintText;
        hintText = ViewBindings.findChildViewById(rootView, id);
        if (hintText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.infoIcon;
        infoIcon = ViewBindings.findChildViewById(rootView, id);
        if (infoIcon == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.infoText;
        infoText = ViewBindings.findChildViewById(rootView, id);
        if (infoText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.detailText;
        detailText = ViewBindings.findChildViewById(rootView, id);
        if (detailText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.detailSuffixText;
        detailSuffixText = ViewBindings.findChildViewById(rootView, id);
        if (detailSuffixText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.chevronImage;
        chevronImage = ViewBindings.findChildViewById(rootView, id);
        if (chevronImage == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        id = PriceSelectionIds.statusText;
        statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        // The final lookup; passing this check means all 45 lookups found their views and the
        // constructor call below runs.
        id = PriceSelectionIds.caption;
        caption = ViewBindings.findChildViewById(rootView, id);
        if (caption == null) {
          exception = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
          break;
        }
        // The root is cast again for the first argument, so rootView and innerLayout receive the
        // same object. This is the only statement that sets result.
        result = new PriceSelectionBinding((ConstraintLayout) rootView, container, titleText, hashMarkScroll, hashMarkView, divider, subtitleText, closeButton, headerText, confirmButton, contentFrame, minLabel, maxLabel, valueText, spacer, priceLabel, optionsList, separator, footerText, barrier, bottomSpacer, buttonRow, iconImage, amountText, currencyText, descriptionText, arrowImage, secondaryText, badgeImage, badgeText, summaryRow, summaryDivider, summaryText, footerDivider, loadingBar, innerLayout, actionRow, actionText, extraText, hintText, infoIcon, infoText, detailText, detailSuffixText, chevronImage, statusText, caption);
      } while (false);
      // result is null only when a check broke out of the block, and every such path set exception
      // first, so the value thrown here is never null.
      if (result == null) {
        throw exception;
      }
      // Reached only after all 45 lookups and both root casts succeeded.
      return result;
    }

}
