package com.nortevan.raffle.rafflesgrid;

import com.nortevan.blackfriday.ContestPrize;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

/**
 * Builder for {@link GridPrizeViewModel}, the Epoxy model of a {@link GridPrizeView}.
 */
public interface GridPrizeViewModelBuilder {
  /**
   * Optional; null is accepted and leaves the view with no prize.
   */
  GridPrizeViewModelBuilder setPrize(ContestPrize prize);

  /**
   * Optional; the model starts with false.
   */
  GridPrizeViewModelBuilder setHighlightedPrize(boolean highlightedPrize);

  /**
   * Optional and may be null; models compare this listener only by whether it is set.
   */
  GridPrizeViewModelBuilder setEnterTicketsClickListener(EnterTicketsClickListener enterTicketsClickListener);

  /**
   * Adds a CharSequence value to this model's id.
   *
   * @param key a value that will be added to the model's id.
   * @return this builder's instance to chain calls
   */
  GridPrizeViewModelBuilder id(CharSequence key);

  /**
   * Required.
   */
  GridPrizeViewModelBuilder playerViewListener(PlayerViewListener playerViewListener);

  /**
   * Required.
   */
  GridPrizeViewModelBuilder props(FeedVideoProps props);

  /**
   * Required.
   */
  GridPrizeViewModelBuilder videoStatesStorage(VideoStatesStorage videoStatesStorage);
}
