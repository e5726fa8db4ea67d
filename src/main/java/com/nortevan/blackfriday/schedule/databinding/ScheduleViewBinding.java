/*
 * Typed view binding for the schedule screen layout, whose root is a ScheduleView. inflate loads
 * the layout resource and passes the root to bind, which looks up fifteen child views by ID in a
 * fixed order and takes scheduleView from the root itself. Every lookup is required: the first one
 * that returns null stops the search and throws a NullPointerException naming that ID, so later
 * IDs are not checked. On success all references are stored in final fields, exposing the header,
 * the campaign tabs and pager, the four call-to-action views and the profile widgets to callers.
 * The binding keeps no other state.
 */
package com.nortevan.blackfriday.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.schedule.BottomSheetViewPager;
import com.nortevan.blackfriday.schedule.CampaignTabLayout;
import com.nortevan.blackfriday.schedule.LandingEventCTAView;
import com.nortevan.blackfriday.schedule.R;
import com.nortevan.blackfriday.schedule.ScheduleView;

public final class ScheduleViewBinding {
  private final ScheduleView rootView;

  public final TextView aboutBF;

  public final LandingEventCTAView auctionCTA;

  public final CampaignTabLayout campaignTab;

  public final BottomSheetViewPager campaignViewPager;

  public final ImageView closeIcon;

  public final ImageView countryFlag;

  public final LandingEventCTAView dropsCTA;

  public final LinearLayout eventCTAs;

  public final LandingEventCTAView giftShopCTA;

  public final LinearLayout profile;

  public final ProgressBar progressBar;

  /**
   * Same object as the root view, exposed under the layout's own name.
   */
  public final ScheduleView scheduleView;

  public final TextView shareButton;

  public final TextView ticketsAvailable;

  public final LandingEventCTAView triviaCTA;

  public final TextView username;

  private ScheduleViewBinding(ScheduleView rootView, TextView aboutBF,
      LandingEventCTAView auctionCTA, CampaignTabLayout campaignTab,
      BottomSheetViewPager campaignViewPager, ImageView closeIcon,
      ImageView countryFlag, LandingEventCTAView dropsCTA,
      LinearLayout eventCTAs, LandingEventCTAView giftShopCTA,
      LinearLayout profile, ProgressBar progressBar,
      ScheduleView scheduleView, TextView shareButton,
      TextView ticketsAvailable, LandingEventCTAView triviaCTA,
      TextView username) {
    this.rootView = rootView;
    this.aboutBF = aboutBF;
    this.auctionCTA = auctionCTA;
    this.campaignTab = campaignTab;
    this.campaignViewPager = campaignViewPager;
    this.closeIcon = closeIcon;
    this.countryFlag = countryFlag;
    this.dropsCTA = dropsCTA;
    this.eventCTAs = eventCTAs;
    this.giftShopCTA = giftShopCTA;
    this.profile = profile;
    this.progressBar = progressBar;
    this.scheduleView = scheduleView;
    this.shareButton = shareButton;
    this.ticketsAvailable = ticketsAvailable;
    this.triviaCTA = triviaCTA;
    this.username = username;
  }

  public ScheduleView getRoot() {
    return rootView;
  }

  public static ScheduleViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScheduleViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is only added to it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScheduleViewBinding bind(View rootView) {
    int id;
    // Each step records its ID before looking it up; breaking out leaves id pointing at the
    // missing view for the error message below.
    missingId: {
      id = R.id.aboutBF;
      TextView aboutBF = ViewBindings.findChildViewById(rootView, id);
      if (aboutBF == null) {
        break missingId;
      }

      id = R.id.auctionCTA;
      LandingEventCTAView auctionCTA = ViewBindings.findChildViewById(rootView, id);
      if (auctionCTA == null) {
        break missingId;
      }

      id = R.id.campaignTab;
      CampaignTabLayout campaignTab = ViewBindings.findChildViewById(rootView, id);
      if (campaignTab == null) {
        break missingId;
      }

      id = R.id.campaignViewPager;
      BottomSheetViewPager campaignViewPager = ViewBindings.findChildViewById(rootView, id);
      if (campaignViewPager == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.dropsCTA;
      LandingEventCTAView dropsCTA = ViewBindings.findChildViewById(rootView, id);
      if (dropsCTA == null) {
        break missingId;
      }

      id = R.id.eventCTAs;
      LinearLayout eventCTAs = ViewBindings.findChildViewById(rootView, id);
      if (eventCTAs == null) {
        break missingId;
      }

      id = R.id.giftShopCTA;
      LandingEventCTAView giftShopCTA = ViewBindings.findChildViewById(rootView, id);
      if (giftShopCTA == null) {
        break missingId;
      }

      id = R.id.profile;
      LinearLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so no null check is needed; a root of another
      // type throws ClassCastException.
      ScheduleView scheduleView = (ScheduleView) rootView;

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.ticketsAvailable;
      TextView ticketsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ticketsAvailable == null) {
        break missingId;
      }

      id = R.id.triviaCTA;
      LandingEventCTAView triviaCTA = ViewBindings.findChildViewById(rootView, id);
      if (triviaCTA == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is passed twice, as rootView and
      // as scheduleView.
      return new ScheduleViewBinding((ScheduleView) rootView, aboutBF, auctionCTA, campaignTab,
          campaignViewPager, closeIcon, countryFlag, dropsCTA, eventCTAs, giftShopCTA, profile,
          progressBar, scheduleView, shareButton, ticketsAvailable, triviaCTA, username);
    }
    // The resource name of the missing ID becomes the exception message, for example identifying
    // which call-to-action view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
