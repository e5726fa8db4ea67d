/*
 * Epoxy list model for a TriviaBubbleView that holds five optional values: a round winner number,
 * a bonus prize won, the trivia and bonus question states, and a listener that takes a String.
 * Callers chain the setters, each guarded by onMutation, and addTo registers the model with no
 * required fields to check. The full bind pushes all five values onto the view. The diffing bind
 * compares them with the previously bound model and pushes only the changed ones, treating the
 * listener as changed only when its nullness differs.
 */
package com.zenvavex.goat.contest.ui.main.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.contest.ContestLayouts;
import com.zenvavex.goat.contest.model.TriviaState;
import com.zenvavex.goat.repo.contest.model.ContestEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TriviaBubbleViewModel extends EpoxyModel<TriviaBubbleView>
    implements GeneratedModel<TriviaBubbleView>, TriviaBubbleViewModelBuilder {
  private Integer roundWinner;

  private ContestEntity.PrizeWon bonusWinner;

  private TriviaState triviaState;

  private TriviaState bonusQuestionState;

  private Function1<? super String, Unit> listener;

  /**
   * Every value starts as null, so a model added without setters binds null to each show method
   * and to setListener.
   */
  public TriviaBubbleViewModel() {
    this.roundWinner = null;
    this.bonusWinner = null;
    this.triviaState = null;
    this.bonusQuestionState = null;
    this.listener = null;
  }

  public TriviaBubbleViewModel bonusWinner(ContestEntity.PrizeWon bonusWinner) {
    this.onMutation();
    this.bonusWinner = bonusWinner;
    return this;
  }

  /**
   * Stores the round winner number; null is allowed and is the default.
   */
  public TriviaBubbleViewModel roundWinner(Integer roundWinner) {
    this.onMutation();
    this.roundWinner = roundWinner;
    return this;
  }

  public TriviaBubbleViewModel triviaState(TriviaState triviaState) {
    this.onMutation();
    this.triviaState = triviaState;
    return this;
  }

  public TriviaBubbleViewModel reset() {
    this.roundWinner = null;
    this.bonusWinner = null;
    this.triviaState = null;
    this.bonusQuestionState = null;
    this.listener = null;
    super.reset();
    return this;
  }

  /**
   * Stores a Kotlin function that takes a String. Only whether it is null affects equals, hashCode
   * and the diffing bind, never which function it is.
   */
  public TriviaBubbleViewModel listener(Function1<? super String, Unit> listener) {
    this.onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ContestLayouts.trivia_bubble_view;
  }

  @Override
  public int getSpanSize(int $totalSpanCount, int $position, int $itemCount) {
    // Fills the whole row of a grid; with totalSpanCount 4 it returns 4.
    return $totalSpanCount;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewVisibleHeight, int totalViewVisibleWidth, TriviaBubbleView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TriviaBubbleView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Nothing is required here, so no field is checked. addWithDebugValidation only records the
    // state for the pre-bind and post-bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TriviaBubbleViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TriviaBubbleViewModel that = (TriviaBubbleViewModel) o;
    that.getClass();
    if (this.roundWinner != null ? !this.roundWinner.equals(that.roundWinner) : that.roundWinner != null) {
      return false;
    }
    if (this.bonusWinner != null ? !this.bonusWinner.equals(that.bonusWinner) : that.bonusWinner != null) {
      return false;
    }
    if (this.triviaState != null ? !this.triviaState.equals(that.triviaState) : that.triviaState != null) {
      return false;
    }
     if (this.bonusQuestionState != null ? !this.bonusQuestionState.equals(that.bonusQuestionState) : that.bonusQuestionState != null) {
      return false;
    }
    if ((this.listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant zero terms precede the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (this.roundWinner != null ? this.roundWinner.hashCode() : 0);
    result = 31 * result + (this.bonusWinner != null ? this.bonusWinner.hashCode() : 0);
    result = 31 * result + (this.triviaState != null ? this.triviaState.hashCode() : 0);
    result = 31 * result + (this.bonusQuestionState != null ? this.bonusQuestionState.hashCode() : 0);
    result = 31 * result + (this.listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TriviaBubbleViewModel_{"
        + "configureRoundWinnerBubble_Integer=" + roundWinner
        + ", configureBonusWinnerBubble_PrizeWon=" + bonusWinner
        + ", configureTriviaBubble_TriviaState=" + triviaState
        + ", configureBonusQuestionBubble_TriviaState=" + bonusQuestionState
        + "}"
        + super.toString();
  }

  @Override
  public void bind(final TriviaBubbleView view) {
    super.bind(view);
    view.showTrivia(this.triviaState);
    view.showBonusQuestion(this.bonusQuestionState);
    view.showBonusWinner(this.bonusWinner);
    view.setListener(this.listener);
    view.showRoundWinner(this.roundWinner);
  }

  @Override
  public void bind(final TriviaBubbleView view, final EpoxyModel previousModel) {
    if (!(previousModel instanceof TriviaBubbleViewModel)) {
      bind(view);
      return;
    }
    TriviaBubbleViewModel that = (TriviaBubbleViewModel) previousModel;
    super.bind(view);
    if (this.triviaState != null ? !this.triviaState.equals(that.triviaState) : that.triviaState != null) {
      view.showTrivia(this.triviaState);
    }
    if (this.bonusQuestionState != null ? !this.bonusQuestionState.equals(that.bonusQuestionState) : that.bonusQuestionState != null) {
      view.showBonusQuestion(this.bonusQuestionState);
    }
    if (this.bonusWinner != null ? !this.bonusWinner.equals(that.bonusWinner) : that.bonusWinner != null) {
      view.showBonusWinner(this.bonusWinner);
    }
    // Only nullness is compared, so a swap between two non-null listeners is not pushed here.
    if ((this.listener == null) != (that.listener == null)) {
      view.setListener(this.listener);
    }
    if (this.roundWinner != null ? !this.roundWinner.equals(that.roundWinner) : that.roundWinner != null) {
      view.showRoundWinner(this.roundWinner);
    }
  }

  /**
   * The id, show, hide and layout methods forward to EpoxyModel and return this for chaining.
   */
  public TriviaBubbleViewModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Stores the state that bind hands to showBonusQuestion; null is allowed and is the default.
   */
  public TriviaBubbleViewModel bonusQuestionState(TriviaState bonusQuestionState) {
    this.onMutation();
    this.bonusQuestionState = bonusQuestionState;
    return this;
  }

  public TriviaBubbleViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  public TriviaBubbleViewModel show() {
    super.show();
    return this;
  }

  public TriviaBubbleViewModel hide() {
    super.hide();
    return this;
  }

  public TriviaBubbleViewModel id(long id) {
    super.id(id);
    return this;
  }

  public TriviaBubbleViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public TriviaBubbleViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public TriviaBubbleViewModel id(CharSequence key, CharSequence...
          secondaryKeyFormat) {
    super.id(key, secondaryKeyFormat);
    return this;
  }

  public TriviaBubbleViewModel id(Number... id) {
    super.id(id);
    return this;
  }

  public TriviaBubbleViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Epoxy calls this before bind. When debug validation is on, it throws if the model changed
   * after addTo.
   */
  public void handlePreBind(final EpoxyViewHolder eventInfo,
      final TriviaBubbleView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after bind to catch changes made during the bind call, and does nothing else.
   */
  public void handlePostBind(final TriviaBubbleView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TriviaBubbleView view) {
    super.unbind(view);
    view.setListener(null);
  }

  /**
   * Forwards a span override that Epoxy consults instead of getSpanSize.
   */
  public TriviaBubbleViewModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
