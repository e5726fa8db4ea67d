/*
 * Chaining setters for a video card model: a SearchLandingCallbacks listener, Masonry section card
 * data, a PlayerViewsManager, a VideoStatesStorage and a numeric id, each returning the builder.
 */
package com.nortevan.search.landing.epoxy;

import com.nortevan.search.landing.SearchLandingState.Section.Masonry;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager;

public interface VideoCardModelBuilder {

    VideoCardModelBuilder listener(SearchLandingCallbacks listener);

    VideoCardModelBuilder cardData(Masonry cardData);

    VideoCardModelBuilder playerViewsManager(PlayerViewsManager playerViewsManager);

    VideoCardModelBuilder id(Number... ids);

    VideoCardModelBuilder videoStatesStorage(VideoStatesStorage videoStatesStorage);
}
