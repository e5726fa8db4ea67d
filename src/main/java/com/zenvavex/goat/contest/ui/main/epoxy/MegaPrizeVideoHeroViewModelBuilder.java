/*
 * Declares the chained setters through which a MegaPrizeVideoHeroViewModel is configured, each
 * returning the builder for further calls.
 */
package com.zenvavex.goat.contest.ui.main.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavex.goat.contest.ui.main.listener.MegaPrizeListener;
import com.zenvavex.goat.contest.ui.main.listener.PrizeButtonListener;
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

/**
 * A builder interface to create {@link MegaPrizeVideoHeroViewModel}.
 */
public interface MegaPrizeVideoHeroViewModelBuilder {

  @NonNull
  MegaPrizeVideoHeroViewModelBuilder id(@NonNull CharSequence key);

  /**
   * In the model, passing null throws IllegalArgumentException, and leaving this unset makes addTo
   * throw IllegalStateException.
   */
  @NonNull
  MegaPrizeVideoHeroViewModelBuilder playerViewListener(
      @NonNull PlayerViewListener playerViewListener);

  /**
   * Nullable and optional; when it is not set, the view is bound with null.
   */
  @NonNull
  MegaPrizeVideoHeroViewModelBuilder megaPrize(@Nullable ContestRoundEntity.Prize megaPrize);

  @NonNull
  MegaPrizeVideoHeroViewModelBuilder videoStatesStorage(
      @NonNull VideoStatesStorage videoStatesStorage);

  /**
   * Required like the player listener and video state storage; addTo checks all three.
   */
  @NonNull
  MegaPrizeVideoHeroViewModelBuilder props(@NonNull FeedVideoProps props);

  @NonNull
  MegaPrizeVideoHeroViewModelBuilder megaPrizeClickListener(
      @Nullable MegaPrizeListener megaPrizeClickListener);

  @NonNull
  MegaPrizeVideoHeroViewModelBuilder enterTicketsClickListener(
      @Nullable PrizeButtonListener enterTicketsClickListener);
}
