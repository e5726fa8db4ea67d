package com.zenvavex.goat.contentui.epoxy.model.ar;

import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

/**
 * Lists the chainable setters for an AR hero start-state row: three required video inputs, an
 * optional title, subtitle and click listener, and a single-key id. Each setter returns the
 * builder, so calls can be chained before the row is added to a controller.
 */
public interface ArHeroStartStateViewModelBuilder {
  ArHeroStartStateViewModelBuilder setClickListener(
      ArHeroStartStateView.ArHeroStartSectionHeroClicked listener);

  ArHeroStartStateViewModelBuilder setSubtitle(CharSequence subtitle);

  ArHeroStartStateViewModelBuilder id(CharSequence key);

  ArHeroStartStateViewModelBuilder playerViewListener(PlayerViewListener playerViewListener);

  ArHeroStartStateViewModelBuilder props(FeedVideoProps props);

  ArHeroStartStateViewModelBuilder title(CharSequence title);

  ArHeroStartStateViewModelBuilder videoStatesStorage(
      VideoStatesStorage videoStatesStorage);
}
