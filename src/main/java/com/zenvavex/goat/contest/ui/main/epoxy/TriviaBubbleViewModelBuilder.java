/*
 * Declares the chained setters that TriviaBubbleViewModel implements: round winner, bonus winner,
 * trivia and bonus question states, an id and a listener that takes a String. Each returns the
 * builder, so calls such as triviaState(s).id("x") chain.
 */
package com.zenvavex.goat.contest.ui.main.epoxy;

import com.zenvavex.goat.contest.model.TriviaState;
import com.zenvavex.goat.repo.contest.model.ContestEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder class for {@link TriviaBubbleViewModel}.
 */
public interface TriviaBubbleViewModelBuilder {
  TriviaBubbleViewModelBuilder bonusWinner(ContestEntity.PrizeWon bonusWinner);

  TriviaBubbleViewModelBuilder roundWinner(Integer roundWinner);

  TriviaBubbleViewModelBuilder triviaState(TriviaState triviaState);

  TriviaBubbleViewModelBuilder id(CharSequence id);

  TriviaBubbleViewModelBuilder listener(Function1<? super String, Unit> listener);

  TriviaBubbleViewModelBuilder bonusQuestionState(TriviaState bonusQuestionState);
}
