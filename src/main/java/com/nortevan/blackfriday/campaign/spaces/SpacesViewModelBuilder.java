/*
 * Declares the chainable setters for a list model tied to SpacesView, as its callback types show.
 * It takes ids and layout, a schedule item listener, a list of SpaceGroup, three BFMediaAsset
 * values, a countdown in seconds, a user space count and a player listener, plus span and
 * lifecycle callbacks. Every method returns the builder so calls chain.
 */
package com.nortevan.blackfriday.campaign.spaces;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.campaign.ScheduleItemListener;
import com.nortevan.schedule.BFMediaAsset;
import com.nortevan.spaces.SpaceGroup;
import com.nortevan.videoplayer.PlayerViewListener;

import java.util.List;

/**
 * A Epoxy view model interface.
 */
public interface SpacesViewModelBuilder {
    /**
     * The six id overloads give several ways to form the model's id from numbers, text, or a mix
     * of both.
     */
    SpacesViewModelBuilder id(long id);

    SpacesViewModelBuilder id(long id1, long id2);

    SpacesViewModelBuilder id(CharSequence key);

    SpacesViewModelBuilder id(CharSequence key1, long id2);

    SpacesViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SpacesViewModelBuilder id(Number... ids);

    SpacesViewModelBuilder layout(int layoutRes);

    SpacesViewModelBuilder listener(ScheduleItemListener listener);

    SpacesViewModelBuilder spaceGroups(List<SpaceGroup> spaceGroups);

    SpacesViewModelBuilder carouselBrandAsset(BFMediaAsset carouselBrandAsset);

    SpacesViewModelBuilder openMediaAsset(BFMediaAsset openMediaAsset);

    SpacesViewModelBuilder closedMediaAsset(BFMediaAsset closedMediaAsset);

    SpacesViewModelBuilder opensInCountdownSeconds(int opensInCountdownSeconds);

    SpacesViewModelBuilder userSpaceCount(long userSpaceCount);

    SpacesViewModelBuilder playerViewListener(PlayerViewListener playerViewListener);

    /**
     * Takes an Epoxy callback that can replace the model's span size when it is shown in a grid.
     */
    SpacesViewModelBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * Lifecycle callbacks are typed to SpacesViewModel_ and SpacesView, so each callback receives
     * that model and view pair.
     */
    SpacesViewModelBuilder onBind(
        OnModelBoundListener<SpacesViewModel_, SpacesView>
            listener);

    SpacesViewModelBuilder onUnbind(
        OnModelUnboundListener<SpacesViewModel_, SpacesView>
            listener);

    SpacesViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<SpacesViewModel_, SpacesView>
            listener);

    SpacesViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<SpacesViewModel_, SpacesView>
            listener);
}
