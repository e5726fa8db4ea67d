/*
 * Declares the chained setters through which a PrizeFullGridViewModel is configured, each
 * returning the builder so calls can continue.
 */
package com.zenvavex.goat.contest.ui.main.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavex.goat.contest.ui.main.listener.PrizeButtonListener;
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

/**
 * A builder interface to create {@link PrizeFullGridViewModel}.
 */
public interface PrizeFullGridViewModelBuilder {

  @NonNull
  PrizeFullGridViewModelBuilder id(@NonNull CharSequence key);

  /**
   * The model throws on null here, and addTo throws if this was never called.
   */
  @NonNull
  PrizeFullGridViewModelBuilder playerViewListener(@NonNull PlayerViewListener playerViewListener);

  /**
   * Optional; leaving it unset binds null as the prize.
   */
  @NonNull
  PrizeFullGridViewModelBuilder prize(@Nullable ContestRoundEntity.Prize prize);

  @NonNull
  PrizeFullGridViewModelBuilder videoStatesStorage(
      @NonNull VideoStatesStorage videoStatesStorage);

  /**
   * Required, like playerViewListener and videoStatesStorage.
   */
  @NonNull
  PrizeFullGridViewModelBuilder props(@NonNull FeedVideoProps props);

  @NonNull
  PrizeFullGridViewModelBuilder enterTicketsClickListener(
      @Nullable PrizeButtonListener enterTicketsClickListener);
}
