/*
 * Converts a contest trivia entity into the screen's trivia state: it counts answers from the
 * progress items, gives each item an answer state, and picks the current phase from the clock and
 * from whether participation has started.
 */
package com.zenvavex.goat.contest.mapper

import com.zenvavex.goat.contest.model.TriviaState
import com.zenvavex.goat.repo.contest.model.AnswerState
import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity

internal fun ContestTriviaEntity.toContestTrivia(): TriviaState {
  // Participation counts as started when any unlocked item is unanswered, or when no item is known
  // to be wrong and some item is unanswered; for example, items answered-correct and
  // locked-unanswered give true through the second clause.
  val participationStarted =  progressItems.any { !it.locked && !it.answered } ||
    (progressItems.none { it.correct == false } && progressItems.any { !it.answered })

  // quesShownCounter is the current question's number minus one, so question 3 yields 2, and it is
  // 0 when there is no current question; recentTicketsEarned is always left null here.
  return TriviaState(
    themeText = this.themeText ?: "",
    themeAssetUrl = this.themeAssetUrl ?: "",
    startTime = this.startTime,
    endTime = this.endTime,
    correctAnswers = progressItems.count { it.correct == true },
    inCorrectAnswers = progressItems.count { it.answered && it.correct == false },
    unAnsweredQuestions = progressItems.count { !it.answered },
    quesShownCounter = currentQuestion?.number?.minus(1) ?: 0,
    triviaTemplate = currentQuestion?.template,
    totalTicketsEarned = totalEntriesEarned,
    recentTicketsEarned = null,
    answerMapping = progressItems.map {
      // An item is active when its question number equals the current question's number; isActive
      // only decides between ACTIVE and AVAILABLE for unlocked unanswered items, and between
      // UNLOCKED_AVAILABLE and LOCKED for locked ones.
      val isActive = currentQuestion?.number == it.questionNumber
      // A locked, answered, incorrect item maps to INCORRECT, the same state as an unlocked,
      // answered, incorrect item.
      when {
        (!it.locked && it.answered && it.correct == true) -> AnswerState.CORRECT
        (!it.locked && it.answered && it.correct != true) -> AnswerState.INCORRECT
        (!it.locked && !it.answered && isActive) -> AnswerState.ACTIVE
        (!it.locked && !it.answered && !isActive) -> AnswerState.AVAILABLE
        (it.locked && !it.answered && !isActive) -> AnswerState.LOCKED
        (it.locked && !it.answered && isActive) -> AnswerState.UNLOCKED_AVAILABLE
        (it.locked && it.answered && it.correct == true) -> AnswerState.UNLOCKED_CORRECT
        (it.locked && it.answered && it.correct != true) -> AnswerState.INCORRECT
        else -> throw IllegalArgumentException("Incorrect data for a trivia answer $it")
      }
    },
    numberOfBonusWinners = numberOfBonusWinners,
    bonusCreditAmount = this.bonusCreditAmount,
    bonusStartTime = this.bonusStartTime,
    bonusEndTime = this.bonusEndTime,
    answeringBonusQuestion = answeringBonusQuestion,
    introVideoUrl = this.hostAssetUrl,
    introVideoTitle = this.hostHandle,
    bonusQuestionCorrect =  this.bonusQuestionCorrect,
    triviaId = this.triviaId,
    currentState = when {
      (startTime.isBeforeNow && questionEndTime?.isAfterNow == true && participationStarted) -> TriviaState.TriviaPhase.LIVE
      (bonusStartTime?.isAfterNow == true && this.bonusQuestionUnlocked == true) -> TriviaState.TriviaPhase.BONUS_QUESTION_UNLOCKED
      (bonusStartTime?.isBeforeNow == true && bonusEndTime?.isAfterNow == true && this.answeringBonusQuestion && bonusQuestionCorrect == null ) -> TriviaState.TriviaPhase.BONUS_QUESTION_LIVE
      else -> if (participationStarted) {
        // Phases are checked in order, so LIVE takes precedence over both bonus phases; if none
        // applies, started participation means TRIVIA_NOT_PLAYED and otherwise TRIVIA_COMPLETED.
        TriviaState.TriviaPhase.TRIVIA_NOT_PLAYED
      } else {
        TriviaState.TriviaPhase.TRIVIA_COMPLETED
      }
    },
    shareText = shareText,
    shareLink = shareLink,
    imageShareAssetUrl = this.imageShareAssetUrl,
    videoShareAssetUrl = this.videoShareAssetUrl,
    mainQuestionsEndTime = questionEndTime
  )
}
