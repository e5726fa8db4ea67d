/*
 * Epoxy model for the placeholder shown when a search finds nothing, adding chainable overrides
 * and bind-time checks on top of PlaceholderModel. It declares no fields of its own, so its
 * equality and hash come from the base state plus its own type. addTo records that state with
 * debug validation, and the pre-bind and post-bind hooks compare the current state against that
 * record.
 */
package com.zenvavex.goat.currency.ui.main.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class EmptySearchResultModel extends PlaceholderModel implements GeneratedModel<PlaceholderModel.Holder>, EmptySearchResultModelBuilder {
  @Override
  public EmptySearchResultModel hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptySearchResultModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptySearchResultModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptySearchResultModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EmptySearchResultModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptySearchResultModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EmptySearchResultModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptySearchResultModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptySearchResultModel show() {
    super.show();
    return this;
  }

  /**
   * Only base state is cleared, since this class keeps none of its own.
   */
  @Override
  public EmptySearchResultModel reset() {
    super.reset();
    return this;
  }

  @Override
  public EmptySearchResultModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model, final Holder holder, final int position) {
    // Throws if the state no longer matches what was recorded at add time, meaning something
    // changed the model before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    // Repeats the check after binding to catch a change made during the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public EmptySearchResultModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controllerToAddTo) {
    super.addTo(controllerToAddTo);
    // Records the add-time state that both bind hooks validate against.
    addWithDebugValidation(controllerToAddTo);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptySearchResultModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "EmptySearchResultModel_{}" + super.toString();
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }
}
