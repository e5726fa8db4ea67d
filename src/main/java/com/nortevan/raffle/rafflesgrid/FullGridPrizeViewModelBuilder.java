package com.nortevan.raffle.rafflesgrid;

import com.nortevan.blackfriday.ContestPrize;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

/**
 * Builder for {@link FullGridPrizeViewModel}, the Epoxy model of a {@link FullGridPrizeView}.
 */
public interface FullGridPrizeViewModelBuilder {
  /**
   * Optional; null is accepted and leaves the view with no prize.
   */
  FullGridPrizeViewModelBuilder setPrize(ContestPrize prize);

  /**
   * Optional; the model starts with false.
   */
  FullGridPrizeViewModelBuilder setHighlightedPrize(boolean highlightedPrize);

  /**
   * Optional and may be null; models compare this listener only by whether it is set.
   */
  FullGridPrizeViewModelBuilder setEnterTicketsClickListener(EnterTicketsClickListener enterTicketsClickListener);

  /**
   * Adds a CharSequence value to this model's id.
   *
   * @param key a value that will be added to the model's id.
   * @return this builder's instance to chain calls
   */
  FullGridPrizeViewModelBuilder id(CharSequence key);

  /**
   * Required.
   */
  FullGridPrizeViewModelBuilder playerViewListener(PlayerViewListener playerViewListener);

  /**
   * Required.
   */
  FullGridPrizeViewModelBuilder props(FeedVideoProps props);

  /**
   * Required.
   */
  FullGridPrizeViewModelBuilder videoStatesStorage(VideoStatesStorage videoStatesStorage);
}
