/*
 * Extension helpers that find a contest's rounds by id or position. They decide whether its first
 * round has started and its last has ended, comparing each round time, after
 * DateUtils2.toPacificTime, against now.
 */
package com.zenvavex.goat.contest.helper

import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.utils.DateUtils2

fun ContestEntity.getActiveRound(): ContestEntity.RoundSummary? = rounds?.firstOrNull { it.roundId == activeRoundId }
fun ContestEntity.getLastRound(): ContestEntity.RoundSummary? = rounds?.lastOrNull()
/**
 * indexOfFirst gives -1 for an unknown id, so that case returns 0 instead of throwing. Only a null
 * rounds list throws. For rounds [a, b, c], "b" gives index 1, which returns 2.
 */
fun ContestEntity.roundNumberOf(roundId: String): Int =
  rounds?.indexOfFirst { it.roundId == roundId }?.toOneBased() ?: throw IllegalStateException("rounds is null")

private fun Int.toOneBased() = this + 1

/**
 * For rounds [a, b, c] and "b", this returns [b, c] as a subList view of rounds. A null rounds
 * list or an unmatched id gives an empty list.
 */
fun ContestEntity.getRoundsFrom(bfTermsRoundId: String?): List<ContestEntity.RoundSummary> {
  return this.rounds
    ?.indexOfFirst { it.roundId == bfTermsRoundId }
    ?.let { firstIndex ->
      if (firstIndex == -1) {
        listOf()
      } else {
        this.rounds!!.subList(firstIndex, this.rounds!!.size)
      }
    } ?: listOf()
}

/**
 * Gives false when rounds is null or empty. Otherwise only the last round's endTime is checked.
 */
fun ContestEntity.isLastRoundEnded(): Boolean {
  return rounds
    ?.lastOrNull()
    ?.let { DateUtils2.toPacificTime(it.endTime).isBeforeNow() }
    ?: false
}

fun ContestEntity.isFirstRoundStarted(): Boolean = rounds
  ?.getOrNull(0)
  ?.let { DateUtils2.toPacificTime(it.startTime).isBeforeNow() }
  ?: false

fun ContestEntity.RoundSummary.isRoundEnded() = DateUtils2.toPacificTime(endTime).isBeforeNow()
/**
 * Both checks always run, because `and` does not short-circuit. Empty or null rounds give false.
 */
fun ContestEntity.isContestInProgress() = isFirstRoundStarted() and isLastRoundEnded().not()
