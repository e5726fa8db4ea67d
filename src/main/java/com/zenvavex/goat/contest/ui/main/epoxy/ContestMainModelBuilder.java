/*
 * Declares chainable setters for a contest main list model: each returns the builder, so calls
 * chain as in id(key).props(p).contest(c), covering a round listener, player listener, video state
 * storage, video props, subtitle, divider flag, tags, contest state and round state.
 */
package com.zenvavex.goat.contest.ui.main.epoxy;

import androidx.annotation.Nullable;

import com.zenvavex.goat.contest.model.ActiveSurpriseDropState;
import com.zenvavex.goat.contest.ui.main.listener.SurpriseDropListener;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A Epoxy Model interface mirror to provide a builder of models
 **/
public interface ContestMainModelBuilder {
  ContestMainModelBuilder id(@Nullable CharSequence key);

  ContestMainModelBuilder roundListener(SurpriseDropListener roundListener);

  ContestMainModelBuilder playerViewListener(PlayerViewListener playerViewListener);

  ContestMainModelBuilder videoStatesStorage(VideoStatesStorage videoStatesStorage);

  /**
   * props, contest and contestRounds are marked non-null, while id, subtitle and tags are marked
   * as accepting null.
   */
  ContestMainModelBuilder props(@NotNull FeedVideoProps props);

  ContestMainModelBuilder subtitle(@Nullable CharSequence subtitle);

  ContestMainModelBuilder showDivider(boolean showDivider);

  ContestMainModelBuilder tags(@Nullable List<String> tags);

  ContestMainModelBuilder contest(@NotNull ActiveSurpriseDropState contest);

  ContestMainModelBuilder contestRounds(@NotNull SaleState contestRounds);
}
