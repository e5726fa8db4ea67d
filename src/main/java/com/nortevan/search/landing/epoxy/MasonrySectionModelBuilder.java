package com.nortevan.search.landing.epoxy;

import com.nortevan.search.landing.SearchLandingState.Section.Masonry;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager;

/**
 * Chainable setters for a masonry section model (the interface MasonrySectionModel implements);
 * each returns the builder.
 */
public interface MasonrySectionModelBuilder {

    MasonrySectionModelBuilder cardData(Masonry data);

    MasonrySectionModelBuilder listener(SearchLandingCallbacks listener);

    MasonrySectionModelBuilder playerViewsManager(PlayerViewsManager playerViewsManager);

    MasonrySectionModelBuilder videoStatesStorage(VideoStatesStorage videoStatesStorage);

    MasonrySectionModelBuilder id(Number... ids);
}
