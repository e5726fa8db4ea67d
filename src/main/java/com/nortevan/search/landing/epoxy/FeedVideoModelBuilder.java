/*
 * Declares chained setters for a feed video model: video props, a player view listener, a video
 * states storage, a small card listener, a carousel listener and an ID, each returning the
 * builder.
 */
package com.nortevan.search.landing.epoxy;

import com.nortevan.search.landing.MasonryListItem;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

public interface FeedVideoModelBuilder {
    FeedVideoModelBuilder setCarouselListener(MasonryListItem carouselListener);

    FeedVideoModelBuilder id(Number... id);

    FeedVideoModelBuilder playerViewListener(PlayerViewListener playerViewListener);

    FeedVideoModelBuilder props(FeedVideoProps props);

    FeedVideoModelBuilder setVideoListener(SmallCardListener videoListener);

    FeedVideoModelBuilder videoStatesStorage(VideoStatesStorage videoStatesStorage);
}
