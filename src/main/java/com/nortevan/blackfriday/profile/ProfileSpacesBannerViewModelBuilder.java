/*
 * Declares the chained setters for building an Epoxy model of a ProfileSpacesBannerView. Every
 * method returns the builder, so calls such as id(...).banners(list).onBind(...) can be strung
 * together. The id overloads accept numbers, strings or mixes of them. banners() sets the model's
 * banner list. The listener methods hook into Epoxy's bind, unbind and visibility callbacks, typed
 * to ProfileSpacesBannerViewModel_ and ProfileSpacesBannerView.
 */
package com.nortevan.blackfriday.profile;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.Banner;

import java.util.List;

public interface ProfileSpacesBannerViewModelBuilder {

  /**
   * @param id The id for this model.
   */
  ProfileSpacesBannerViewModelBuilder id(long id);

  /**
   * Epoxy matches models across list updates by id; these overloads combine several numbers or
   * keys into that single id.
   */
  ProfileSpacesBannerViewModelBuilder id(long id1, long id2);

  ProfileSpacesBannerViewModelBuilder id(CharSequence key);

  ProfileSpacesBannerViewModelBuilder id(CharSequence key, long id2);

  ProfileSpacesBannerViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProfileSpacesBannerViewModelBuilder id(Number... ids);

  /**
   * @param layoutRes The layout resource from which to inflate the view for this model.
   */
  ProfileSpacesBannerViewModelBuilder layout(int layoutRes);

  /**
   * @param spanSizeOverride A callback that returns a span size for this model.
   */
  ProfileSpacesBannerViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * This is the only banner-specific setter; the other methods are standard Epoxy model options.
   */
  ProfileSpacesBannerViewModelBuilder banners(List<Banner> banners);

  ProfileSpacesBannerViewModelBuilder onBind(
      OnModelBoundListener<ProfileSpacesBannerViewModel_, ProfileSpacesBannerView> listener);

  ProfileSpacesBannerViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileSpacesBannerViewModel_, ProfileSpacesBannerView> listener);

  /**
   * onVisibilityStateChanged reports Epoxy visibility state changes, while onVisibilityChanged
   * below reports visible percentages and pixel sizes, both as defined by Epoxy's visibility
   * tracking.
   */
  ProfileSpacesBannerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileSpacesBannerViewModel_, ProfileSpacesBannerView> listener);

  ProfileSpacesBannerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileSpacesBannerViewModel_, ProfileSpacesBannerView> listener);
}
