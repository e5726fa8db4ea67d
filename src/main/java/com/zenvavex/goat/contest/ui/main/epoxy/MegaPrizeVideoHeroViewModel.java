/*
 * Describes one full-width list item for Epoxy: a mega prize hero with a video player. Chained
 * setters fill six fields and call onMutation so Epoxy can catch changes. Three of them (player
 * listener, video state storage, props) are required: their setters record a bit in flags, and
 * addTo throws if a bit is missing. When the model is bound, bind copies the fields onto a
 * MegaPrizeVideoHeroView. The two-argument bind pushes only the values that differ from the
 * previous model's. equals and hashCode treat listeners by nullness only, and the diffing bind
 * follows the same rule.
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
import com.zenvavex.goat.contest.ui.main.listener.MegaPrizeListener;
import com.zenvavex.goat.contest.ui.main.listener.PrizeButtonListener;
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity;
import com.nortevan.videomodels.FeedVideoProps;
import com.nortevan.videoplayer.PlayerViewListener;
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage;

import java.util.BitSet;

public class MegaPrizeVideoHeroViewModel extends EpoxyModel<MegaPrizeVideoHeroView> implements GeneratedModel<MegaPrizeVideoHeroView>, MegaPrizeVideoHeroViewModelBuilder {
  private PlayerViewListener playerViewListener;
  private ContestRoundEntity.Prize megaPrize;
  private VideoStatesStorage videoStatesStorage;
  private FeedVideoProps props;
  private MegaPrizeListener megaPrizeClickListener;
  private PrizeButtonListener enterTicketsClickListener;

  /**
   * Bit 0 marks playerViewListener, bit 2 videoStatesStorage and bit 3 props as set. Only these
   * three bits are written by setters and read by addTo.
   */
  private final BitSet flags = new BitSet(6);

  public MegaPrizeVideoHeroViewModel() {
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MegaPrizeVideoHeroView object,
      int position) {
    // Checks the model against the state recorded by addWithDebugValidation in addTo, so a setter
    // call made after adding surfaces here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MegaPrizeVideoHeroView object, int position) {
    // Runs after bind has pushed every value, so the view sees its full field set when
    // onViewBinded is called.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.onViewBinded();
  }

  @Override
  public void unbind(MegaPrizeVideoHeroView object) {
    super.unbind(object);
    // Only the two click listeners are cleared on unbind. The player listener, storage and props
    // stay on the view until the next bind overwrites them.
    object.setMegaPrizeClickListener(null);
    object.setEnterTicketsClickListener(null);
  }

  @Override
  protected int getDefaultLayout() {
    return ContestLayouts.MEGA_PRIZE_VIDEO_HERO;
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
  public MegaPrizeVideoHeroViewModel playerViewListener(
      @NonNull PlayerViewListener playerViewListener) {
    // The explicit check is needed because @NonNull is not enforced at runtime.
    if (playerViewListener == null) {
      throw new IllegalArgumentException("playerViewListener cannot be null");
    }
    // The flag is set before onMutation, so it stays set even if onMutation throws for a model
    // that was already added.
    this.flags.set(0);
    onMutation();
    this.playerViewListener = playerViewListener;
    return this;
  }

  /**
   * @param megaPrize mega prize to be displayed
   */
  @Override
  public MegaPrizeVideoHeroViewModel megaPrize(@Nullable ContestRoundEntity.Prize megaPrize) {
    // Optional and unflagged: if it is never called, null is bound to the view.
    onMutation();
    this.megaPrize = megaPrize;
    return this;
  }

  /**
   * @param videoStatesStorage VideoStatesStorage
   */
  @Override
  public MegaPrizeVideoHeroViewModel videoStatesStorage(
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
   * @param props FeedVideoProps to be displayed in the player
   */
  @Override
  public MegaPrizeVideoHeroViewModel props(@NonNull FeedVideoProps props) {
    if (props == null) {
      throw new IllegalArgumentException("props cannot be null");
    }
    this.flags.set(3);
    onMutation();
    this.props = props;
    return this;
  }

  /**
   * @param megaPrizeClickListener MegaPrizeClickListener
   */
  @Override
  public MegaPrizeVideoHeroViewModel megaPrizeClickListener(
      @Nullable MegaPrizeListener megaPrizeClickListener) {
    // Nullable and unflagged, like enterTicketsClickListener. Either can be left unset without
    // addTo complaining.
    onMutation();
    this.megaPrizeClickListener = megaPrizeClickListener;
    return this;
  }

  /**
   * @param enterTicketsClickListener EnterTicketsClickListener
   */
  @Override
  public MegaPrizeVideoHeroViewModel enterTicketsClickListener(
      @Nullable PrizeButtonListener enterTicketsClickListener) {
    onMutation();
    this.enterTicketsClickListener = enterTicketsClickListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Only after the controller registers the model are the required values checked, in the order
    // storage, player listener, props. The first missing one in that order names the exception.
    super.addTo(controller);
    addWithDebugValidation(controller);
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
  public void bind(MegaPrizeVideoHeroView object) {
    super.bind(object);
    // Full bind, used on first bind or when the previous model is of another type.
    // videoStatesStorage and props go in as plain fields rather than through setters.
    object.setMegaPrize(megaPrize);
    object.setEnterTicketsClickListener(enterTicketsClickListener);
    object.setMegaPrizeClickListener(megaPrizeClickListener);
    object.videoStatesStorage = videoStatesStorage;
    object.setPlayerViewListener(playerViewListener);
    object.props = props;
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsWithItself"})
  public void bind(MegaPrizeVideoHeroView object, EpoxyModel previousModel) {
    // A null previous model, or one of a different class such as a PrizeFullGridViewModel, falls
    // back to a full bind.
    if (!(previousModel instanceof MegaPrizeVideoHeroViewModel)) {
      bind(object);
      return;
    }
    MegaPrizeVideoHeroViewModel that = (MegaPrizeVideoHeroViewModel) previousModel;
    super.bind(object);
    // Values compared with equals are pushed only when they differ. For example, an old and a new
    // prize that are equal skip setMegaPrize.
    if ((megaPrize == null) != (that.megaPrize == null) || (megaPrize != null && !megaPrize.equals(that.megaPrize))) {
      object.setMegaPrize(megaPrize);
    }
    // Listeners are compared by nullness only. Replacing one non-null listener with another is
    // therefore not pushed here, matching how equals treats them.
    if ((enterTicketsClickListener == null) != (that.enterTicketsClickListener == null)) {
      object.setEnterTicketsClickListener(enterTicketsClickListener);
    }
    if ((megaPrizeClickListener == null) != (that.megaPrizeClickListener == null)) {
      object.setMegaPrizeClickListener(megaPrizeClickListener);
    }
    if ((videoStatesStorage == null) != (that.videoStatesStorage == null) || (videoStatesStorage != null && !videoStatesStorage.equals(that.videoStatesStorage))) {
      object.videoStatesStorage = videoStatesStorage;
    }
    if ((playerViewListener == null) != (that.playerViewListener == null)) {
      object.setPlayerViewListener(playerViewListener);
    }
    if ((props == null) != (that.props == null) || (props != null && !props.equals(that.props))) {
      object.props = props;
    }
  }

  @Override
  public MegaPrizeVideoHeroViewModel hide() {
    // This override and the show, id, layout and spanSizeOverride overrides below only narrow the
    // return type, so chained calls keep this class.
    super.hide();
    return this;
  }

  @Override
  public MegaPrizeVideoHeroViewModel show() {
    super.show();
    return this;
  }

  @Override
  public MegaPrizeVideoHeroViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MegaPrizeVideoHeroViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MegaPrizeVideoHeroViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MegaPrizeVideoHeroViewModel id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MegaPrizeVideoHeroViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MegaPrizeVideoHeroViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MegaPrizeVideoHeroViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MegaPrizeVideoHeroViewModel layout(
      @LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MegaPrizeVideoHeroViewModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MegaPrizeVideoHeroViewModel reset() {
    // Clearing flags means all three required values must be supplied again before addTo will
    // pass.
    flags.clear();
    playerViewListener = null;
    megaPrize = null;
    videoStatesStorage = null;
    props = null;
    megaPrizeClickListener = null;
    enterTicketsClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MegaPrizeVideoHeroView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MegaPrizeVideoHeroView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    return "MegaPrizeVideoHeroViewModel_{" +
        "playerViewListener_PlayerViewListener=" + playerViewListener +
        ", megaPrize_Prize=" + megaPrize +
        ", videoStatesStorage_VideoStatesStorage=" + videoStatesStorage +
        ", props_FeedVideoProps=" + props +
        ", megaPrizeClickListener_MegaPrizeClickListener=" + megaPrizeClickListener +
        ", enterTicketsClickListener_EnterTicketsClickListener=" + enterTicketsClickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || !(o instanceof MegaPrizeVideoHeroViewModel)) {
      return false;
    }
    // super.equals compares the state held by EpoxyModel itself before the fields of this class
    // are checked.
    if (!super.equals(o)) {
      return false;
    }
    MegaPrizeVideoHeroViewModel that = (MegaPrizeVideoHeroViewModel) o;
    // Only the nullness of listeners counts, so two models holding different non-null listeners
    // are equal.
    if ((playerViewListener == null) != (that.playerViewListener == null)) {
      return false;
    }
    if (megaPrize != null ? !megaPrize.equals(that.megaPrize) : that.megaPrize != null) {
      return false;
    }
    if (videoStatesStorage != null ? !videoStatesStorage.equals(that.videoStatesStorage) : that.videoStatesStorage != null) {
      return false;
    }
    if (props != null ? !props.equals(that.props) : that.props != null) {
      return false;
    }
    if ((megaPrizeClickListener == null) != (that.megaPrizeClickListener == null)) {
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
    // The four constant terms depend on no field; each only multiplies the running result by 31.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Listeners add 1 when present and 0 when absent. This keeps hashCode consistent with equals,
    // which also ignores listener identity.
    result = 31 * result + (playerViewListener != null ? 1 : 0);
    result = 31 * result + (megaPrize != null ? megaPrize.hashCode() : 0);
    result = 31 * result + (videoStatesStorage != null ? videoStatesStorage.hashCode() : 0);
    result = 31 * result + (props != null ? props.hashCode() : 0);
    result = 31 * result + (megaPrizeClickListener != null ? 1 : 0);
    result = 31 * result + (enterTicketsClickListener != null ? 1 : 0);
    return result;
  }
}
