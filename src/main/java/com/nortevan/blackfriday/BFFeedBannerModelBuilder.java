/*
 * Declares the chainable setters of the Black Friday feed banner model, each returning the
 * builder: its click listener, Epoxy id and layout, bind and visibility callbacks, and span size
 * override.
 */
package com.nortevan.blackfriday;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BFFeedBannerModelBuilder {
  BFFeedBannerModelBuilder clickListener(BFBannerClickListener clickListener);

  /**
   * The id overloads let a caller key the model by numbers, a string, or a string plus further
   * parts; each sets the one Epoxy id of the model.
   */
  BFFeedBannerModelBuilder id(long id);

  BFFeedBannerModelBuilder id(long id1, long id2);

  BFFeedBannerModelBuilder id(CharSequence key);

  BFFeedBannerModelBuilder id(CharSequence key1, long key2);

  BFFeedBannerModelBuilder id(CharSequence key1, CharSequence... keys);

  BFFeedBannerModelBuilder id(Number... ids);

  /**
   * Replaces the default layout the model would otherwise use.
   */
  BFFeedBannerModelBuilder layout(int layoutRes);

  BFFeedBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BFFeedBannerModel_, BFFeedBanner> listener);

  BFFeedBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BFFeedBannerModel_, BFFeedBanner> listener);

  BFFeedBannerModelBuilder onBind(OnModelBoundListener<BFFeedBannerModel_, BFFeedBanner> listener);

  BFFeedBannerModelBuilder onUnbind(OnModelUnboundListener<BFFeedBannerModel_, BFFeedBanner> listener);

  BFFeedBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
