/*
 * Epoxy model that carries one UserSpace and an optional click callback into a
 * UserProfileSpaceItem view, spanning the full grid width. Callers set values through the chaining
 * setters and then call addTo, which throws if setUserSpace was never called. Each setter calls
 * onMutation first so Epoxy can reject changes once the model is added to a controller, and
 * handlePreBind and handlePostBind repeat that check around binding. bind pushes both values to
 * the view, handlePostBind then calls render, and unbind clears the listener. Equality and hashing
 * look only at whether each value is null, not at its contents.
 */
package com.zenvavex.goat.user.profile.home.ui.spaces;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.user.profile.home.ui.ProfileHomeLayouts;
import com.nortevan.protos.buying.spaces.api.v1.UserSpace;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UserProfileSpaceItemModel extends EpoxyModel<UserProfileSpaceItem> implements GeneratedModel<UserProfileSpaceItem>, UserProfileSpaceItemModelBuilder {
  // Bit 0 records whether the required userSpace has been set.
  private final BitSet assignedFields = new BitSet(2);

  private UserSpace userSpace;

  /**
   * Optional; whatever is held here, null included, is passed to the view on bind, and unbind
   * always resets the view's listener to null.
   */
  private Function1<? super UserSpace, Unit> clickListener = null;

  public UserProfileSpaceItemModel() {
  }

  @Override
  public void handlePostBind(UserProfileSpaceItem object, int position) {
    // render runs only after bind has pushed both values to the view, and only if the model was
    // not changed during that bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.render();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, UserProfileSpaceItem object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserProfileSpaceItemModel hide(
      ) {
    super.hide();
    return this;
  }

  @Override
  public UserProfileSpaceItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserProfileSpaceItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserProfileSpaceItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserProfileSpaceItemModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public UserProfileSpaceItemModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public UserProfileSpaceItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserProfileSpaceItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserProfileSpaceItem object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UserProfileSpaceItem object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserProfileSpaceItemModel reset() {
    // Clearing bit 0 means addTo throws again until setUserSpace is called.
    assignedFields.clear();
    userSpace = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public UserProfileSpaceItemModel show() {
    super.show();
    return this;
  }

  @Override
  public UserProfileSpaceItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserProfileSpaceItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(UserProfileSpaceItem object) {
    super.unbind(object);
    object.setClickListener(null);
  }


  @Override
  public UserProfileSpaceItemModel setUserSpace(
      UserSpace userSpace) {
    // Null is rejected here, so while bit 0 is set userSpace is non-null.
    if (userSpace == null) {
      throw new IllegalArgumentException("userSpace cannot be null");
    }
    assignedFields.set(0);
    // onMutation runs before the assignment, so on a model already added to a controller the call
    // fails before any state changes.
    onMutation();
    this.userSpace = userSpace;
    return this;
  }


  @Override
  public UserProfileSpaceItemModel setClickListener(
      Function1<? super UserSpace, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ProfileHomeLayouts.userProfileSpaceItemLayout;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-space check runs only after super.addTo and addWithDebugValidation have
    // completed.
    if(!assignedFields.get(0)) throw new IllegalStateException("A value is required for setUserSpace");

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof UserProfileSpaceItemModel)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    UserProfileSpaceItemModel that = (UserProfileSpaceItemModel) o;

    if ((userSpace == null) != (that.userSpace == null)) {
      return false;
    }
    // Only null-ness is compared, so two models holding different non-null spaces are equal when
    // their base state matches.
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    // Matches equals: each value adds only 1 or 0. With base hash h, a set space and a null
    // listener give 31*(h*31^5 + 1) + 0 = h*31^6 + 31.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (userSpace != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserProfileSpaceItemModel_{userSpace_UserSpace=" + userSpace
        + "}"
        + super.toString();
  }

  @Override
  public void bind(UserProfileSpaceItem object) {
    super.bind(object);
    // The listener is handed to the view before the space.
    object.setClickListener(clickListener);
    object.setUserSpace(userSpace);
  }

  @Override
  public void bind(UserProfileSpaceItem object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so a full bind
    // is done.
    if (!(previousModel instanceof UserProfileSpaceItemModel)) {
      bind(object);
      return;
    }
    UserProfileSpaceItemModel that = (UserProfileSpaceItemModel) previousModel;
    super.bind(object);
    // A value is re-sent to the view only when it switched between null and non-null since the
    // previous model, the same test equals uses.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if ((userSpace == null) != (that.userSpace == null)) {
      object.setUserSpace(userSpace);
    }
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes each item take a whole row of the grid.
    return spanCount;
  }
}
