/*
 * Declares chained setters for a prize item: an id key, a non-null player listener, video state
 * storage and props, plus a nullable prize and enter-tickets listener. Each returns the builder
 * for further calls.
 */
package com.zenvavex.goat.contest.ui.main.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavex.goat.contest.ui.main.listener.PrizeButtonListener;
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

public interface PrizeViewBuilder {

  @NonNull
  PrizeViewBuilder id(@NonNull CharSequence key);

  @NonNull
  PrizeViewBuilder playerViewListener(@NonNull PlayerViewListener playerViewListener);

  /**
   * The only nullable value besides the enter-tickets listener.
   */
  @NonNull
  PrizeViewBuilder prize(@Nullable ContestRoundEntity.Prize prize);

  @NonNull
  PrizeViewBuilder videoStatesStorage(@NonNull VideoStatesStorage videoStatesStorage);

  @NonNull
  PrizeViewBuilder props(@NonNull FeedVideoProps props);

  @NonNull
  PrizeViewBuilder enterTicketsClickListener(@Nullable PrizeButtonListener enterTicketsClickListener);
}
