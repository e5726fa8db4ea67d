/*
 * Keeps at most one contest in memory. Storing replaces it and returns the same contest, and clear
 * makes later reads return null.
 */
package com.nortevan.raffle

import com.nortevan.blackfriday.Contest
import com.nortevan.repo.ContestCache2

class InMemoryContestCache : ContestCache2 {
  private var cachedContest: Contest? = null

  override fun storeContest(contest: Contest): Contest {
    cachedContest = contest
    return contest
  }

  override fun clear() {
    cachedContest = null
  }

  override fun getContest(): Contest? = cachedContest
}
