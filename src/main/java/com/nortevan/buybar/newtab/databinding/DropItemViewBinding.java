/*
 * Binds a DropItemView root to eleven required children: an action button, two ConstraintLayout
 * Groups and eight texts covering name, price, size, status, date, approximate price, limit
 * description and sold-out state. bind returns the binding only when every child is found under
 * the root. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.nortevan.buybar.newtab.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.newtab.NewTabIds;
import com.nortevan.buybar.newtab.epoxy.DropItemView;

public final class DropItemViewBinding {
  private final DropItemView rootView;

  public final TextView nameText;

  public final Button actionButton;

  public final TextView priceText;

  public final TextView sizeText;

  public final TextView statusText;

  public final TextView dateText;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references at once.
   */
  public final Group detailsGroup;

  public final TextView dropItemApproximatePriceTextView;

  public final TextView dropLimitDescriptionTextView;

  public final TextView dropItemSizeSoldOutTextView;

  /**
   * Also a Group; which views it covers is not decided in this class.
   */
  public final Group notSoldOutGroup;

  private DropItemViewBinding(DropItemView rootView, TextView nameText,
                              Button actionButton, TextView priceText,
                              TextView sizeText, TextView statusText,
                              TextView dateText, Group detailsGroup, TextView dropItemApproximatePriceTextView, TextView dropLimitDescriptionTextView, TextView dropItemSizeSoldOutTextView, Group notSoldOutGroup) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.priceText = priceText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.detailsGroup = detailsGroup;
    this.dropItemApproximatePriceTextView = dropItemApproximatePriceTextView;
    this.dropLimitDescriptionTextView = dropLimitDescriptionTextView;
    this.dropItemSizeSoldOutTextView = dropItemSizeSoldOutTextView;
    this.notSoldOutGroup = notSoldOutGroup;
  }

  /**
   * Tries the IDs in a fixed order: name, action, price, size, status, date, details group,
   * approximate price, limit description, sold-out text, not-sold-out group. view always holds the
   * ID being tried, so when a lookup returns null the nesting falls through to the throw with that
   * ID. For instance, if the first six are present and drop_details_group is absent, the message
   * ends with the resource name of drop_details_group and no later IDs are looked up.
   */
  public static DropItemViewBinding bind(View viewIn) {
    int view = NewTabIds.drop_name_text;
    TextView nameText = (TextView) ViewBindings.findChildViewById(viewIn, view);
    if (nameText != null) {
      view = NewTabIds.drop_action_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(viewIn, view);
      if (actionButton != null) {
        view = NewTabIds.drop_price_text;
        TextView priceText = (TextView) ViewBindings.findChildViewById(viewIn, view);
        if (priceText != null) {
          view = NewTabIds.drop_size_text;
          TextView sizeText = (TextView) ViewBindings.findChildViewById(viewIn, view);
          if (sizeText != null) {
            view = NewTabIds.drop_status_text;
            TextView statusText = (TextView) ViewBindings.findChildViewById(viewIn, view);
            if (statusText != null) {
              view = NewTabIds.drop_date_text;
              TextView dateText = (TextView) ViewBindings.findChildViewById(viewIn, view);
              if (dateText != null) {
                view = NewTabIds.drop_details_group;
                Group detailsGroup = (Group) ViewBindings.findChildViewById(viewIn, view);
                if (detailsGroup != null) {
                  view = NewTabIds.drop_approximate_price_text;
                  TextView dropItemApproximatePriceTextView = (TextView) ViewBindings.findChildViewById(viewIn, view);
                  if (dropItemApproximatePriceTextView != null) {
                    view = NewTabIds.drop_limit_description_text;
                    TextView dropLimitDescriptionTextView = (TextView) ViewBindings.findChildViewById(viewIn, view);
                    if (dropLimitDescriptionTextView != null) {
                      view = NewTabIds.drop_size_sold_out_text;
                      TextView dropItemSizeSoldOutTextView = (TextView) ViewBindings.findChildViewById(viewIn, view);
                      if (dropItemSizeSoldOutTextView != null) {
                        view = NewTabIds.drop_not_sold_out_group;
                        Group notSoldOutGroup = (Group) ViewBindings.findChildViewById(viewIn, view);
                        if (notSoldOutGroup != null) {
                          // Reached only when all eleven children are non-null; the root cast
                          // throws ClassCastException if viewIn is not a DropItemView.
                          return new DropItemViewBinding((DropItemView) viewIn, nameText, actionButton,
                      priceText, sizeText, statusText, dateText, detailsGroup, dropItemApproximatePriceTextView, dropLimitDescriptionTextView, dropItemSizeSoldOutTextView, notSoldOutGroup);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = viewIn.getResources().getResourceName(view);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
