package com.nortevan.repo

import com.nortevan.blackfriday.Contest

/**
 * Pass forceFetch true to skip any cached contest; invalidateCache drops the cached one.
 */
interface ContestRepository2 {

  /**
   * Gets the current contest
   *
   * @param forceFetch, boolean value, to force a fetch
   *
   * @return the [Contest]
   * */
  suspend fun getContest(forceFetch: Boolean): Contest

  /**
   * Invalidates the current cache
   * */
  fun invalidateCache()
}
