/*
 * Epoxy list model that carries the data for one SpacesView row and copies it onto that view.
 * Builder-style setters store each value, call onMutation and return this for chaining. Two of
 * them, for the player listener and the space groups, must be called before addTo, which checks
 * for them through a bit set. Binding pushes every value onto the view, or, when a previous model
 * of this type is given, only the values that differ. Equality and hashing compare data values in
 * full but compare the two listener fields only by whether they are null.
 */
package com.nortevan.blackfriday.campaign.spaces;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.campaign.ScheduleItemListener;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.schedule.BFMediaAsset;
import com.nortevan.spaces.SpaceGroup;
import com.nortevan.videoplayer.PlayerViewListener;

import java.util.BitSet;
import java.util.List;

public class SpacesViewModel_ extends EpoxyModel<SpacesView> implements GeneratedModel<SpacesView>, SpacesViewModelBuilder {
  /**
   * Records which required setters have run: bit 0 for playerViewListener and bit 6 for
   * spaceGroups. No other bit is set anywhere in this class, and addTo reads only these two.
   */
  private final BitSet assignedAttributes;
  private PlayerViewListener playerViewListener;
  private BFMediaAsset openMediaAsset;
  private BFMediaAsset closedMediaAsset;
  private BFMediaAsset carouselBrandAsset;
  private long userSpaceCount;
  private int opensInCountdownSeconds;
  private List<SpaceGroup> spaceGroups;
  private ScheduleItemListener listener;
  private OnModelBoundListener<SpacesViewModel_, SpacesView> onModelBoundListener_epoxyGeneratedModelCallback;

  private OnModelUnboundListener<SpacesViewModel_, SpacesView> onModelUnboundListener_epoxyGeneratedModelCallback;

  private OnModelVisibilityChangedListener<SpacesViewModel_, SpacesView> onModelVisibilityChangedListener_epoxyGeneratedModelCallback;

  private OnModelVisibilityStateChangedListener<SpacesViewModel_, SpacesView> onModelVisibilityStateChangedListener_epoxyGeneratedModelCallback;

