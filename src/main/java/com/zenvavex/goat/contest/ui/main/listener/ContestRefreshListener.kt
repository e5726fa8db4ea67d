/*
 * Single callback asking a listener to reload the contest; MainContestListener inherits it.
 */
package com.zenvavex.goat.contest.ui.main.listener

interface ContestRefreshListener {
    fun refreshContest()
}
