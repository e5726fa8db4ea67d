/*
 * Immutable Black Friday home screen state whose defaults describe the first render: loading,
 * contest progress and state unknown, no media asset, data not loaded, no share type.
 */
package com.nortevan.blackfriday.home

import com.nortevan.schedule.BFMediaAsset
import com.nortevan.schedule.ContestProgress
import com.nortevan.share.ShareContentType

data class HomeBlackFridayState(
  val isLoading: Boolean = true,
  val contestProgress: ContestProgress = ContestProgress.Unknown(),
  val contestState: ContestProgressState = ContestProgressState.UNKNOWN,
  val mediaAsset: BFMediaAsset? = null,
  val dataLoaded: Boolean = false,
  val shareContentType: ShareContentType? = null,
)
