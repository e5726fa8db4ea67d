/*
 * Declares chained setters for a video hero model: a trivia listener and trivia state, an id, and
 * the player view listener, feed video props and video state storage. Each returns the builder, so
 * the calls can be strung together before the model is added.
 */
package com.zenvavex.goat.contest.ui.main.epoxy;

import com.zenvavex.goat.contest.model.TriviaState;
import com.zenvavex.goat.contest.ui.main.listener.TriviaListener;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

public interface VideoHeroViewModelBuilder {
  VideoHeroViewModelBuilder listener(TriviaListener listener);

  VideoHeroViewModelBuilder triviaState(TriviaState triviaState);

  VideoHeroViewModelBuilder id(CharSequence id);

  VideoHeroViewModelBuilder playerViewListener(PlayerViewListener playerViewListener);

  VideoHeroViewModelBuilder props(FeedVideoProps props);

  VideoHeroViewModelBuilder videoStatesStorage(VideoStatesStorage videoStatesStorage);
}
