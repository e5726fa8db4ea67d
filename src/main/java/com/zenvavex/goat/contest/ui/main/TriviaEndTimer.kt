/*
 * Schedules one NoOp at the contest's trivia end time by turning the remaining milliseconds into
 * an RxJava timer.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.NoOp
import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.utils.DateUtils2

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

/**
 * Single Responsibility: Emits a NoOp once the trivia end time is reached.
 */
object TriviaEndTimer  : (ContestEntity) -> ObservableSource<out NoOp> {
    override fun invoke(contest: ContestEntity): ObservableSource<out NoOp> {
        // Throws if triviaMetaData or its endTime is null.
        val triviaEndTime = DateUtils2.toPacificTime(contest.triviaMetaData?.endTime!!).millis
        val nowTime = DateUtils2.toPacificTime(DateTime.now()).millis
        // For example, an end time 90 s from now gives 90000 ms, and an end time that has already
        // passed gives a negative value.
        val triviaCutOff: Long = triviaEndTime - nowTime
        val toIdleState = Observable.timer(triviaCutOff, TimeUnit.MILLISECONDS)
        return toIdleState.map(ToIdleState)
    }

}
