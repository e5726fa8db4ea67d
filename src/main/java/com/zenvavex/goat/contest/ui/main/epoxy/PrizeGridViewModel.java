/*
 * Builds and binds one full-width prize cell in an Epoxy list. Chained setters store a player
 * listener, a prize, video state storage, video props and an enter-tickets listener, each calling
 * onMutation and, for the three required values, marking a bit in setFlags; addTo then throws if
 * any required bit is missing. bind copies the stored values onto a PrizeGridView, and the
 * two-argument bind pushes only values that differ from the previous model. equals and hashCode
 * compare listeners only by whether they are set, and the bind checks rely on hashCode staying
 * stable once the model is added.
 */
package com.zenvavex.goat.contest.ui.main.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.contest.ContestLayouts;
import com.zenvavex.goat.contest.ui.main.listener.PrizeButtonListener;
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import org.jetbrains.annotations.NotNull;

import java.util.BitSet;

public class PrizeGridViewModel extends EpoxyModel<PrizeGridView> implements GeneratedModel<PrizeGridView>, PrizeViewBuilder {
  /**
   * Records which required setters have run: bit 0 for the player listener, bit 2 for video state
   * storage, bit 3 for props; addTo reads these and reset clears them.
   */
  private final BitSet setFlags = new BitSet(5);

  private PlayerViewListener playerListener;

  @Nullable
  private ContestRoundEntity.Prize prize = null;

  private VideoStatesStorage videoStates;

  private FeedVideoProps feedProps;

  /**
   * Optional click listener; it has no flag bit and is the only value unbind clears from the view.
   */
  private PrizeButtonListener enterTicketsListener = null;

  @Override
  public PrizeGridViewModel playerViewListener(PlayerViewListener playerViewListener) {
    // Null is rejected here, so bit 0 is only set when a real listener is stored.
    if (playerViewListener == null) {
      throw new IllegalArgumentException("playerViewListener cannot be null");
    }
    setFlags.set(0);
    // Tells Epoxy the model is changing, which lets it reject edits made after the model was added
    // to a controller.
    this.onMutation();
    this.playerListener = playerViewListener;
    return this;
  }

  @Override
  public PrizeGridViewModel prize(@Nullable ContestRoundEntity.Prize prize) {
    this.onMutation();
    this.prize = prize;
    return this;
  }

  @Override
  public PrizeGridViewModel videoStatesStorage(
      @NonNull VideoStatesStorage videoStatesStorage) {
    if (videoStatesStorage == null) {
      throw new IllegalArgumentException("videoStatesStorage cannot be null");
    }
    setFlags.set(2);
    this.onMutation();
    this.videoStates = videoStatesStorage;
    return this;
  }

  @Override
  public PrizeGridViewModel props(FeedVideoProps props) {
    if (props == null) {
      throw new IllegalArgumentException("props cannot be null");
    }
    setFlags.set(3);
    this.onMutation();
    this.feedProps = props;
    return this;
  }

