package com.nortevan.blackfriday.campaign.auction;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.auction.UserAuction;
import com.nortevan.auction.UserAuctionLite;
import com.nortevan.blackfriday.campaign.ScheduleItemListener;
import com.nortevan.schedule.BFMediaAsset;
import com.nortevan.videoplayer.PlayerViewListener;

/**
 * Chainable setters for one auction item model; each call returns the builder. The concrete model
 * must have auction, auctionLite and playerViewListener set before it is added to a controller.
 */
public interface AuctionItemViewModelBuilder {
    /**
     * Required attribute. Null is rejected with IllegalArgumentException.
     */
    AuctionItemViewModelBuilder playerViewListener(PlayerViewListener playerViewListener);

    /**
     * Optional. Null is accepted and leaves the item without this asset.
     */
    AuctionItemViewModelBuilder openMediaAsset(BFMediaAsset bfMediaAsset);

    AuctionItemViewModelBuilder closedMediaAsset(BFMediaAsset bfMediaAsset);

    /**
     * Seconds for the countdown until the auction opens.
     * @param opensInCountdownSeconds  seconds
     * @return                         view model instance
     */
    AuctionItemViewModelBuilder opensInCountdownSeconds(int opensInCountdownSeconds);

    /**
     * Whether the auction represented by this item has a reminder set for it.
     * @param isReminderSet  true, if there is a reminder set
     * @return               view model instance
     */
    AuctionItemViewModelBuilder reminderSet(boolean isReminderSet);

    /**
     * Sets the {@link UserAuction} for this {@link AuctionItemViewModel_}.
     * @param auction                the {@link UserAuction} to set
     */
    AuctionItemViewModelBuilder auction(UserAuction auction);

    /**
     * Sets the {@link UserAuctionLite} for this {@link AuctionItemViewModel_}.
     * @param auctionLite            the {@link UserAuctionLite} to set
     */
    AuctionItemViewModelBuilder auctionLite(UserAuctionLite auctionLite);

    /**
     * Sets the {@link ScheduleItemListener} for this {@link AuctionItemViewModel_}.
     * @param listener  the {@link ScheduleItemListener} to set
     */
    AuctionItemViewModelBuilder listener(ScheduleItemListener listener);

    /**
     * Every id overload sets the one stable id that identifies this item across list updates.
     * Longs, keys or numbers are combined into that single id.
     */
    AuctionItemViewModelBuilder id(long id);

    AuctionItemViewModelBuilder id(long id1, long id2);

    AuctionItemViewModelBuilder id(CharSequence key);

    AuctionItemViewModelBuilder id(CharSequence key1, CharSequence... key2);

    AuctionItemViewModelBuilder id(
        CharSequence key, long id1);

    AuctionItemViewModelBuilder id(Number... hashes);

    /**
     * Replaces the model's default layout resource.
     */
    AuctionItemViewModelBuilder layout(int layoutRes);

    /**
     * When set, this callback's span is used instead of the full-width span the model returns by
     * default.
     */
    AuctionItemViewModelBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    AuctionItemViewModelBuilder onBind(
        OnModelBoundListener<AuctionItemViewModel_, AuctionItemView> onModelBoundListener);

    AuctionItemViewModelBuilder onUnbind(
        OnModelUnboundListener<AuctionItemViewModel_, AuctionItemView> onModelUnboundListener);

    AuctionItemViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AuctionItemViewModel_, AuctionItemView> onModelVisibilityStateChangedListener);

    AuctionItemViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<AuctionItemViewModel_, AuctionItemView> onModelVisibilityChangedListener);
}
