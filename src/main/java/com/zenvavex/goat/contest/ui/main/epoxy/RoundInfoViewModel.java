/*
 * Builds and binds one full-width round info cell holding a contest entity and an optional
 * no-argument callback. contestInfo rejects null and marks bit 0 of setFlags, which addTo
 * requires; listener is optional. bind hands both to a RoundInfoView, and the two-argument bind
 * re-sends only what differs from the previous model, with the callback judged only by whether it
 * is null. Epoxy's pre- and post-bind checks compare hashCode with its value at add time, so both
 * values must be set before the model is added.
 */
package com.zenvavex.goat.contest.ui.main.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.contest.ContestLayouts;
import com.zenvavex.goat.repo.contest.model.ContestEntity;

import org.jetbrains.annotations.NotNull;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RoundInfoViewModel extends EpoxyModel<RoundInfoView> implements GeneratedModel<RoundInfoView>, RoundInfoViewModelBuilder {
  /**
   * Only bit 0 is read, marking that contestInfo was set; reset clears it.
   */
  private final BitSet setFlags = new BitSet(2);

  private ContestEntity contest;

  /**
   * Optional callback with no flag bit; unbind sets the view's listener back to null.
   */
  private Function0<Unit> listener = null;

  @Override
  public RoundInfoViewModel listener(Function0<Unit> listener) {
    this.onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public RoundInfoViewModel contestInfo(@NotNull ContestEntity contestInfo) {
    // Rejecting null keeps bit 0 meaning a real contest was stored.
    if (contestInfo == null) {
      throw new IllegalArgumentException("contestInfo cannot be null");
    }
    setFlags.set(0);
    // onMutation runs before the field changes, so Epoxy can flag edits to a model already added.
    this.onMutation();
    this.contest = contestInfo;
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes all spans: with spanCount 3 it returns 3, giving the cell a row to itself.
    return spanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eventBuilder, final RoundInfoView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RoundInfoView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Checks run after the model is added, so a missing contestInfo throws IllegalStateException
    // from addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setContestInfo");
    }
  }

  @Override
  public RoundInfoViewModel show() {
    super.show();
    return this;
  }

  @Override
  public RoundInfoViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoundInfoViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RoundInfoViewModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RoundInfoViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoundInfoViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoundInfoViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoundInfoViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoundInfoViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RoundInfoViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoundInfoViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RoundInfoViewModel reset() {
    // After reset, contestInfo must be set again before the next addTo passes.
    setFlags.clear();
    contest = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RoundInfoView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, RoundInfoView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void bind(RoundInfoView object) {
    super.bind(object);
    object.setListener(listener);
    object.setContestInfo(contest);
  }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void bind(RoundInfoView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so both values are bound.
    if (!(previousModel instanceof RoundInfoViewModel)) {
      bind(object);
      return;
    }
    RoundInfoViewModel that = (RoundInfoViewModel) previousModel;
    super.bind(object);
    // Only a null-to-set change, or the reverse, re-sends the callback; swapping one callback for
    // another is not pushed.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    // The contest is re-sent only when equals reports a difference, null-safe on both sides.
    if ((contest != null ? !contest.equals(that.contest) : that.contest != null)) {
      object.setContestInfo(contest);
    }
  }

  @Override
  public void unbind(RoundInfoView object) {
    super.unbind(object);
    // Clears the callback from the view; the contest stays until the next bind sets it.
    object.setListener(null);
  }

  @Override
  public String toString() {
    return "RoundInfoViewModel_{"
        + "contestInfo_ContestEntity=" + contest
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RoundInfoViewModel)) return false;
    if (!super.equals(o)) return false;
    RoundInfoViewModel that = (RoundInfoViewModel) o;
    // Equality follows the diff bind: contest by equals, callback only by presence.
    if (contest != null ? !contest.equals(that.contest) : that.contest != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (contest != null ? contest.hashCode() : 0);
    // A set callback contributes 1 and a missing one 0, so any two non-null callbacks hash alike,
    // consistent with equals.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return ContestLayouts.roundInfoView;
  }
}
