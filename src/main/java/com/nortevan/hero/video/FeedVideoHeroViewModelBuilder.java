/*
 * Declares the chainable setters used to configure a FeedVideoHeroViewModel, which implements this
 * interface. Each method returns the builder so calls can be chained. Only two id overloads are
 * exposed, and there is no layout, show or span setter.
 */
package com.nortevan.hero.video;

import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

public interface FeedVideoHeroViewModelBuilder {
    FeedVideoHeroViewModelBuilder id(CharSequence key);

    FeedVideoHeroViewModelBuilder id(Number... keys);

    FeedVideoHeroViewModelBuilder buttonLink(String buttonLink);

    FeedVideoHeroViewModelBuilder fromBrowseTab(boolean fromBrowseTab);

    /**
     * playerViewListener, props and videoStatesStorage are the values the implementing model
     * requires before addTo. Each setter throws on null.
     */
    FeedVideoHeroViewModelBuilder playerViewListener(PlayerViewListener playerViewListener);

    FeedVideoHeroViewModelBuilder props(FeedVideoProps feedVideoProps);

    FeedVideoHeroViewModelBuilder subtitle(String subtitle);

    FeedVideoHeroViewModelBuilder subtitleOrientation(String subtitleOrientation);

    FeedVideoHeroViewModelBuilder title(String title);

    FeedVideoHeroViewModelBuilder titleOrientation(String titleOrientation);

    FeedVideoHeroViewModelBuilder videoHeroClickListener(VideoHeroClickListener videoHeroClickListener);

    FeedVideoHeroViewModelBuilder videoMarginBottom(Integer videoMarginBottom);

    FeedVideoHeroViewModelBuilder videoStatesStorage(VideoStatesStorage videoStatesStorage);
}