  @Override
  public PrizeGridViewModel enterTicketsClickListener(PrizeButtonListener enterTicketsListener) {
    this.onMutation();
    this.enterTicketsListener = enterTicketsListener;
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eventBuilder, final PrizeGridView object, final int position) {
    // Fails if the model's hash differs from the one recorded when it was added, so every bound
    // value must be set before addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PrizeGridView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after the state check, once bind has pushed all values onto the view.
    object.onViewBinded();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-value checks come after the model is handed to the controller, so a missing
    // value surfaces as an IllegalStateException from addTo, not from a setter.
    addWithDebugValidation(controller);
    if (!setFlags.get(2)) {
      throw new IllegalStateException("A value is required for videoStatesStorage");
    }
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setPlayerViewListener");
    }
    if (!setFlags.get(3)) {
      throw new IllegalStateException("A value is required for props");
    }
  }

  @Override
  public PrizeGridViewModel show() {
    super.show();
    return this;
  }

  @Override
  public PrizeGridViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PrizeGridViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PrizeGridViewModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PrizeGridViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PrizeGridViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrizeGridViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrizeGridViewModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PrizeGridViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PrizeGridViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PrizeGridViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PrizeGridViewModel reset() {
    // Clears flags and all fields, so the three required setters must run again before the next
    // addTo.
    setFlags.clear();
    playerListener = null;
    prize = null;
    videoStates = null;
    feedProps = null;
    enterTicketsListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PrizeGridView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, PrizeGridView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void bind(PrizeGridView object) {
    super.bind(object);
    // Listeners and prize go through view setters, while storage and props are written straight
    // into the view's fields.
    object.setEnterTicketsClickListener(enterTicketsListener);
    object.videoStatesStorage = videoStates;
    object.setPrize(prize);
    object.setPlayerViewListener(playerListener);
    object.props = feedProps;
  }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void bind(PrizeGridView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so every value is bound.
    if (!(previousModel instanceof PrizeGridViewModel)) {
      bind(object);
      return;
    }
    PrizeGridViewModel that = (PrizeGridViewModel) previousModel;
    super.bind(object);
    // Listeners are compared only by null-ness: going from null to set or back is pushed, but one
    // non-null listener replacing another is not.
    if ((enterTicketsListener == null) != (that.enterTicketsListener == null)) {
      object.setEnterTicketsClickListener(enterTicketsListener);
    }
    // Other values use null-safe equals, e.g. an equal prize skips setPrize and a prize that
    // became null calls setPrize(null).
    if ((videoStates != null ? !videoStates.equals(that.videoStates) : that.videoStates != null)) {
      object.videoStatesStorage = videoStates;
    }
    if ((prize != null ? !prize.equals(that.prize) : that.prize != null)) {
      object.setPrize(prize);
    }
    if ((playerListener == null) != (that.playerListener == null)) {
      object.setPlayerViewListener(playerListener);
    }
    if ((feedProps != null ? !feedProps.equals(that.feedProps) : that.feedProps != null)) {
      object.props = feedProps;
    }
  }

  @Override
  public void unbind(PrizeGridView object) {
    super.unbind(object);
    object.setEnterTicketsClickListener(null);
  }

  @NotNull
  @Override
  public String toString() {
    return "PrizeGridViewModel_{" +
        "playerViewListener_PlayerViewListener=" + playerListener +
        ", prize_Prize=" + prize +
        ", videoStatesStorage_VideoStatesStorage=" + videoStates +
        ", props_FeedVideoProps=" + feedProps +
        ", enterTicketsClickListener_EnterTicketsClickListener=" + enterTicketsListener +
        "}" +
        super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PrizeGridViewModel)) return false;
    if (!super.equals(o)) return false;
    PrizeGridViewModel that = (PrizeGridViewModel) o;
    // Mirrors the diff bind: listeners count only as present or absent, the other values by
    // equals.
    if ((playerListener == null) != (that.playerListener == null)) {
      return false;
    }
    if (prize != null ? !prize.equals(that.prize) : that.prize != null) {
      return false;
    }
    if (videoStates != null ? !videoStates.equals(that.videoStates) : that.videoStates != null) {
      return false;
    }
    if (feedProps != null ? !feedProps.equals(that.feedProps) : that.feedProps != null) {
      return false;
    }
    if ((enterTicketsListener == null) != (that.enterTicketsListener == null)) {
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
    // A set listener adds 1 and a null one 0, so two models differing only in which non-null
    // listener they hold hash the same, matching equals.
    result = 31 * result + (playerListener != null ? 1 : 0);
    result = 31 * result + (prize != null ? prize.hashCode() : 0);
    result = 31 * result + (videoStates != null ? videoStates.hashCode() : 0);
    result = 31 * result + (feedProps != null ? feedProps.hashCode() : 0);
    result = 31 * result + (enterTicketsListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless layout() sets another one.
    return ContestLayouts.prizeGridView;
  }
}
