/*
 * Declares the fluent setup contract for one spaces overview row model, used when adding rows to
 * an Epoxy list. Every method returns the builder so calls chain, for example
 * id(5).space(s).clickListener(l). The id overloads give alternative ways to key a row, layout and
 * spanSizeOverride adjust presentation, and the onBind-style methods take lifecycle callbacks
 * typed to the row model and its view.
 */
package com.nortevan.blackfriday.spacesoverview.ui;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.protos.buying.spaces.api.v1.UserSpace;

public interface SpacesOverviewItemViewModelBuilder {
  SpacesOverviewItemViewModelBuilder id(CharSequence id);

  SpacesOverviewItemViewModelBuilder id(Number... ids);

  SpacesOverviewItemViewModelBuilder layout(int layoutRes);

  SpacesOverviewItemViewModelBuilder onBind(
      OnModelBoundListener<SpacesOverviewItemViewModel_, SpacesOverviewItemView> callback);

  SpacesOverviewItemViewModelBuilder onUnbind(
      OnModelUnboundListener<SpacesOverviewItemViewModel_, SpacesOverviewItemView> callback);

  SpacesOverviewItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpacesOverviewItemViewModel_, SpacesOverviewItemView> callback);

  SpacesOverviewItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpacesOverviewItemViewModel_, SpacesOverviewItemView> callback);

  /**
   * The row data; the implementing model rejects null and requires this before the row can be
   * added.
   */
  SpacesOverviewItemViewModelBuilder space(UserSpace space);

  SpacesOverviewItemViewModelBuilder id(long id);

  SpacesOverviewItemViewModelBuilder id(long id1, long id2);

  /**
   * Keys a row by one or more strings instead of a number.
   */
  SpacesOverviewItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SpacesOverviewItemViewModelBuilder id(CharSequence key, long id);

  /**
   * Optional; implementations may accept null to mean no click handling.
   */
  SpacesOverviewItemViewModelBuilder clickListener(OnSpaceItemClickListener listener);

  SpacesOverviewItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
