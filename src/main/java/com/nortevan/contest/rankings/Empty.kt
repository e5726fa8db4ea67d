package com.nortevan.contest.rankings

/**
 * [RankingsModel] with no content to display.
 */
internal object Empty : RankingsModel
