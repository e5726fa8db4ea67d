/*
 * Bundles the data for one trivia game: theme assets, timing, answer counts, tickets earned, bonus
 * results, intro video, share assets and the current phase from the nested enum.
 */
package com.zenvavex.goat.contest.model

import com.zenvavex.goat.repo.contest.model.AnswerState
import com.zenvavex.goat.repo.contest.model.QuestionType
import org.joda.time.DateTime

/**
 * Because this is a data class, two states with equal fields compare as equal, and copy can
 * replace single fields. Nullable fields may be absent, and answerMapping may hold null entries.
 */
data class TriviaState(val themeText: String, val themeAssetUrl: String, val startTime: DateTime?,
                       val endTime: DateTime?, val correctAnswers: Int, val inCorrectAnswers: Int, val unAnsweredQuestions: Int, val quesShownCounter: Int, val triviaTemplate: QuestionType?,
                       val totalTicketsEarned: Long?, val recentTicketsEarned: Int?, val answerMapping: List<AnswerState?>, val numberOfBonusWinners: Int?,
                       val bonusCreditAmount: Int?, val bonusStartTime: DateTime?, val bonusEndTime: DateTime?, val answeringBonusQuestion: Boolean,
                       val bonusQuestionCorrect: Boolean?, val introVideoUrl: String?, val introVideoTitle: String?,
                       val triviaId: String, val currentState: TriviaPhase?,
                       val shareText: String?, val shareLink: String?, val imageShareAssetUrl: String?,
                       val videoShareAssetUrl: String?,
                       val mainQuestionsEndTime: DateTime?){
    /**
     * Ordinals follow declaration order, so reordering these values changes ordinal and compareTo
     * results.
     */
    enum class TriviaPhase{
        LIVE,
        BONUS_QUESTION_UNLOCKED,
        BONUS_QUESTION_LIVE,
        TRIVIA_COMPLETED,
        TRIVIA_NOT_PLAYED,
    }
}
