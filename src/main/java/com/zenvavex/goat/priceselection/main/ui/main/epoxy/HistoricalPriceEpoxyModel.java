/*
 * An Epoxy model for one historical price row, built on HistoricalPriceModel. It adds chaining
 * builder setters, mutation tracking and value equality. Setters that change bound data call
 * onMutation first, and handlePreBind and handlePostBind check that the state recorded when the
 * model was added still holds. The id, layout and visibility overrides return this type so calls
 * keep chaining. equals and hashCode cover priceData and the width set through setRecyclerWidth,
 * and Epoxy uses them to diff rows.
 */
package com.zenvavex.goat.priceselection.main.ui.main.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.zenvavex.goat.priceselection.models.PriceData;

public class HistoricalPriceEpoxyModel extends HistoricalPriceModel implements GeneratedModel<HistoricalPriceModel.PriceViewHolder>, HistoricalPriceModelBuilder {
  @Override
  protected HistoricalPriceModel.PriceViewHolder createNewHolder(ViewParent parent) {
    return new HistoricalPriceModel.PriceViewHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelBuilderHolder, PriceViewHolder holder, int position) {
    // Compares the current state with the snapshot taken in addTo. A setter called between adding
    // and binding makes this fail, and the message includes the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PriceViewHolder object, int position) {
    // Catches changes made during the bind code itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HistoricalPriceEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public HistoricalPriceEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoricalPriceEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistoricalPriceEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoricalPriceEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HistoricalPriceEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HistoricalPriceEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoricalPriceEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HistoricalPriceModel.PriceViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HistoricalPriceModel.PriceViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HistoricalPriceEpoxyModel priceData(PriceData priceData) {
    // This must come before the assignment so the mutation check sees the model before it changes.
    onMutation();
    this.priceData = priceData;
    return this;
  }

  @Override
  public HistoricalPriceEpoxyModel setRecyclerWidth(int recyclerWidth) {
    onMutation();
    // The width is stored through the parent's setWidth, so the builder name and the stored
    // property differ.
    super.setWidth(recyclerWidth);
    return this;
  }

  @Override
  public HistoricalPriceEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state once the controller has the model, giving the pre-bind and post-bind
    // checks their baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public HistoricalPriceEpoxyModel reset() {
    // Clears both of this model's fields to their defaults, null and zero, before the parent
    // resets its shared state.
    this.priceData = null;
    super.setWidth(0);
    super.reset();
    return this;
  }

  @Override
  public HistoricalPriceEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public HistoricalPriceEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(HistoricalPriceModel.PriceViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HistoricalPriceEpoxyModel)) return false;
    // The parent's equality covers the shared Epoxy state first, and then this model's own fields
    // are compared.
    if (!super.equals(o)) return false;
    HistoricalPriceEpoxyModel that = (HistoricalPriceEpoxyModel) o;
    if (priceData != null ? !priceData.equals(that.priceData) : that.priceData != null) return false;
    if (getWidth() != that.getWidth()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the model's own fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Uses the same fields as equals, so equal models hash alike; a null priceData adds zero.
    result = 31 * result + (priceData != null ? priceData.hashCode() : 0);
    result = 31 * result + getWidth();
    return result;
  }

  @Override
  public String toString() {
    return "HistoricalPriceEpoxyModel_{" +
        "priceData=" + priceData +
        ", recyclerWidth=" + getWidth() +
        "}" + super.toString();
  }
}
