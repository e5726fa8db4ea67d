/*
 * Epoxy model for an order status row that adds fluent setters, change tracking and value equality
 * over the icon, checked flag, title and line flag. Data setters call onMutation before writing,
 * so Epoxy can reject edits made after the model joined a controller. handlePreBind and
 * handlePostBind confirm the state did not change before or during binding. equals and hashCode
 * drive the controller's diffing, which decides whether a row must be rebound.
 */
package com.zenvavex.goat.order.orderProgress.view;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.order.orderProgress.view.OrderStatusModel.OrderStatusHolder;

/**
 * Generated Epoxy model for {@link OrderStatusModel}.
 */
public class OrderProgressEpoxyModel extends OrderStatusModel
    implements GeneratedModel<OrderStatusHolder>, OrderProgressModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy note the controller and the model's state at add time; the two bind hooks below
    // compare against that snapshot.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, OrderStatusHolder object, final int position) {
    // Fails if any field changed after the model was added but before binding, for example a
    // title(...) call made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderStatusHolder object, final int position) {
    // The same check, run after bind, catches a bind implementation that mutates its own model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(OrderStatusHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OrderStatusHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderStatusHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected OrderStatusHolder createNewHolder(ViewParent parent) {
    return new OrderStatusHolder();
  }

  @Override
  public OrderProgressEpoxyModel showLine(boolean show) {
    // onMutation must run before the write because it is the step that reports a change to a model
    // already added to a controller.
    onMutation();
    super.setShowLine(show);
    return this;
  }

  @Override
  public OrderProgressEpoxyModel checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  @Override
  public OrderProgressEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderProgressEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderProgressEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderProgressEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderProgressEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderProgressEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderProgressEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderProgressEpoxyModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public OrderProgressEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public OrderProgressEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderProgressEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderProgressEpoxyModel reset() {
    // Returns each attribute to its builder default (null icon, unchecked, null title, no line)
    // before the base reset clears id and layout state.
    super.setIconRes(null);
    super.setChecked(false);
    title = null;
    super.setShowLine(false);
    super.reset();
    return this;
  }

  @Override
  public OrderProgressEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OrderProgressEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderProgressEpoxyModel that = (OrderProgressEpoxyModel) o;
    // Null-safe comparison: two null icons count as equal, while null against a non-null icon does
    // not.
    if (getIconRes() != null
        ? !getIconRes().equals(that.getIconRes())
        : that.getIconRes() != null) {
      return false;
    }
    if (getChecked() != that.getChecked()) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // Together with the super.equals check, two models are equal only if id and layout state and
    // all four row attributes match.
    return getShowLine() == that.getShowLine();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // unused slots, always 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // hashCode folds in the same four attributes that equals compares, so equal models hash
    // equally; with checked true, 31 times the running result gains 1 on the next line, and with
    // checked false it gains 0.
    result = 31 * result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getShowLine() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The icon value is printed under the label courierImageResource, followed by the base model's
    // own string.
    return "OrderProgressEpoxyModel_{"
        + "courierImageResource=" + getIconRes()
        + ", checked=" + getChecked()
        + ", title=" + title
        + ", showLine=" + getShowLine()
        + "}"
        + super.toString();
  }
}
