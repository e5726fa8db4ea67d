/*
 * Declares the fluent setters that a caller chains to configure one video row before adding it to
 * an Epoxy controller. Each setter returns the builder so calls can be strung together, and
 * CollectionVideoItemViewModel_ implements every one by returning itself.
 */
package com.nortevan.collections.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.cms.feedmodels.VideoItem;

public interface CollectionVideoItemViewModelBuilder {
  /**
   * The id overloads set the identity used to match rows across list rebuilds; the implementing
   * model only forwards them to its base class.
   */
  CollectionVideoItemViewModelBuilder id(long id);

  CollectionVideoItemViewModelBuilder id(long id1, long id2);

  CollectionVideoItemViewModelBuilder id(CharSequence key);

  CollectionVideoItemViewModelBuilder id(CharSequence key, long id);

  CollectionVideoItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CollectionVideoItemViewModelBuilder id(Number... ids);

  CollectionVideoItemViewModelBuilder layout(int layoutRes);

  /**
   * Required: the implementing model throws when given null, and it also throws when it is added
   * without a video item.
   */
  CollectionVideoItemViewModelBuilder videoItem(VideoItem videoItem);

  /**
   * Takes a boxed Integer, so null is a valid value and is passed on to the view.
   */
  CollectionVideoItemViewModelBuilder itemPosition(Integer itemPosition);

  CollectionVideoItemViewModelBuilder videoItemClickListener(
      ItemClickListener videoItemClickListener);

  CollectionVideoItemViewModelBuilder onBind(
      OnModelBoundListener<CollectionVideoItemViewModel_, CollectionVideoItemView> listener);

  CollectionVideoItemViewModelBuilder onUnbind(
      OnModelUnboundListener<CollectionVideoItemViewModel_, CollectionVideoItemView> listener);

  CollectionVideoItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CollectionVideoItemViewModel_, CollectionVideoItemView> listener);

  CollectionVideoItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CollectionVideoItemViewModel_, CollectionVideoItemView> listener);

  /**
   * Lets a caller set a callback for span size, which the model forwards to its base class.
   */
  CollectionVideoItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
