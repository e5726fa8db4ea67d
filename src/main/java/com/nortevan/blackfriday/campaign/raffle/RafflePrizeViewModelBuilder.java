/*
 * Declares the chain of setters for one raffle prize list row. Besides the usual id, layout and
 * lifecycle callbacks, it takes a closed and an open media asset, a countdown in seconds as an
 * int, a background colour and a ticket asset given as strings, the UserRaffle, a reminder flag, a
 * schedule item listener and a player listener. Each method returns the builder, so calls can be
 * strung together.
 */
package com.nortevan.blackfriday.campaign.raffle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.UserRaffle;
import com.nortevan.blackfriday.campaign.ScheduleItemListener;
import com.nortevan.schedule.BFMediaAsset;
import com.nortevan.videoplayer.PlayerViewListener;

public interface RafflePrizeViewModelBuilder {
  RafflePrizeViewModelBuilder id(long id);

  RafflePrizeViewModelBuilder id(long id1, long id2);

  RafflePrizeViewModelBuilder id(CharSequence key);

  RafflePrizeViewModelBuilder id(CharSequence key, long id);

  RafflePrizeViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RafflePrizeViewModelBuilder id(Number... ids);

  RafflePrizeViewModelBuilder layout(int layoutRes);

  /**
   * Lifecycle callbacks are typed to RafflePrizeViewModel_ and RafflePrizeView, so each callback
   * receives the concrete model and view.
   */
  RafflePrizeViewModelBuilder onBind(OnModelBoundListener<RafflePrizeViewModel_, RafflePrizeView> callback);

  RafflePrizeViewModelBuilder onUnbind(OnModelUnboundListener<RafflePrizeViewModel_, RafflePrizeView> callback);

  RafflePrizeViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RafflePrizeViewModel_, RafflePrizeView> callback);

  RafflePrizeViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RafflePrizeViewModel_, RafflePrizeView> callback);

  RafflePrizeViewModelBuilder closedMediaAsset(BFMediaAsset closedMediaAsset);

  RafflePrizeViewModelBuilder openMediaAsset(BFMediaAsset openMediaAsset);

  RafflePrizeViewModelBuilder opensInCountdownSeconds(int opensInCountdownSeconds);

  RafflePrizeViewModelBuilder bgColor(String bgColor);

  RafflePrizeViewModelBuilder ticketAssetUrl(String ticketAssetUrl);

  RafflePrizeViewModelBuilder rafflePrize(UserRaffle rafflePrize);

  RafflePrizeViewModelBuilder reminderSet(boolean reminderSet);

  RafflePrizeViewModelBuilder listener(ScheduleItemListener listener);

  /**
   * This takes the same PlayerViewListener type as the media asset row, so one listener can be
   * passed to both kinds of row.
   */
  RafflePrizeViewModelBuilder playerViewListener(PlayerViewListener playerViewListener);

  RafflePrizeViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);
}
