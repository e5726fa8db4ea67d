/*
 * Epoxy model for one drops row view, carrying the row's Drop, an optional active Drop and an
 * optional Kotlin callback. Setters record changes through onMutation; the required Drop is
 * tracked in bit 1 and enforced in addTo, and bind pushes all three values into the view before
 * handlePostBind calls initialize. The partial bind against a previous model updates only the
 * values that differ, and unbind clears the view's listener. Equality compares both Drops by value
 * but the callback only by whether it is set.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DropsItemViewModel_ extends EpoxyModel<DropsItemView> implements GeneratedModel<DropsItemView>,
    DropsItemViewModelBuilder {
  /**
   * Bit 1 marks drop as set; addTo requires it and reset clears the whole set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private OnModelBoundListener<DropsItemViewModel_, DropsItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DropsItemViewModel_, DropsItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DropsItemViewModel_, DropsItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DropsItemViewModel_, DropsItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Optional with a null default; equality and hashing count only whether it is present.
   */
  private Function1<? super Drop, Unit> listener_Function1 = null;

  /**
   * Optional with a null default; bind passes it to the view through setActiveDrop.
   */
  private Drop activeDrop_Drop = null;

  /**
   * Required and without a default, so it must be set through drop(Drop) before addTo.
   */
  private Drop drop_Drop;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);

    // Only drop is mandatory: a model whose listener and activeDrop are still null is added
    // without error.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for drop");
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DropsItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DropsItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Epoxy calls this after bind, so initialize sees the drop, active Drop and listener already
    // written into the view.
    object.initialize();
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DropsItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DropsItemViewModel_ that = (DropsItemViewModel_) o;
    // Null-safe value comparison, so both active Drops being null counts as equal.
    if (activeDrop_Drop != null ? !activeDrop_Drop.equals(that.activeDrop_Drop) : that.activeDrop_Drop != null) {
      return false;
    }
    if (drop_Drop != null ? !drop_Drop.equals(that.drop_Drop)
        : that.drop_Drop != null) {
      return false;
    }
    // The callback is compared only by presence: two models holding different non-null callbacks
    // are equal, while a set callback against a missing one is not.
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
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
    result = 31 * result + (activeDrop_Drop != null ? activeDrop_Drop.hashCode() : 0);
    result = 31 * result + (drop_Drop != null ? drop_Drop.hashCode() : 0);
    // Presence adds 1 or 0, matching equals, so models that compare equal also hash alike.
    result = 31 * result + (listener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DropsItemViewModel_{" +
        "activeDrop_Drop=" + activeDrop_Drop +
        ", drop_Drop=" + drop_Drop +
        "}" + super.toString();
  }

  @Override
  public void unbind(DropsItemView object) {
    super.unbind(object);
    // Clearing the listener on unbind removes the view's reference to this model's callback before
    // the view is reused.
    object.setListener(null);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.drops_item_view;
  }

  @Override
  public DropsItemViewModel_ onBind(
      OnModelBoundListener<DropsItemViewModel_, DropsItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public DropsItemViewModel_ onUnbind(
      OnModelUnboundListener<DropsItemViewModel_, DropsItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public DropsItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropsItemViewModel_, DropsItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public DropsItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropsItemViewModel_, DropsItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DropsItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DropsItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public Drop drop() {
    return drop_Drop;
  }

  @Override
  public DropsItemViewModel_ drop(Drop drop) {
    if (drop == null) {
      throw new IllegalArgumentException("drop cannot be null");
    }
    // Bit 1 is the drop bit that addTo checks.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.drop_Drop = drop;
    return this;
  }

  public Function1<? super Drop, Unit> listener() {
    return listener_Function1;
  }

  @Override
  public DropsItemViewModel_ listener(Function1<? super Drop, Unit> listener) {
    // There is no null check, so passing null clears the callback.
    onMutation();
    this.listener_Function1 = listener;
    return this;
  }

  public Drop activeDrop() {
    return activeDrop_Drop;
  }

  @Override
  public DropsItemViewModel_ activeDrop(Drop activeDrop) {
    // Null is accepted and means no active Drop.
    onMutation();
    this.activeDrop_Drop = activeDrop;
    return this;
  }

  @Override
  public DropsItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DropsItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropsItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropsItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DropsItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DropsItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DropsItemViewModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DropsItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes each row span the whole grid width.
    return totalSpanCount;
  }

  @Override
  public DropsItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DropsItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropsItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DropsItemViewModel_ reset() {
    // All three fields go back to their defaults, so a reused model needs drop set again before
    // addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    listener_Function1 = null;
    activeDrop_Drop = null;
    drop_Drop = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(DropsItemView object) {
    super.bind(object);
    // drop is written straight to the view's field, while the other two values go through setters.
    object.drop = drop_Drop;
    object.setActiveDrop(activeDrop_Drop);
    object.setListener(listener_Function1);
  }

  @Override
  public void bind(DropsItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so a full bind runs.
    if (!(previousModel instanceof DropsItemViewModel_)) {
      bind(object);
      return;
    }
    DropsItemViewModel_ that = (DropsItemViewModel_) previousModel;
    super.bind(object);
    if (drop_Drop != null ? !drop_Drop.equals(that.drop_Drop)
        : that.drop_Drop != null) {
      object.drop = drop_Drop;
    }
    // Only values that changed are pushed; for example, the same drop with a new active Drop calls
    // only setActiveDrop.
    if (activeDrop_Drop != null ? !activeDrop_Drop.equals(that.activeDrop_Drop) : that.activeDrop_Drop != null) {
      object.setActiveDrop(activeDrop_Drop);
    }
    // The listener is pushed only when it goes from null to set or back; between two non-null
    // callbacks the view keeps the one it already holds.
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      object.setListener(listener_Function1);
    }
  }
}
