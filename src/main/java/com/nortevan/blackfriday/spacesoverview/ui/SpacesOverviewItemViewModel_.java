/*
 * Describes one full-width spaces overview row in an Epoxy list: it holds a UserSpace and a click
 * listener, pushes them to a SpacesOverviewItemView on bind, and clears the listener on unbind.
 * Setters call onMutation so Epoxy can catch changes made after the model was added, and addTo
 * refuses a model whose space was never set. equals and hashCode compare the space by content but
 * the listener only by null-ness. The bind overload that takes a previous model re-applies fields
 * by the same rule, so models differing only in listener instance count as equal.
 */
package com.nortevan.blackfriday.spacesoverview.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.protos.buying.spaces.api.v1.UserSpace;

import java.util.BitSet;

public class SpacesOverviewItemViewModel_ extends EpoxyModel<SpacesOverviewItemView> implements GeneratedModel<SpacesOverviewItemView>, SpacesOverviewItemViewModelBuilder {
  /**
   * Bit 0 records that space(...) has been called; reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private UserSpace space_UserSpace;

  /**
   * Optional; null means the view gets no listener.
   */
  private OnSpaceItemClickListener clickListener_OnSpaceItemClickListener = null;

  private OnModelBoundListener<SpacesOverviewItemViewModel_, SpacesOverviewItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpacesOverviewItemViewModel_, SpacesOverviewItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpacesOverviewItemViewModel_, SpacesOverviewItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpacesOverviewItemViewModel_, SpacesOverviewItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Checked after super.addTo, so model.id(1).addTo(controller) without space(...) throws here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setSpace");
    }
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another resource.
    return R.layout.spaces_overview_item_view;
  }

  @Override
  public void handlePostBind(final SpacesOverviewItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after bind has applied space and listener, so initialize sees both values.
    object.initialize();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpacesOverviewItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpacesOverviewItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpacesOverviewItemViewModel_ that = (SpacesOverviewItemViewModel_) o;
    // Space is compared by content. Only null-ness of the click listener is compared, not its
    // contents.
    if ((space_UserSpace != null ? !space_UserSpace.equals(that.space_UserSpace) : that.space_UserSpace != null)) {
      return false;
    }
    if ((clickListener_OnSpaceItemClickListener == null) != (that.clickListener_OnSpaceItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must stay consistent with equals, so the space's hash and the listener's null flag are mixed
    // in beyond the base hash.
    int result = super.hashCode();
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    // A null space contributes 0, matching equals treating two null spaces as equal.
    result = 31 * result + (space_UserSpace != null ? space_UserSpace.hashCode() : 0);
    result = 31 * result + ((clickListener_OnSpaceItemClickListener != null) ? 1 : 0);
    return result;
  }

  @Override
  public int getSpanSize(final int spanCount, final int position, final int layoutPosition) {
    // Always takes the whole row width: with spanCount 3 this returns 3.
    return spanCount;
  }

  @Override
  public String toString() {
    return "SpacesOverviewItemViewModel_{"+
        "space_UserSpace=" + space_UserSpace +
        ", clickListener_OnSpaceItemClickListener=" + clickListener_OnSpaceItemClickListener +
        "}" + super.toString();
  }

  @Override
  public void unbind(final SpacesOverviewItemView object) {
    super.unbind(object);
    // Clears the listener so a recycled view does not keep firing this model's callback; the space
    // is left as is.
    object.setClickListener(null);
  }

  @Override
  public void bind(final SpacesOverviewItemView object) {
    super.bind(object);
    object.setSpace(space_UserSpace);
    object.setClickListener(clickListener_OnSpaceItemClickListener);
  }

  public UserSpace space() {
    return space_UserSpace;
  }

  @Override
  public SpacesOverviewItemViewModel_ space(UserSpace space) {
    // Null is rejected before the flag is set or onMutation runs, so a failed call leaves the
    // model unchanged.
    if (space == null) {
      throw new IllegalArgumentException("space cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes, so a disallowed change is reported before any
    // state is altered.
    onMutation();
    this. space_UserSpace = space;
    return this;
  }

  public OnSpaceItemClickListener clickListener() {
    return clickListener_OnSpaceItemClickListener;
  }

  @Override
  public SpacesOverviewItemViewModel_ clickListener(OnSpaceItemClickListener clickListener) {
    // Unlike space, null is accepted and does not touch the required-attribute flags.
    onMutation();
    this. clickListener_OnSpaceItemClickListener = clickListener;
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ reset() {
    // With the flag cleared, addTo fails again until space(...) is called anew.
    assignedAttributes_epoxyGeneratedModel.clear();
    space_UserSpace = null;
    clickListener_OnSpaceItemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ id(final long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ id(final Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ id(final long id1, final long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ id(final CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ id(final CharSequence key, final CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ id(final CharSequence key, final long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ onBind(
      OnModelBoundListener<SpacesOverviewItemViewModel_, SpacesOverviewItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ onUnbind(
      OnModelUnboundListener<SpacesOverviewItemViewModel_, SpacesOverviewItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpacesOverviewItemViewModel_, SpacesOverviewItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpacesOverviewItemViewModel_, SpacesOverviewItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpacesOverviewItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpacesOverviewItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpacesOverviewItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void bind(SpacesOverviewItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for comparison, so every field is bound in
    // full.
    if (!(previousModel instanceof SpacesOverviewItemViewModel_)) {
      bind(object);
      return;
    }
    SpacesOverviewItemViewModel_ that = (SpacesOverviewItemViewModel_) previousModel;
    super.bind(object);
    // Space is set again when it differs from the previous model, the listener only when null-ness
    // differs. This matches what equals compares.
    if ((space_UserSpace != null ? !space_UserSpace.equals(that.space_UserSpace) : that.space_UserSpace != null)) {
      object.setSpace(space_UserSpace);
    }
    if ((clickListener_OnSpaceItemClickListener == null) != (that.clickListener_OnSpaceItemClickListener == null)) {
      object.setClickListener(clickListener_OnSpaceItemClickListener);
    }
  }
}
