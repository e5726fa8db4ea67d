package com.zenvavex.goat.contest.ui.main.epoxy;

import androidx.annotation.Nullable;

import com.zenvavex.goat.repo.contest.model.ContestEntity;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Epoxy Model interface mirror to provide a builder of models
 **/
public interface RoundInfoViewModelBuilder {
  /**
   * The key identifies the model across list updates.
   */
  RoundInfoViewModelBuilder id(@Nullable CharSequence key);

  /**
   * The listener is optional and may be null.
   */
  RoundInfoViewModelBuilder listener(Function0<Unit> listener);

  /**
   * Required. Passing null throws.
   */
  RoundInfoViewModelBuilder contestInfo(
      @NotNull ContestEntity contestInfo);
}
