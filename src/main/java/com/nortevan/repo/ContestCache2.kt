package com.nortevan.repo

import com.nortevan.blackfriday.Contest

/**
 * Read it through getContest; null means nothing is stored yet or it was cleared.
 */
interface ContestCache2 {

  /**
   * Return the stored [Contest] or null if none exists
   * */
  fun getContest(): Contest?

  /**
   * Store a contest in the cache
   * */
  fun storeContest(contest: Contest): Contest

  /**
   * Clear the cache
   * */
  fun clear()

}
