/*
 * An Epoxy model for a spacing cell whose only value of its own is the vertical spacing stored by
 * CellSpacingModel. Each builder method forwards to the base class and returns this so calls can
 * chain, while spacingHeight first runs the mutation check. addTo records the model's state when
 * it joins a controller, and the pre- and post-bind hooks compare against that record, which is
 * why equals and hashCode must include the spacing.
 */
package com.zenvavex.goat.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class VerticalSpacingModel
                 extends CellSpacingModel
                implements GeneratedModel<CellSpacingModel.CellSpacingHolder>, VerticalSpacingModelBuilder {
  @Override
  protected CellSpacingModel.CellSpacingHolder createNewHolder(ViewParent parent) {
    return new CellSpacingModel.CellSpacingHolder();
  }

  @Override
  public void handlePostBind(CellSpacingModel.CellSpacingHolder object, int position) {
    // Throws if the hash differs from the one taken in addTo, meaning the model changed while its
    // view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model, CellSpacingModel.CellSpacingHolder object, int position) {
    // The same check before binding catches changes made after the model was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public VerticalSpacingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public VerticalSpacingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerticalSpacingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerticalSpacingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerticalSpacingModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public VerticalSpacingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VerticalSpacingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerticalSpacingModel layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CellSpacingModel.CellSpacingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CellSpacingModel.CellSpacingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VerticalSpacingModel reset() {
    // Spacing returns to 0 without the mutation check that spacingHeight runs, then the base class
    // resets its own state.
    super.setCellVerticalSpacing(0);
    super.reset();
    return this;
  }

  @Override
  public VerticalSpacingModel show() {
    super.show();
    return this;
  }

  @Override
  public VerticalSpacingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerticalSpacingModel spacingHeight(int spacingHeight) {
    // Epoxy's mutation check throws once the model has been added to a controller, so the spacing
    // must be set before addTo.
    onMutation();
    super.setCellVerticalSpacing(spacingHeight);
    return this;
  }

  @Override
  public VerticalSpacingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(CellSpacingModel.CellSpacingHolder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // After the base add, this records the current hash that the bind hooks compare against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }

    if (!(o instanceof VerticalSpacingModel)) {
        return false;
    }

    // The base comparison covers the fields EpoxyModel owns; only the spacing is checked here, so
    // diffing treats a new spacing as a changed model.
    if (!super.equals(o)) {
        return false;
    }

    VerticalSpacingModel that = (VerticalSpacingModel) o;

    if (getCellVerticalSpacing() != that.getCellVerticalSpacing()) {
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Example: with base hash h and spacing 8, the four zero terms leave h*31^4 and the last line
    // yields h*31^5 + 8, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + getCellVerticalSpacing();
    return result;
  }

  @Override
  public String toString() {
    return "VerticalSpacingEpoxyModel_{spacingHeight=" + getCellVerticalSpacing()
        + "}"
        + super.toString();
  }
}