  public SpacesViewModel_() {
    super();
    // Eight bits, one per attribute slot; the numeric fields start at 0 and listener at null, the
    // same values reset restores.
    this.assignedAttributes = new BitSet(8);
    this.userSpaceCount = 0;
    this.opensInCountdownSeconds = 0;
    this.listener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-value checks run after the model has been handed to the controller. A missing
    // value therefore fails at the addTo call that added it, not later during binding.
    addWithDebugValidation(controller);
    // spaceGroups is checked first, so if both required values are missing the spaceGroups message
    // is the one thrown.
    if (!assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for spaceGroups");
    }
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setPlayerViewListener");
    }
  }

  @Override
  public SpacesViewModel_ playerViewListener(PlayerViewListener playerViewListener) {
    // Null is rejected before the bit is set, so bit 0 being on means a non-null listener has been
    // stored since the last reset.
    if (playerViewListener == null) {
      throw new IllegalArgumentException("playerViewListener cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.playerViewListener = playerViewListener;
    return this;
  }

  public PlayerViewListener playerViewListener() {
    return playerViewListener;
  }

  @Override
  public SpacesViewModel_ openMediaAsset(BFMediaAsset openMediaAsset) {
    // Optional attribute: null is accepted and no bit is recorded, so addTo never asks for it.
    onMutation();
    this.openMediaAsset = openMediaAsset;
    return this;
  }

  public BFMediaAsset openMediaAsset() {
    return openMediaAsset;
  }

  @Override
  public SpacesViewModel_ closedMediaAsset(BFMediaAsset closedMediaAsset) {
    onMutation();
    this.closedMediaAsset = closedMediaAsset;
    return this;
  }

  public BFMediaAsset closedMediaAsset() {
    return closedMediaAsset;
  }

  @Override
  public SpacesViewModel_ carouselBrandAsset(BFMediaAsset carouselBrandAsset) {
    onMutation();
    this.carouselBrandAsset = carouselBrandAsset;
    return this;
  }

  public BFMediaAsset carouselBrandAsset() {
    return carouselBrandAsset;
  }

  @Override
  public SpacesViewModel_ userSpaceCount(long userSpaceCount) {
    // Defaults to 0 when never set; bind still passes that 0 to the view.
    onMutation();
    this.userSpaceCount = userSpaceCount;
    return this;
  }

  public long userSpaceCount() {
    return userSpaceCount;
  }

  @Override
  public SpacesViewModel_ opensInCountdownSeconds(int opensInCountdownSeconds) {
    onMutation();
    this.opensInCountdownSeconds = opensInCountdownSeconds;
    return this;
  }

  public int opensInCountdownSeconds() {
    return opensInCountdownSeconds;
  }

  @Override
  public SpacesViewModel_ spaceGroups(List<SpaceGroup> spaceGroups) {
    // Same rule as playerViewListener: a null list throws, and only a real list sets bit 6.
    if (spaceGroups == null) {
      throw new IllegalArgumentException("spaceGroups cannot be null");
    }
    assignedAttributes.set(6);
    onMutation();
    // The list is kept by reference; equals and the diffing bind compare it with List.equals, so
    // they compare its elements.
    this.spaceGroups = spaceGroups;
    return this;
  }

  public List<SpaceGroup> spaceGroups() {
    return spaceGroups;
  }

  @Override
  public SpacesViewModel_ listener(ScheduleItemListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public ScheduleItemListener listener() {
    return listener;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) gives another resource.
    return R.layout.spaces_view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eventHandler, SpacesView object, int position) {
    // Fails if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SpacesView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // init runs last, after bind has already handed every value to the view, so it sees the
    // complete state.
    object.init();
  }

  @Override
  public SpacesViewModel_ onBind(
      OnModelBoundListener<SpacesViewModel_, SpacesView> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpacesViewModel_ onUnbind(
      OnModelUnboundListener<SpacesViewModel_, SpacesView> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpacesViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpacesViewModel_, SpacesView> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpacesViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpacesViewModel_, SpacesView> listener) {
    onMutation();
    return this;
  }

  @Override
  public void unbind(SpacesView object) {
    super.unbind(object);
    // Clears the view's listener so a recycled view does not keep calling this model's listener.
    object.setListener(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpacesView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpacesView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void bind(SpacesView object) {
    super.bind(object);
    // Full bind sets all eight values whatever they were before; spaceGroups is written straight
    // to the view's field rather than through a setter.
    object.setClosedMediaAsset(closedMediaAsset);
    object.spaceGroups = spaceGroups;
    object.setCarouselBrandAsset(carouselBrandAsset);
    object.setUserSpaceCount(userSpaceCount);
    object.setOpenMediaAsset(openMediaAsset);
    object.setListener(listener);
    object.setOpensInCountdownSeconds(opensInCountdownSeconds);
    object.setPlayerViewListener(playerViewListener);
  }

  @Override
  public void bind(SpacesView object, EpoxyModel previousModel) {
    // A null or different-type previous model gives nothing to diff against, so every value is
    // pushed.
    if (!(previousModel instanceof SpacesViewModel_)) {
      bind(object);
      return;
    }
    SpacesViewModel_ that = (SpacesViewModel_) previousModel;
    super.bind(object);
    // Null-safe equality check: the setter runs only when the value changed, including a change to
    // or from null.
    if (closedMediaAsset != null ? !closedMediaAsset.equals(that.closedMediaAsset) : that.closedMediaAsset != null) {
      object.setClosedMediaAsset(closedMediaAsset);
    }
    if (spaceGroups != null ? !spaceGroups.equals(that.spaceGroups) : that.spaceGroups != null) {
      object.spaceGroups = spaceGroups;
    }
    if (carouselBrandAsset != null ? !carouselBrandAsset.equals(that.carouselBrandAsset) : that.carouselBrandAsset != null) {
      object.setCarouselBrandAsset(carouselBrandAsset);
    }
    if (userSpaceCount != that.userSpaceCount) {
      object.setUserSpaceCount(userSpaceCount);
    }
    if (openMediaAsset != null ? !openMediaAsset.equals(that.openMediaAsset) : that.openMediaAsset != null) {
      object.setOpenMediaAsset(openMediaAsset);
    }
    // Only a switch between null and non-null re-sends the listener; a different non-null listener
    // counts as unchanged here, matching equals.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if (opensInCountdownSeconds != that.opensInCountdownSeconds) {
      object.setOpensInCountdownSeconds(opensInCountdownSeconds);
    }
    if ((playerViewListener == null) != (that.playerViewListener == null)) {
      object.setPlayerViewListener(playerViewListener);
    }
  }

  @Override
  public SpacesViewModel_ reset() {
    // Clearing the bits makes addTo demand both required values again after a reset.
    assignedAttributes.clear();
    playerViewListener = null;
    openMediaAsset = null;
    closedMediaAsset = null;
    carouselBrandAsset = null;
    userSpaceCount = 0;
    opensInCountdownSeconds = 0;
    spaceGroups = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole grid line; with spanCount 3 the
    // item takes all 3 spans.
    return spanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpacesViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpacesViewModel_ that = (SpacesViewModel_) o;
    // Listeners count as equal whenever both are null or both are non-null, so a new listener
    // instance alone does not make models differ.
    if ((playerViewListener == null) != (that.playerViewListener == null)) {
      return false;
    }
    // Each object field uses the same null-safe comparison as the diffing bind, so equals and that
    // bind agree on what changed.
    if (openMediaAsset != null ? !openMediaAsset.equals(that.openMediaAsset) : that.openMediaAsset != null) {
      return false;
    }
    if (closedMediaAsset != null ? !closedMediaAsset.equals(that.closedMediaAsset) : that.closedMediaAsset != null) {
      return false;
    }
    if (carouselBrandAsset != null ? !carouselBrandAsset.equals(that.carouselBrandAsset) : that.carouselBrandAsset != null) {
      return false;
    }
    if (userSpaceCount != that.userSpaceCount) {
      return false;
    }
    if (opensInCountdownSeconds != that.opensInCountdownSeconds) {
      return false;
    }
    if (spaceGroups != null ? !spaceGroups.equals(that.spaceGroups) : that.spaceGroups != null) {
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
    // These four steps each multiply by 31 and add 0, so they shift the hash without reading any
    // field.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Listeners add only 1 or 0, mirroring equals so that equal models still give equal hashes.
    result = 31 * result + (playerViewListener != null ? 1 : 0);
    result = 31 * result + (openMediaAsset != null ? openMediaAsset.hashCode() : 0);
    result = 31 * result + (closedMediaAsset != null ? closedMediaAsset.hashCode() : 0);
    result = 31 * result + (carouselBrandAsset != null ? carouselBrandAsset.hashCode() : 0);
    // Folds the long into an int by XOR of its high and low halves; for 0x1_00000005 the high half
    // is 1, the XOR gives 0x1_00000004, and the cast keeps 4.
    result = 31 * result + (int) (userSpaceCount ^ (userSpaceCount >>> 32));
    result = 31 * result + opensInCountdownSeconds;
    result = 31 * result + (spaceGroups != null ? spaceGroups.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints each attribute with its type tag, then appends the base model's text.
    return "SpacesViewModel_{" +
        "playerViewListener_PlayerViewListener=" + playerViewListener +
        ", openMediaAsset_BFMediaAsset=" + openMediaAsset +
        ", closedMediaAsset_BFMediaAsset=" + closedMediaAsset +
        ", carouselBrandAsset_BFMediaAsset=" + carouselBrandAsset +
        ", userSpaceCount_Long=" + userSpaceCount +
        ", opensInCountdownSeconds_Int=" + opensInCountdownSeconds +
        ", spaceGroups_List=" + spaceGroups +
        ", listener_ScheduleItemListener=" + listener +
        "}" + super.toString();
  }

  @Override
  public SpacesViewModel_ id(long id) {
    // Each id overload only forwards to the base class and narrows the return type so chained
    // calls keep this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public SpacesViewModel_ id(Number... _epoxyIdHashCodeInputs) {
    super.id(_epoxyIdHashCodeInputs);
    return this;
  }

  @Override
  public SpacesViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpacesViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpacesViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SpacesViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpacesViewModel_ layout(int layoutRes) {
    // Overrides the resource that getDefaultLayout would otherwise supply.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpacesViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SpacesViewModel_ show() {
    // show, show(boolean) and hide forward to the base class and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public SpacesViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpacesViewModel_ hide() {
    super.hide();
    return this;
  }
}
