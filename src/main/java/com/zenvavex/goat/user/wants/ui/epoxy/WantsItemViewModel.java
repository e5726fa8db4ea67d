/*
 * Epoxy model that carries one Want2 and an optional WantActions listener into a WantsItemView.
 * Each setter calls onMutation before changing its field, so Epoxy can catch edits made after the
 * model was added, and addTo rejects a model whose want was never set. equals and hashCode compare
 * the want by value but the listener only by whether it is present, which decides when Epoxy
 * rebinds. A rebind pushes only the changed properties, afterPropsSet runs after each bind, and
 * unbind clears the listener and the view.
 */
package com.zenvavex.goat.user.wants.ui.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.user.wants.presentation.Want2;
import com.zenvavex.goat.user.wants.ui.WantsLayouts;

import java.util.BitSet;

/**
 * Epoxy model that binds a {@link Want2} and its click listener to a {@link WantsItemView}.
 */
public class WantsItemViewModel extends EpoxyModel<WantsItemView>
    implements GeneratedModel<WantsItemView>, WantsItemViewModelBuilder {

  /**
   * Required. It is set only through want, which rejects null.
   */
  private Want2 want;
  // bit 0 is set once the required want has been assigned
  private final BitSet assignedAttributes = new BitSet(2);
  /**
   * Optional; while it is null the view gets a null listener.
   */
  private WantActions wantsClickListener = null;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, WantsItemView view, int position) {
    // Compares the model's state with what it was when added at this position, and fails if it was
    // changed in between.
    this.validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WantsItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public WantsItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WantsItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WantsItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WantsItemViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WantsItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WantsItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WantsItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WantsItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WantsItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public WantsItemViewModel reset() {
    // Clearing bit 0 makes the model count as having no want again, so addTo fails until want is
    // called.
    assignedAttributes.clear();
    this.want = null;
    this.wantsClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public WantsItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public WantsItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WantsItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(WantsItemView view) {
    super.unbind(view);
    // The listener is cleared before clear, so the recycled view keeps no reference to this
    // model's actions.
    view.setWantsClickListener(null);
    view.clear();
  }

  @Override
  public WantsItemViewModel want(Want2 want) {
    if (want == null) {
      throw new IllegalArgumentException("want cannot be null");
    }
    // The bit is set only after the null check, so a rejected call leaves the model unassigned.
    assignedAttributes.set(0);
    // onMutation runs before the field changes, so an already-added model is flagged before its
    // state differs.
    onMutation();
    this.want = want;
    return this;
  }

  @Override
  public WantsItemViewModel wantsClickListener(WantActions wantsClickListener) {
    onMutation();
    this.wantsClickListener = wantsClickListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs after the model has already been added to the controller.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setWant");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WantsItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WantsItemViewModel that = (WantsItemViewModel) o;
    if (want != null ? !want.equals(that.want) : that.want != null) {
      return false;
    }
    // Two different non-null listeners count as equal, so swapping one for another is not seen as
    // a change. Only a switch between null and non-null is.
    return (wantsClickListener == null) == (that.wantsClickListener == null);
  }

  @Override
  protected int getDefaultLayout() {
    return WantsLayouts.ITEM_LAYOUT_ID;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes each item fill a whole row, for example 2 of 2 columns.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31;
    // The four zero terms only add multiplications by 31. As in equals, the listener contributes
    // just 1 or 0.
    return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (want != null ? want.hashCode() : 0))
        * 31 + (wantsClickListener != null ? 1 : 0);
  }

  @Override
  public String toString() {
    return "WantsItemViewModel_{want_Want=" + want
        + ", wantsClickListener_WantsEpoxyClickListener=" + wantsClickListener + "}"
        + super.toString();
  }

  @Override
  public void bind(WantsItemView view) {
    super.bind(view);
    view.setWant(want);
    view.setWantsClickListener(wantsClickListener);
  }

  @Override
  public void bind(WantsItemView view, EpoxyModel<?> previouslyBoundModel) {
    // Without a previous WantsItemViewModel there is nothing to diff against, so a full bind runs.
    if (!(previouslyBoundModel instanceof WantsItemViewModel)) {
      bind(view);
      return;
    }
    WantsItemViewModel that = (WantsItemViewModel) previouslyBoundModel;
    super.bind(view);
    // Example: if only the listener went from null to set, setWant is skipped and only
    // setWantsClickListener runs.
    if (want != null ? !want.equals(that.want) : that.want != null) {
      view.setWant(want);
    }
    if ((wantsClickListener == null) != (that.wantsClickListener == null)) {
      view.setWantsClickListener(wantsClickListener);
    }
  }

  @Override
  public void handlePostBind(WantsItemView view, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after validation, once every setter for this bind has been applied.
    view.afterPropsSet();
  }
}
