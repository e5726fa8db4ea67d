/*
 * Declares the chainable setters for a LongFormVideoHeroViewModel, which implements this
 * interface. Title and subtitle take a CharSequence here, where the feed builder takes a String.
 * Only the id(CharSequence) overload is exposed.
 */
package com.nortevan.hero.video;

import com.nortevan.videomodels.LongFormVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

public interface LongFormVideoHeroViewModelBuilder {
    LongFormVideoHeroViewModelBuilder subtitle(CharSequence subtitle);

    LongFormVideoHeroViewModelBuilder subtitleOrientation(String subtitleOrientation);

    LongFormVideoHeroViewModelBuilder id(CharSequence key);

    LongFormVideoHeroViewModelBuilder titleOrientation(String titleOrientation);

    /**
     * playerViewListener, props and videoStatesStorage must be set before the implementing model
     * is added, or its addTo throws.
     */
    LongFormVideoHeroViewModelBuilder playerViewListener(PlayerViewListener playerViewListener);

    LongFormVideoHeroViewModelBuilder props(LongFormVideoProps longFormVideoProps);

    LongFormVideoHeroViewModelBuilder title(CharSequence title);

    LongFormVideoHeroViewModelBuilder videoStatesStorage(VideoStatesStorage videoStatesStorage);

    LongFormVideoHeroViewModelBuilder videoHeroClickListener(VideoHeroClickListener videoHeroClickListener);
}
