/*
 * Declares the chain of setters that configures one media-asset list row: its stable id, its
 * layout, its bind, unbind and visibility callbacks, the video player listener, the asset, whether
 * a separator shows and its span size. Every method returns the builder itself, so calls can be
 * strung together. The callbacks are typed to MediaAssetItemViewModel_ and MediaAssetItemView.
 */
package com.nortevan.blackfriday.campaign.media;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.schedule.BFMediaAsset;
import com.nortevan.videoplayer.PlayerViewListener;

public interface MediaAssetItemViewModelBuilder {
  /**
   * The id overloads offer several ways to build the row's stable identity from numbers, from keys
   * or from a mix of both.
   */
  MediaAssetItemViewModelBuilder id(long id);

  MediaAssetItemViewModelBuilder id(long id1, long id2);

  MediaAssetItemViewModelBuilder id(CharSequence key);

  MediaAssetItemViewModelBuilder id(CharSequence key, long id);

  MediaAssetItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MediaAssetItemViewModelBuilder id(Number... ids);

  MediaAssetItemViewModelBuilder layout(int layoutRes);

  MediaAssetItemViewModelBuilder onBind(OnModelBoundListener<MediaAssetItemViewModel_, MediaAssetItemView> callback);

  MediaAssetItemViewModelBuilder onUnbind(OnModelUnboundListener<MediaAssetItemViewModel_, MediaAssetItemView> callback);

  MediaAssetItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MediaAssetItemViewModel_, MediaAssetItemView> callback);

  MediaAssetItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MediaAssetItemViewModel_, MediaAssetItemView> callback);

  MediaAssetItemViewModelBuilder playerViewListener(PlayerViewListener playerViewListener);

  MediaAssetItemViewModelBuilder mediaAsset(BFMediaAsset mediaAsset);

  MediaAssetItemViewModelBuilder separatorVisible(boolean separatorVisible);

  MediaAssetItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);
}
