package com.nortevan.contest.rankings

/**
 * Holding interface for our [PresentationController]
 */
interface RankingsModel
