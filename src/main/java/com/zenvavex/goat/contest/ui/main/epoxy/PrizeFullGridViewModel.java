/*
 * Describes one full-width list item for Epoxy: a single prize shown with a video player and an
 * enter-tickets button. Setters store five values and call onMutation. The player listener, video
 * state storage and props are required, each recorded by a bit in flags that addTo checks. A full
 * bind copies every value onto a PrizeFullGridView. The diffing bind re-sends only values that
 * changed, judging the listener fields by nullness, just as equals and hashCode do.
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

import java.util.BitSet;

public class PrizeFullGridViewModel extends EpoxyModel<PrizeFullGridView> implements GeneratedModel<PrizeFullGridView>, PrizeFullGridViewModelBuilder {
  private PlayerViewListener playerViewListener;
  private ContestRoundEntity.Prize prize;
  private VideoStatesStorage videoStatesStorage;
  private FeedVideoProps props;
  private PrizeButtonListener enterTicketsClickListener;

  /**
   * Bits 0, 2 and 3 record the player listener, storage and props respectively. No setter writes
   * the other bits, and addTo reads only these three.
   */
  private final BitSet flags = new BitSet(5);

  public PrizeFullGridViewModel() {
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PrizeFullGridView object, int position) {
    // Throws with this message if a setter ran after addTo recorded the model's state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PrizeFullGridView object, int position) {
    // onViewBinded runs once every field has been pushed by bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.onViewBinded();
  }

  @Override
  public void unbind(PrizeFullGridView object) {
    super.unbind(object);
    // Only the enter-tickets listener is detached. The player listener and video values remain on
    // the view.
    object.setEnterTicketsClickListener(null);
  }

  @Override
  protected int getDefaultLayout() {
    return ContestLayouts.PRIZE_FULL_GRID;
  }

  // Takes the whole row.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * @param playerViewListener PlayerViewListener callback subscriber
   */
  @Override
  public PrizeFullGridViewModel playerViewListener(
      @NonNull PlayerViewListener playerViewListener) {
    // Rejects null at runtime, since the @NonNull annotation alone does not.
    if (playerViewListener == null) {
      throw new IllegalArgumentException("playerViewListener cannot be null");
    }
    // The bit is recorded before onMutation, so it stays set if that call throws.
    this.flags.set(0);
    onMutation();
    this.playerViewListener = playerViewListener;
    return this;
  }

  /**
   * @param prize Prize to be displayed
   */
  @Override
  public PrizeFullGridViewModel prize(@Nullable ContestRoundEntity.Prize prize) {
    // Not tracked in flags, so a model without a prize still passes addTo and binds null.
    onMutation();
    this.prize = prize;
    return this;
  }

  /**
   * @param videoStatesStorage VideoStatesStorage
   */
  @Override
  public PrizeFullGridViewModel videoStatesStorage(
      @NonNull VideoStatesStorage videoStatesStorage) {
    if (videoStatesStorage == null) {
      throw new IllegalArgumentException("videoStatesStorage cannot be null");
    }
    this.flags.set(2);
    onMutation();
    this.videoStatesStorage = videoStatesStorage;
    return this;
  }

  /**
   * @param props FeedVideoProps to be displayed for the player
   */
  @Override
  public PrizeFullGridViewModel props(@NonNull FeedVideoProps props) {
    if (props == null) {
      throw new IllegalArgumentException("props cannot be null");
    }
    this.flags.set(3);
    onMutation();
    this.props = props;
    return this;
  }

  /**
   * @param enterTicketsClickListener EnterTicketsClickListener
   */
  @Override
  public PrizeFullGridViewModel enterTicketsClickListener(
      @Nullable PrizeButtonListener enterTicketsClickListener) {
    onMutation();
    this.enterTicketsClickListener = enterTicketsClickListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run after registration, in the order storage, player listener, props. For example, a
    // model missing both storage and props reports storage.
    if (!this.flags.get(2)) {
      throw new IllegalStateException("A value is required for videoStatesStorage");
    }
    if (!this.flags.get(0)) {
      throw new IllegalStateException("A value is required for setPlayerViewListener");
    }
    if (!this.flags.get(3)) {
      throw new IllegalStateException("A value is required for props");
    }
  }

  @Override
  public void bind(PrizeFullGridView object) {
    super.bind(object);
    // Full bind: every value is pushed, with the two video fields assigned directly rather than
    // through setters.
    object.setEnterTicketsClickListener(enterTicketsClickListener);
    object.videoStatesStorage = videoStatesStorage;
    object.setPrize(prize);
    object.setPlayerViewListener(playerViewListener);
    object.props = props;
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsWithItself"})
  public void bind(PrizeFullGridView object, EpoxyModel previousModel) {
    // Any previous model that is not a PrizeFullGridViewModel, including null, gets a full bind
    // instead of a diff.
    if (!(previousModel instanceof PrizeFullGridViewModel)) {
      bind(object);
      return;
    }
    PrizeFullGridViewModel that = (PrizeFullGridViewModel) previousModel;
    super.bind(object);
    // Only a change between null and non-null re-sets the listener. Swapping in a different
    // non-null listener leaves the view's listener as it was.
    if ((enterTicketsClickListener == null) != (that.enterTicketsClickListener == null)) {
      object.setEnterTicketsClickListener(enterTicketsClickListener);
    }
    if ((videoStatesStorage == null) != (that.videoStatesStorage == null) || (videoStatesStorage != null && !videoStatesStorage.equals(that.videoStatesStorage))) {
      object.videoStatesStorage = videoStatesStorage;
    }
    // A new prize that equals the old one skips setPrize.
    if ((prize == null) != (that.prize == null) || (prize != null && !prize.equals(that.prize))) {
      object.setPrize(prize);
    }
    if ((playerViewListener == null) != (that.playerViewListener == null)) {
      object.setPlayerViewListener(playerViewListener);
    }
    if ((props == null) != (that.props == null) || (props != null && !props.equals(that.props))) {
      object.props = props;
    }
  }

  @Override
  public PrizeFullGridViewModel hide() {
    // This override and those below up to spanSizeOverride only return this class, so chaining
    // keeps the concrete type.
    super.hide();
    return this;
  }

  @Override
  public PrizeFullGridViewModel show() {
    super.show();
    return this;
  }

  @Override
  public PrizeFullGridViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PrizeFullGridViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PrizeFullGridViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrizeFullGridViewModel id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PrizeFullGridViewModel id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PrizeFullGridViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrizeFullGridViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PrizeFullGridViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PrizeFullGridViewModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PrizeFullGridViewModel reset() {
    // Clearing flags means the required values must be set again after a reset.
    flags.clear();
    playerViewListener = null;
    prize = null;
    videoStatesStorage = null;
    props = null;
    enterTicketsClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PrizeFullGridView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PrizeFullGridView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    return "PrizeFullGridViewModel_{" +
        "playerViewListener_PlayerViewListener=" + playerViewListener +
        ", prize_Prize=" + prize +
        ", videoStatesStorage_VideoStatesStorage=" + videoStatesStorage +
        ", props_FeedVideoProps=" + props +
        ", enterTicketsClickListener_EnterTicketsClickListener=" + enterTicketsClickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || !(o instanceof PrizeFullGridViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PrizeFullGridViewModel that = (PrizeFullGridViewModel) o;
    // Listeners count only by nullness, so two models differing only in which non-null listener
    // they carry are equal.
    if ((playerViewListener == null) != (that.playerViewListener == null)) {
      return false;
    }
    if (prize != null ? !prize.equals(that.prize) : that.prize != null) {
      return false;
    }
    if (videoStatesStorage != null ? !videoStatesStorage.equals(that.videoStatesStorage) : that.videoStatesStorage != null) {
      return false;
    }
    if (props != null ? !props.equals(that.props) : that.props != null) {
      return false;
    }
    if ((enterTicketsClickListener == null) != (that.enterTicketsClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These zero terms depend on no field; each only scales the running result by 31.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Listeners contribute 1 or 0, in step with equals ignoring listener identity.
    result = 31 * result + (playerViewListener != null ? 1 : 0);
    result = 31 * result + (prize != null ? prize.hashCode() : 0);
    result = 31 * result + (videoStatesStorage != null ? videoStatesStorage.hashCode() : 0);
    result = 31 * result + (props != null ? props.hashCode() : 0);
    result = 31 * result + (enterTicketsClickListener != null ? 1 : 0);
    return result;
  }
}
