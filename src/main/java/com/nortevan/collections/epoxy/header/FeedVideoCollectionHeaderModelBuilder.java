/*
 * Lists the chainable setters of the feed video collection header model. Each one returns the
 * builder so calls can be strung together, and FeedVideoCollectionHeaderModel_ implements every
 * one by storing the value and returning itself. Of these setters, the implementing model requires
 * playerViewListener, props and videoStatesStorage before it can be added to a controller.
 */
package com.nortevan.collections.epoxy.header;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

/**
 * A builder interface to generate {@link FeedVideoCollectionHeaderModel_} instances.
 */
public interface FeedVideoCollectionHeaderModelBuilder {
    /**
     * The id overloads give the model its identity as a long, a pair of longs, character keys, a
     * key with a long, or a list of numbers; each is forwarded to the base model's id method of
     * the same shape.
     */
    FeedVideoCollectionHeaderModelBuilder id(long id);

    FeedVideoCollectionHeaderModelBuilder id(long id1, long id2);

    FeedVideoCollectionHeaderModelBuilder id(CharSequence key);

    FeedVideoCollectionHeaderModelBuilder id(CharSequence key, long id);

    FeedVideoCollectionHeaderModelBuilder id(CharSequence key1,
            CharSequence... key2);

    FeedVideoCollectionHeaderModelBuilder id(Number... ids);

    FeedVideoCollectionHeaderModelBuilder layout(int layoutRes);

    /**
     * The four listener setters are typed on the concrete model and the FeedVideoCollectionHeader
     * view, so a callback receives both without casting.
     */
    FeedVideoCollectionHeaderModelBuilder onBind(
            OnModelBoundListener<FeedVideoCollectionHeaderModel_, FeedVideoCollectionHeader> listener
    );

    FeedVideoCollectionHeaderModelBuilder onUnbind(
            OnModelUnboundListener<FeedVideoCollectionHeaderModel_, FeedVideoCollectionHeader> listener
    );

    FeedVideoCollectionHeaderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FeedVideoCollectionHeaderModel_, FeedVideoCollectionHeader> listener
    );

    FeedVideoCollectionHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FeedVideoCollectionHeaderModel_, FeedVideoCollectionHeader> listener
    );

    /**
     * One of the three values the implementation demands; passing null throws
     * IllegalArgumentException there.
     */
    FeedVideoCollectionHeaderModelBuilder playerViewListener(PlayerViewListener playerViewListener);

    FeedVideoCollectionHeaderModelBuilder props(FeedVideoProps props);

    FeedVideoCollectionHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    FeedVideoCollectionHeaderModelBuilder videoStatesStorage(VideoStatesStorage videoStatesStorage);
}
