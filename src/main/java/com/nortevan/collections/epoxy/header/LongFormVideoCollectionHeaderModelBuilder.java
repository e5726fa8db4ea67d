/*
 * Lists the chainable setters of the long-form video collection header model, matching the feed
 * header builder except that props takes LongFormVideoProps. Each method returns the builder, so a
 * model can be configured in one expression and each call can be followed by the next.
 */
package com.nortevan.collections.epoxy.header;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.videomodels.LongFormVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

/**
 * A builder interface to generate {@link LongFormVideoCollectionHeaderModel_} instances.
 */
public interface LongFormVideoCollectionHeaderModelBuilder {
    /**
     * The id overloads accept a long, a pair of longs, one or more character keys, a key with a
     * long, or a list of numbers as the model's identity.
     */
    LongFormVideoCollectionHeaderModelBuilder id(long id);

    LongFormVideoCollectionHeaderModelBuilder id(long id1, long id2);

    LongFormVideoCollectionHeaderModelBuilder id(CharSequence key);

    LongFormVideoCollectionHeaderModelBuilder id(CharSequence key, long id);

    LongFormVideoCollectionHeaderModelBuilder id(CharSequence key1,
            CharSequence... key2);

    LongFormVideoCollectionHeaderModelBuilder id(Number... ids);

    LongFormVideoCollectionHeaderModelBuilder layout(int layoutRes);

    /**
     * The four listener setters are typed on the concrete model and the
     * LongFormVideoCollectionHeader view, so a callback receives both without casting.
     */
    LongFormVideoCollectionHeaderModelBuilder onBind(
            OnModelBoundListener<LongFormVideoCollectionHeaderModel_, LongFormVideoCollectionHeader> listener
    );

    LongFormVideoCollectionHeaderModelBuilder onUnbind(
            OnModelUnboundListener<LongFormVideoCollectionHeaderModel_, LongFormVideoCollectionHeader> listener
    );

    LongFormVideoCollectionHeaderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LongFormVideoCollectionHeaderModel_, LongFormVideoCollectionHeader> listener
    );

    LongFormVideoCollectionHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LongFormVideoCollectionHeaderModel_, LongFormVideoCollectionHeader> listener
    );

    /**
     * This setter and the props and videoStatesStorage setters below supply the header's player
     * listener, its long-form video data and its video state storage.
     */
    LongFormVideoCollectionHeaderModelBuilder playerViewListener(PlayerViewListener playerViewListener);

    LongFormVideoCollectionHeaderModelBuilder props(LongFormVideoProps props);

    LongFormVideoCollectionHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    LongFormVideoCollectionHeaderModelBuilder videoStatesStorage(VideoStatesStorage videoStatesStorage);
}
