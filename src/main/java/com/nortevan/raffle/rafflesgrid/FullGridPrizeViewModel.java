/*
 * Holds the data for one full-width prize cell in an Epoxy list and copies it onto a
 * FullGridPrizeView when the cell is bound. Callers chain the setters declared in
 * FullGridPrizeViewModelBuilder. Each setter calls onMutation so Epoxy can detect changes made
 * after the model joins a controller. The three video setters also set a bit in requiredFields,
 * which addTo checks before it accepts the model. On a rebind, the two-argument bind compares this
 * model with the previous one and pushes only the values that differ, while equals and hashCode
 * decide whether Epoxy treats the model as changed.
 */
package com.nortevan.raffle.rafflesgrid;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.blackfriday.ContestPrize;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import java.util.BitSet;

/**
 * Epoxy model representing a {@link FullGridPrizeView}.
 */
public class FullGridPrizeViewModel extends EpoxyModel<FullGridPrizeView> implements GeneratedModel<FullGridPrizeView>, FullGridPrizeViewModelBuilder {
  // Bits 0, 3 and 4 mark playerViewListener, videoStatesStorage and props as set.
  private final BitSet requiredFields = new BitSet(6);
  /**
   * Compared and hashed only by whether it is null, so swapping one non-null listener for another
   * leaves equals true.
   */
  private PlayerViewListener playerViewListener;
  private boolean highlightedPrize;
  /**
   * Optional and may stay null; equality and the partial bind compare it with equals().
   */
  private ContestPrize prize;
  private VideoStatesStorage videoStatesStorage;
  private FeedVideoProps props;
  /**
   * Like playerViewListener, only its null-ness counts in equals, hashCode and the partial bind.
   */
  private EnterTicketsClickListener enterTicketsClickListener;

  /**
   * Gives the optional fields their defaults; the three required fields stay unset until their
   * setters run.
   */
  public FullGridPrizeViewModel() {
    super();
    this.highlightedPrize = false;
    this.prize = null;
    this.enterTicketsClickListener = null;
  }

