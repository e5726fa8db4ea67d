/*
 * Declares the chained setters for a schedule drop list item model, which
 * ScheduleDropItemViewModel_ implements by returning itself from every call. Callers set the drop
 * data, media assets, countdown, reminder state and listeners, then add the model to an Epoxy
 * controller. The implementation refuses to be added until both drop and playerViewListener have
 * been given.
 */
package com.nortevan.blackfriday.campaign.drop;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.UserDrop;
import com.nortevan.blackfriday.campaign.ScheduleItemListener;
import com.nortevan.schedule.BFMediaAsset;
import com.nortevan.videoplayer.PlayerViewListener;

import java.util.List;

public interface ScheduleDropItemViewModelBuilder {
    /**
     * Replaces the layout resource the item is inflated from.
     */
    ScheduleDropItemViewModelBuilder layout(int ret);

    /**
     * The id overloads give the model its stable identity in the list, and the implementation
     * forwards each one to the Epoxy base class.
     */
    ScheduleDropItemViewModelBuilder id(long id);

    ScheduleDropItemViewModelBuilder id(long id1, long id2);

    ScheduleDropItemViewModelBuilder id(CharSequence key);

    ScheduleDropItemViewModelBuilder id(CharSequence key, long id);

    ScheduleDropItemViewModelBuilder id(
      CharSequence key1, CharSequence... key2);

    ScheduleDropItemViewModelBuilder id(Number... arg);

    ScheduleDropItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ScheduleDropItemViewModelBuilder onBind(OnModelBoundListener<ScheduleDropItemViewModel_, ScheduleDropItemView> listener);

    ScheduleDropItemViewModelBuilder onUnbind(OnModelUnboundListener<ScheduleDropItemViewModel_, ScheduleDropItemView> listener);

    ScheduleDropItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ScheduleDropItemViewModel_, ScheduleDropItemView> listener);

    ScheduleDropItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ScheduleDropItemViewModel_, ScheduleDropItemView> listener);

    /**
     * Required: the implementation throws on null here, and it throws again when the model is
     * added to a controller if this was never called.
     */
    ScheduleDropItemViewModelBuilder playerViewListener(PlayerViewListener playerViewListener);

    ScheduleDropItemViewModelBuilder mysteryDetailsAsset(BFMediaAsset mysteryDetailsAsset);

    ScheduleDropItemViewModelBuilder openMediaAsset(BFMediaAsset openMediaAsset);

    ScheduleDropItemViewModelBuilder closedMediaAsset(BFMediaAsset closedMediaAsset);

    ScheduleDropItemViewModelBuilder opensInCountdownSeconds(int opensInCountdownSeconds);

    ScheduleDropItemViewModelBuilder ticketsAssetUrl(List<String> ticketsAssetUrl);

    ScheduleDropItemViewModelBuilder reminderSet(boolean reminderSet);

    /**
     * Required in the same way as playerViewListener: null is rejected, and a model with no drop
     * fails when it is added.
     */
    ScheduleDropItemViewModelBuilder drop(com.nortevan.blackfriday.UserDrop drop);

    ScheduleDropItemViewModelBuilder listener(ScheduleItemListener listener);
  }
