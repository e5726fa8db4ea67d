/*
 * Binds the tickets overview layout, whose root is a TicketsOverviewView, to typed references for
 * its header image, toolbar, title, subtitle and view pager. bind searches for the five children
 * in order and gives up at the first one that is missing, throwing a NullPointerException that
 * names that id's resource. The instance is created only when every lookup succeeds. The toolbar
 * field is the framework android.widget.Toolbar, so the view found under that id must be of that
 * class.
 */
package com.nortevan.achievementtickets.overview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nortevan.achievementtickets.TicketsOverviewView;
import com.nortevan.achievementtickets.overview.OverviewViewIds;

public final class TicketsOverviewBinding {
  @NonNull
  private final TicketsOverviewView rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager viewPager;

  private TicketsOverviewBinding(@NonNull TicketsOverviewView rootView,
      @NonNull ImageView headerImage, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TicketsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and leaves id holding the child that was
    // not found.
    missingId: {
      id = OverviewViewIds.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = OverviewViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The title and subtitle are found under overviewTitle and overviewSubtitle, not under the
      // titleText id that the list screen bindings use.
      id = OverviewViewIds.overviewTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = OverviewViewIds.overviewSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = OverviewViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast last; a root of another type throws ClassCastException even though every
      // child was found.
      return new TicketsOverviewBinding((TicketsOverviewView) rootView, headerImage, toolbar,
          titleText, subtitleText, viewPager);
    }
    // Turns the failing numeric id into its resource name so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