  @Override
  public void handlePostBind(FullGridPrizeView object, int position) {
    // Runs after bind, so a setter called from inside bind is reported with this message instead
    // of the pre-bind one.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, once bind has pushed every value onto the view.
    object.onViewBinded();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder dataBindingHolder, FullGridPrizeView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FullGridPrizeViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public FullGridPrizeViewModel setHighlightedPrize(boolean highlightedPrize) {
    // onMutation runs before the field is assigned, so a change to a model already added to a
    // controller is caught before any state moves.
    onMutation();
    this.highlightedPrize = highlightedPrize;
    return this;
  }

  @Override
  public FullGridPrizeViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FullGridPrizeViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FullGridPrizeViewModel id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public FullGridPrizeViewModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public FullGridPrizeViewModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public FullGridPrizeViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FullGridPrizeViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, FullGridPrizeView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FullGridPrizeView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FullGridPrizeViewModel playerViewListener(PlayerViewListener playerViewListener) {
    // Required values reject null; reset is the only way to clear them again.
    if (playerViewListener == null) {
      throw new IllegalArgumentException("playerViewListener cannot be null");
    }
    // Bit 0 is the flag addTo reads for this value.
    this.requiredFields.set(0);
    onMutation();
    this.playerViewListener = playerViewListener;
    return this;
  }

  @Override
  public FullGridPrizeViewModel setPrize(ContestPrize prize) {
    onMutation();
    this.prize = prize;
    return this;
  }

  @Override
  public FullGridPrizeViewModel props(FeedVideoProps props) {
    if (props == null) {
      throw new IllegalArgumentException("props cannot be null");
    }
    this.requiredFields.set(4);
    onMutation();
    this.props = props;
    return this;
  }

  @Override
  public FullGridPrizeViewModel reset() {
    // With the bits cleared, all three required setters must be called again before addTo will
    // accept the model.
    this.requiredFields.clear();
    this.playerViewListener = null;
    this.highlightedPrize = false;
    this.prize = null;
    this.videoStatesStorage = null;
    this.props = null;
    this.enterTicketsClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public FullGridPrizeViewModel show() {
    super.show();
    return this;
  }

  @Override
  public FullGridPrizeViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FullGridPrizeViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback totalSpanCountOverride) {
    super.spanSizeOverride(totalSpanCountOverride);
    return this;
  }

  @Override
  public void unbind(FullGridPrizeView object) {
    super.unbind(object);
    // Only the click listener is cleared, so a recycled view does not call into a listener from an
    // old model; the other values stay until the next bind overwrites them.
    object.setEnterTicketsClickListener(null);
  }

  @Override
  public FullGridPrizeViewModel videoStatesStorage(VideoStatesStorage videoStatesStorage) {
    if (videoStatesStorage == null) {
      throw new IllegalArgumentException("videoStatesStorage cannot be null");
    }
    this.requiredFields.set(3);
    onMutation();
    this.videoStatesStorage = videoStatesStorage;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller first, and the checks below then throw
    // IllegalStateException for the first required value never set since construction or the last
    // reset, checking videoStatesStorage, then playerViewListener, then props.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(3)) {
      throw new IllegalStateException("A value is required for videoStatesStorage");
    }
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setPlayerViewListener");
    }
    if (!requiredFields.get(4)) {
      throw new IllegalStateException("A value is required for props");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FullGridPrizeViewModel)) {
      return false;
    }
    // The base class compares the id and other base model state before any of the fields below.
    if (!super.equals(o)) {
      return false;
    }
    FullGridPrizeViewModel that = (FullGridPrizeViewModel) o;
    // A listener in one model and null in the other makes the models unequal, but two different
    // non-null listeners do not.
    if ((playerViewListener == null) != (that.playerViewListener == null)) {
      return false;
    }
    if (highlightedPrize != that.highlightedPrize) {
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
  protected int getDefaultLayout() {
    // This id is the layout used when layout(int) was never called.
    return com.nortevan.raffle.RaffleStringIds.raffleStringIdA;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The cell always fills the whole row: with totalSpanCount 3 it returns 3 for any position or
    // itemCount.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four unused slots that always contribute 0.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Listeners add 1 when set and 0 when null, matching the null-ness test in equals so equal
    // models hash alike.
    result = 31 * result + (playerViewListener != null ? 1 : 0);
    result = 31 * result + (highlightedPrize ? 1 : 0);
    // A null prize contributes 0, the same as the flags below when unset.
    result = 31 * result + (prize != null ? prize.hashCode() : 0);
    result = 31 * result + (videoStatesStorage != null ? videoStatesStorage.hashCode() : 0);
    result = 31 * result + (props != null ? props.hashCode() : 0);
    result = 31 * result + (enterTicketsClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FullGridPrizeViewModel_{"
        + "playerViewListener_PlayerViewListener=" + playerViewListener
        + ", highlightedPrize_Boolean=" + highlightedPrize
        + ", prize_ContestPrize=" + prize
        + ", videoStatesStorage_VideoStatesStorage=" + videoStatesStorage
        + ", props_FeedVideoProps=" + props
        + ", enterTicketsClickListener_EnterTicketsClickListener=" + enterTicketsClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void bind(FullGridPrizeView object) {
    // A full bind pushes every value, nulls included, so a recycled view has all of its state
    // overwritten. videoStatesStorage and props are written straight to the view's fields, while
    // the others go through setters.
    super.bind(object);
    object.setEnterTicketsClickListener(enterTicketsClickListener);
    object.setHighlightedPrize(highlightedPrize);
    object.videoStatesStorage = videoStatesStorage;
    object.setPrize(prize);
    object.setPlayerViewListener(playerViewListener);
    object.props = props;
  }

  @Override
  public void bind(FullGridPrizeView object, EpoxyModel previousModel) {
    // A previous model of another type has nothing to compare with, so every value is pushed.
    if (!(previousModel instanceof FullGridPrizeViewModel)) {
      bind(object);
      return;
    }
    FullGridPrizeViewModel that = (FullGridPrizeViewModel) previousModel;
    super.bind(object);
    // The listener is re-sent only when its null-ness flips: if the previous model held listener A
    // and this one holds listener B, no call is made.
    if ((enterTicketsClickListener == null) != (that.enterTicketsClickListener == null)) {
      object.setEnterTicketsClickListener(enterTicketsClickListener);
    }
    if (highlightedPrize != that.highlightedPrize) {
      object.setHighlightedPrize(highlightedPrize);
    }
    // Null-safe comparison: two nulls count as equal, and a null on one side only counts as a
    // change.
    if (videoStatesStorage != null ? !videoStatesStorage.equals(that.videoStatesStorage) : that.videoStatesStorage != null) {
      object.videoStatesStorage = videoStatesStorage;
    }
    if (prize != null ? !prize.equals(that.prize) : that.prize != null) {
      object.setPrize(prize);
    }
    if ((playerViewListener == null) != (that.playerViewListener == null)) {
      object.setPlayerViewListener(playerViewListener);
    }
    if (props != null ? !props.equals(that.props) : that.props != null) {
      object.props = props;
    }
  }

  @Override
  public FullGridPrizeViewModel setEnterTicketsClickListener(EnterTicketsClickListener enterTicketsClickListener) {
    // Null is accepted here, since this listener is optional.
    onMutation();
    this.enterTicketsClickListener = enterTicketsClickListener;
    return this;
  }

}
