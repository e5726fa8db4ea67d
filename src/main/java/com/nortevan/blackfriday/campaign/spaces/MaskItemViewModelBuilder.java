/*
 * Declares the chainable setters for a list model that shows a mask item view, implemented by
 * MaskItemViewModel_. Callers set ids, layout, the mask text and id, a SpaceState2, the player and
 * item listeners, and lifecycle callbacks. Each call returns the builder, so settings chain before
 * the model is added to a controller.
 */
package com.nortevan.blackfriday.campaign.spaces;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.spaces.SpaceState2;
import com.nortevan.videoplayer.PlayerViewListener;

/**
 * A Epoxy view model interface.
 */
public interface MaskItemViewModelBuilder {
    MaskItemViewModelBuilder id(long id);

    MaskItemViewModelBuilder id(long id1, long id2);

    MaskItemViewModelBuilder id(CharSequence key);

    MaskItemViewModelBuilder id(CharSequence key1, long id2);

    MaskItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    MaskItemViewModelBuilder id(Number... ids);

    MaskItemViewModelBuilder layout(int layoutRes);

    /**
     * MaskItemViewModel_ rejects null here, and it requires this value, along with state and
     * playerViewListener, before the model can be added.
     */
    MaskItemViewModelBuilder mask(String mask);

    MaskItemViewModelBuilder maskId(int maskId);

    MaskItemViewModelBuilder state(SpaceState2 state);

    MaskItemViewModelBuilder playerViewListener(PlayerViewListener playerViewListener);

    MaskItemViewModelBuilder listener(MaskItemListener listener);

    MaskItemViewModelBuilder spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * The callback types are bound to MaskItemViewModel_ and MaskItemView, so each callback
     * receives that model and view pair.
     */
    MaskItemViewModelBuilder onBind(
        OnModelBoundListener<MaskItemViewModel_, MaskItemView>
            listener);

    MaskItemViewModelBuilder onUnbind(
        OnModelUnboundListener<MaskItemViewModel_, MaskItemView>
            listener);

    MaskItemViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<MaskItemViewModel_, MaskItemView>
            listener);

    MaskItemViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<MaskItemViewModel_, MaskItemView>
            listener);
}
