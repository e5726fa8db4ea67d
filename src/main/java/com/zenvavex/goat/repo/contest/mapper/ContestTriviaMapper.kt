/*
 * Converts a trivia game protobuf into ContestTriviaEntity. TriviaGame.toEntity maps each progress
 * item through TriviaProgressItem.toEntity and the current question through
 * TriviaQuestion.toEntity, which in turn maps each answer through TriviaAnswer.toEntity. Start and
 * end times are required, while the bonus and question end times stay null when absent.
 */
package com.zenvavex.goat.repo.contest.mapper

import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity
import com.zenvavex.goat.repo.contest.model.QuestionType
import com.nortevan.protos.buying.black_friday.TriviaAnswer
import com.nortevan.protos.buying.black_friday.TriviaGame
import com.nortevan.protos.buying.black_friday.TriviaProgressItem
import com.nortevan.protos.buying.black_friday.TriviaQuestion

import org.joda.time.DateTime

/**
 * Only totalEntriesEarned (0) and answeringBonusQuestion (false) get defaults; the other optional
 * fields pass through as nullable. progress_items is mapped directly, so it is expected to be
 * non-null.
 */
fun TriviaGame.toEntity() = ContestTriviaEntity(
    triviaId = this.trivia_id,
    startTime = DateTime(this.start_time.toInstant().toEpochMilli()),
    endTime = DateTime(this.end_time.toInstant().toEpochMilli()),
    themeText = this.theme_text,
    themeAssetUrl = this.theme_asset_url,
    imageShareAssetUrl = this.image_share_asset_url,
    videoShareAssetUrl = this.video_share_asset_url,
    shareText = this.share_text,
    shareLink = this.share_link,
    hostAssetUrl = this.host_asset_url,
    hostPosterAssetUrl = this.host_poster_asset_url,
    hostHandle = this.host_handle,
    totalEntriesEarned = this.total_entries_earned ?: 0,
    progressItems = this.progress_items.map { it.toEntity() },
    currentQuestion = this.current_question?.toEntity(),
    lastAnswerResult = this.last_answer_result?.value,
    themePosterAssetUrl = this.theme_poster_asset_url,
    bonusStartTime = this.bonus_start_time?.let { DateTime(it.toInstant().toEpochMilli()) },
    bonusEndTime = this.bonus_end_time?.let { DateTime(it.toInstant().toEpochMilli()) },
    bonusQuestionUnlocked = this.bonus_question_unlocked,
    answeringBonusQuestion = this.answering_bonus_question?.value ?: false,
    bonusQuestionCorrect = this.bonus_question_correct?.value,
    bonusCreditAmount = this.bonus_credit_amount?.toInt(),
    numberOfBonusWinners = this.number_of_bonus_winners?.value?.toInt(),
    lastCorrectAnswer = this.last_correct_answer?.value?.toInt(),
    questionEndTime = this.question_end_time?.let {
        DateTime(it.toInstant().toEpochMilli())
    }
)


/**
 * The locked and answered flags default to false when missing, while correct stays null when its
 * wrapper is absent.
 */
fun TriviaProgressItem.toEntity() = ContestTriviaEntity.ProgressItem(
    questionNumber = this.question_number.toInt(),
    locked = this.locked ?: false,
    answered = this.answered ?: false,
    correct = this.correct?.value
)

/**
 * The template is matched by constant name. QuestionType.valueOf throws IllegalArgumentException
 * if the protobuf template's name has no QuestionType constant with the same name. A missing
 * ticket quantity becomes 0L.
 */
fun TriviaQuestion.toEntity() =  ContestTriviaEntity.Question(
    assetUrl = this.asset_url,
    number = this.number.toInt(),
    template = QuestionType.valueOf(this.template.name),
    text = this.text,
    answers = this.answers.map { it.toEntity() },
    ticketQuantity = ticket_quantity ?: 0L,
    posterAssetUrl = this.poster_asset_url
)

/**
 * isCorrect stays null when the wrapper is absent, so callers must tell an unknown answer apart
 * from a wrong one.
 */
fun TriviaAnswer.toEntity() =
    ContestTriviaEntity.Question.Answer(
        number = this.number.toInt(),
        assetUrl = this.asset_url,
        text = this.text,
        isCorrect = this.is_correct?.value
    )
