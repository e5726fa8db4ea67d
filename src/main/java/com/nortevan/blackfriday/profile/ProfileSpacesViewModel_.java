/*
 * Holds one space, an optional active group and an optional click listener for a single
 * ProfileSpacesView row, and pushes them onto the view when Epoxy binds it. Each setter goes
 * through onMutation before it writes its field. The space setter also sets bit 1 of the
 * assigned-attribute set, and addTo checks that bit, so a model without a space cannot be added to
 * a controller. When the previous model is of the same class, binding only touches the view
 * properties that differ. handlePostBind then calls initialize on the view after every bind. The
 * group and the space are compared by value, but the listener only by whether it is present.
 */
package com.nortevan.blackfriday.profile;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.protos.buying.spaces.api.v1.Group;
import com.nortevan.protos.buying.spaces.api.v1.UserSpace;

import java.util.BitSet;

public class ProfileSpacesViewModel_ extends EpoxyModel<ProfileSpacesView> implements GeneratedModel<ProfileSpacesView>, ProfileSpacesViewModelBuilder {
  /**
   * Only bit 1 is read or written here: it records that space was set, addTo requires it, and
   * reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  private OnModelBoundListener<ProfileSpacesViewModel_, ProfileSpacesView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileSpacesViewModel_, ProfileSpacesView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileSpacesViewModel_, ProfileSpacesView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileSpacesViewModel_, ProfileSpacesView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional; a null group is passed to setActiveGroup as it is.
   */
  private Group activeGroup_Group = null;

  /**
   * Required: the setter rejects null and addTo fails while this is unset.
   */
  private UserSpace space_UserSpace;

  /**
   * Optional; equals and the diffing bind look only at whether this is null.
   */
  private ProfileSpacesEpoxyController.SpaceClickListener listener_SpaceClickListener = null;

  @Override
  public void addTo(EpoxyController epoxyController) {
    // The base addTo runs first, then debug validation, then the required check. For example, a
    // model given only an id and a listener passes the first two steps and then throws here.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for space");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ProfileSpacesViewModel_)) {
      return false;
    }

    // The base class compares its own model state before the fields of this class are checked.
    if (!super.equals(o)) {
      return false;
    }

    ProfileSpacesViewModel_ that = (ProfileSpacesViewModel_) o;

    if (activeGroup_Group != null ? !activeGroup_Group.equals(that.activeGroup_Group) : that.activeGroup_Group != null) {
      return false;
    }
    if (space_UserSpace != null ? !space_UserSpace.equals(that.space_UserSpace) : that.space_UserSpace != null) {
      return false;
    }
    // Two models holding different non-null listeners count as equal, so creating a new listener
    // instance alone does not make Epoxy rebind the row.
    if ((listener_SpaceClickListener == null) != (that.listener_SpaceClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the multiplier 31; listener fields add 1 or 0 by presence and
    // the group and space add their own hash codes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (activeGroup_Group != null ? activeGroup_Group.hashCode() : 0);
    result = 31 * result + (space_UserSpace != null ? space_UserSpace.hashCode() : 0);
    result = 31 * result + (listener_SpaceClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileSpacesViewModel_{" +
        "activeGroup_Group=" + activeGroup_Group +
        ", space_UserSpace=" + space_UserSpace +
        ", listener_SpaceClickListener=" + listener_SpaceClickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileSpacesView object, final int position) {
    // Throws with this message if a setter changed the model after it was added, because Epoxy
    // diffed the state it had at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes each space row take the full width of a grid.
    return totalSpanCount;
  }

  @Override
  public ProfileSpacesViewModel_ activeGroup(Group activeGroup_Group) {
    // onMutation runs before the assignment, so a rejected change leaves the field as it was.
    onMutation();
    this.activeGroup_Group = activeGroup_Group;
    return this;
  }

  public Group activeGroup() {
    return activeGroup_Group;
  }

  @Override
  public ProfileSpacesViewModel_ space(UserSpace space_UserSpace) {
    // Rejecting null here keeps bit 1 from marking an absent space as assigned.
    if (space_UserSpace == null) {
      throw new IllegalArgumentException("space cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.space_UserSpace = space_UserSpace;
    return this;
  }

  public UserSpace space() {
    return space_UserSpace;
  }

  @Override
  public ProfileSpacesViewModel_ listener(ProfileSpacesEpoxyController.SpaceClickListener listener_SpaceClickListener) {
    onMutation();
    this.listener_SpaceClickListener = listener_SpaceClickListener;
    return this;
  }

  public ProfileSpacesEpoxyController.SpaceClickListener listener() {
    return listener_SpaceClickListener;
  }

  @Override
  public void bind(ProfileSpacesView object) {
    super.bind(object);
    // A full bind sets all three properties; a null listener clears any listener left on a
    // recycled view.
    object.setActiveGroup(activeGroup_Group);
    object.setListener(listener_SpaceClickListener);
    // space is written straight to a field of the view, not through a setter, so the view only
    // uses it when initialize runs in handlePostBind.
    object.space = space_UserSpace;
  }

  @Override
  public void unbind(ProfileSpacesView object) {
    super.unbind(object);
    // Only the listener is cleared, so a recycled view cannot call back for a model no longer
    // shown; group and space stay until the next bind overwrites them.
    object.setListener(null);
  }

  @Override
  public ProfileSpacesViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ onBind(
      OnModelBoundListener<ProfileSpacesViewModel_, ProfileSpacesView> listener) {
    onMutation();
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ onUnbind(OnModelUnboundListener<ProfileSpacesViewModel_, ProfileSpacesView> listener) {
    onMutation();
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileSpacesViewModel_, ProfileSpacesView> listener) {
    onMutation();
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileSpacesViewModel_, ProfileSpacesView> listener) {
    onMutation();
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.profile_spaces_view;
  }

  @Override
  public ProfileSpacesViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileSpacesViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(ProfileSpacesView object, EpoxyModel previousModel) {
    // A previous model of another class gives no state to compare, so every property is set.
    if (!(previousModel instanceof ProfileSpacesViewModel_)) {
      bind(object);
      return;
    }
    ProfileSpacesViewModel_ that = (ProfileSpacesViewModel_) previousModel;
    // Only properties that differ from the previous model are pushed. For example, if only the
    // group changed from A to B, only setActiveGroup runs. Replacing one non-null listener with
    // another does not call setListener, so the view keeps the earlier listener.
    super.bind(object);
    if (activeGroup_Group != null ? !activeGroup_Group.equals(that.activeGroup_Group) : that.activeGroup_Group != null) {
      object.setActiveGroup(activeGroup_Group);
    }
    if ((listener_SpaceClickListener == null) != (that.listener_SpaceClickListener == null)) {
      object.setListener(listener_SpaceClickListener);
    }
    if (space_UserSpace != null ? !space_UserSpace.equals(that.space_UserSpace) : that.space_UserSpace != null) {
      object.space = space_UserSpace;
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileSpacesView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileSpacesView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void handlePostBind(final ProfileSpacesView object, int position) {
    // Repeats the mutation check after bind, then calls initialize after both the full and the
    // partial bind paths, so the view rebuilds from the values just set.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.initialize();
  }

  @Override
  public ProfileSpacesViewModel_ reset() {
    // Clearing the bits means a reused model must be given a space again before addTo will accept
    // it; fields return to their defaults before the base reset.
    assignedAttributes_epoxyGeneratedModel.clear();
    activeGroup_Group = null;
    space_UserSpace = null;
    listener_SpaceClickListener = null;
    super.reset();
    return this;
  }
}
