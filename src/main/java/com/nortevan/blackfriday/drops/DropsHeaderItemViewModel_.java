/*
 * Epoxy model that feeds one Drop into a DropsHeaderItemView shown as a full-width row. The Drop
 * comes in through the fluent setter, is recorded in a bit set, and is checked when the model is
 * added to a controller. Binding copies it into the view's drop field, and after bind the view's
 * initialize runs. Equality and hash cover the Drop plus base model state so Epoxy can tell when
 * the row changed, and the partial bind writes the field only when the Drop differs from the
 * previous model's.
 */
package com.nortevan.blackfriday.drops;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.nortevan.blackfriday.Drop;

import java.util.BitSet;

public class DropsHeaderItemViewModel_ extends EpoxyModel<DropsHeaderItemView> implements GeneratedModel<DropsHeaderItemView>,
    DropsHeaderItemViewModelBuilder {
  /**
   * Bit 0 records whether drop has been set; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private OnModelBoundListener<DropsHeaderItemViewModel_, DropsHeaderItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DropsHeaderItemViewModel_, DropsHeaderItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DropsHeaderItemViewModel_, DropsHeaderItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DropsHeaderItemViewModel_, DropsHeaderItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private Drop drop_Drop;

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The model is registered with the controller first and the required-value check runs after,
    // so a missing Drop throws IllegalStateException at add time.
    super.addTo(modelCollector);
    // Turns on the change checks that handlePreBind and handlePostBind run, which catch setters
    // called after the model was added.
    addWithDebugValidation(modelCollector);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for drop");
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DropsHeaderItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DropsHeaderItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Epoxy calls this after bind, so initialize runs only once the Drop has already been copied
    // into the view.
    object.initialize();
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DropsHeaderItemViewModel_)) {
      return false;
    }
    // Base model state is compared before the Drop, so models with different ids are unequal even
    // when they carry the same Drop.
    if (!super.equals(o)) {
      return false;
    }
    DropsHeaderItemViewModel_ that = (DropsHeaderItemViewModel_) o;
    // Null-safe check: two models without a Drop are equal, while one null and one set are not.
    if (drop_Drop != null ? !drop_Drop.equals(that.drop_Drop) : that.drop_Drop != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // the four listener slots always contribute zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Only the Drop adds a real value beyond the base hash, which matches equals comparing only
    // the Drop beyond the base state.
    result = 31 * result + (drop_Drop != null ? drop_Drop.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DropsHeaderItemViewModel_{" +
        "drop_Drop=" + drop_Drop +
        "}" + super.toString();
  }

  @Override
  public void unbind(DropsHeaderItemView object) {
    super.unbind(object);
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used unless layout() sets another one.
    return R.layout.drops_header_item_view;
  }

  @Override
  public DropsHeaderItemViewModel_ onBind(
      OnModelBoundListener<DropsHeaderItemViewModel_, DropsHeaderItemView> listener) {
    // onMutation throws in Epoxy if the model has already been added to a controller, so callbacks
    // must be set before addTo.
    onMutation();
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ onUnbind(
      OnModelUnboundListener<DropsHeaderItemViewModel_, DropsHeaderItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropsHeaderItemViewModel_, DropsHeaderItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropsHeaderItemViewModel_, DropsHeaderItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DropsHeaderItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DropsHeaderItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public Drop drop() {
    return drop_Drop;
  }

  @Override
  public DropsHeaderItemViewModel_ drop(Drop drop) {
    // Null is refused here, so a set bit 0 always goes with a non-null Drop.
    if (drop == null) {
      throw new IllegalArgumentException("drop cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field is written, so a call on an already-added model throws
    // before the Drop changes.
    onMutation();
    this.drop_Drop = drop;
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the header fill a whole grid row; for example, in a 3-column
    // grid it gets span 3.
    return totalSpanCount;
  }

  @Override
  public DropsHeaderItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DropsHeaderItemViewModel_ reset() {
    // Clearing the bit and the Drop means a reused model must have drop set again before addTo
    // will accept it.
    assignedAttributes_epoxyGeneratedModel.clear();
    drop_Drop = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(DropsHeaderItemView object) {
    super.bind(object);
    object.drop = drop_Drop;
  }

  @Override
  public void bind(DropsHeaderItemView object, EpoxyModel previousModel) {
    // When the previous model is of another type there is nothing to diff against, so a full bind
    // runs.
    if (!(previousModel instanceof DropsHeaderItemViewModel_)) {
      bind(object);
      return;
    }
    DropsHeaderItemViewModel_ that = (DropsHeaderItemViewModel_) previousModel;
    // Base bind always runs; only the Drop write is skipped when it equals the previous model's,
    // so an unchanged Drop leaves the view field untouched.
    super.bind(object);
    if (drop_Drop != null ? !drop_Drop.equals(that.drop_Drop) : that.drop_Drop != null) {
      object.drop = drop_Drop;
    }
  }
}
