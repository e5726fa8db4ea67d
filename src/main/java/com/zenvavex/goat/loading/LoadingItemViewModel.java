/*
 * Epoxy model for a loading row drawn by LoadingItemView that always fills the whole width of a
 * grid. Each builder-style setter hands off to EpoxyModel and returns this, so chained calls keep
 * the subclass type. The model has no fields of its own, so binding, equality and hashing all come
 * down to the base class. addTo turns on Epoxy's debug validation, which the pre-bind and
 * post-bind hooks then use to catch changes made after the model joined a controller.
 */
package com.zenvavex.goat.loading;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class LoadingItemViewModel
    extends EpoxyModel<LoadingItemView>
    implements GeneratedModel<LoadingItemView>, ViewIdSetter {

  @Override
  public LoadingItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingItemViewModel id(long id1, long id22) {
    super.id(id1, id22);
    return this;
  }

  @Override
  public LoadingItemViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoadingItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingItemViewModel layout(int layoutIde) {
    super.layout(layoutIde);
    return this;
  }

  @Override
  public LoadingItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public LoadingItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public LoadingItemViewModel reset() {
    super.reset();
    return this;
  }

  @Override
  public LoadingItemViewModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Adds the model through the base class, then records its state with addWithDebugValidation. The
   * validation in handlePreBind and handlePostBind compares against that recorded state.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * With no fields to compare, two instances are equal whenever both are LoadingItemViewModel and
   * the base EpoxyModel comparison agrees.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingItemViewModel)) return false;
    if (!super.equals(o)) return false;
    LoadingItemViewModel that = (LoadingItemViewModel) o;
    return true;
  }

  @Override
  public int hashCode() {
    // Each 31 * result + 0 step only scales the base hash, so equal models still hash equally. For
    // a base hash h the result is h * 923521 (31 to the fourth power), wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "LoadingItemViewModel_{}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return LoadingItemLayout.layoutId;
  }

  @Override
  public void bind(LoadingItemView object) {
    super.bind(object);
  }

  @Override
  public void bind(final LoadingItemView object, EpoxyModel<?> previousModel) {
    // A previous model of another type gives nothing to diff against, so a full bind is done. For
    // the same type there are still no fields to compare, and the code just binds through the base
    // class.
    if (!(previousModel instanceof LoadingItemViewModel)) {
      bind(object);
      return;
    }
    LoadingItemViewModel that = (LoadingItemViewModel) previousModel;
    super.bind(object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
                            final LoadingItemView object, final int position) {
    // Epoxy's check fails if the model changed between addTo and this bind; position goes into the
    // failure message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(LoadingItemView object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
                                       LoadingItemView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, LoadingItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePostBind(final LoadingItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Takes up every span of the grid.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // With totalSpanCount 3 this returns 3, so the row sits alone on its line whatever position or
    // itemCount is.
    return totalSpanCount;
  }
}
