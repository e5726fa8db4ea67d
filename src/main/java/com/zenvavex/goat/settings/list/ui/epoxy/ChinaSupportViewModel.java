/*
 * Epoxy model for a ChinaSupportView row whose only state is an optional support text click
 * listener. The fluent setters record changes through onMutation and return the model for
 * chaining; bind pushes the listener onto the view and unbind clears it. equals, hashCode and the
 * diff-aware bind compare the listener only as null or non-null, so Epoxy treats two models as
 * equal when both have, or both lack, a listener. The row always spans every column of the grid.
 */
package com.zenvavex.goat.settings.list.ui.epoxy;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.zenvavex.goat.settings.list.ui.SettingsLayouts;

public class ChinaSupportViewModel extends EpoxyModel<ChinaSupportView> implements GeneratedModel<ChinaSupportView>, ChinaSupportViewBuilder {

  /**
   * Starts null and returns to null on reset; a null listener is passed to the view as is on bind.
   */
  private ChinaSupportView.SupportViewListener supportTextClickListener = null;

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returning spanCount fills the whole row whatever the position.
    return spanCount;
  }

  @Override
  protected int getDefaultLayout() {
    return SettingsLayouts.chinaSupportView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChinaSupportView viewToBind, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }


  @Override
  public void handlePostBind(final ChinaSupportView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void unbind(ChinaSupportView view) {
    super.unbind(view);
    // Clearing the listener stops a recycled view from keeping a callback tied to this model.
    view.setSupportTextClickListener((ChinaSupportView.SupportViewListener) null);

  }

  @Override
  public ChinaSupportViewModel supportTextClickListener(
      ChinaSupportView.SupportViewListener supportTextClickListener) {
    // onMutation runs before the field changes, letting Epoxy check that the model is not being
    // edited after it was added to a controller.
    onMutation();
    this.supportTextClickListener = supportTextClickListener;
    return this;
  }

  @Override
  public ChinaSupportViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChinaSupportViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChinaSupportViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChinaSupportViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChinaSupportViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChinaSupportViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChinaSupportViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChinaSupportViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChinaSupportViewModel reset() {
    // The listener is cleared before super.reset so the model's own state is reset along with
    // Epoxy's.
    supportTextClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ChinaSupportViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ChinaSupportViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ChinaSupportViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so Epoxy can later check the model was not changed after being
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChinaSupportViewModel)) return false;
    if (!super.equals(o)) return false;
    ChinaSupportViewModel that = (ChinaSupportViewModel) o;
    // Listeners are compared only by nullness: two different non-null listeners count as equal.
    if ((supportTextClickListener == null) != (that.supportTextClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms only scale the hash; the listener adds 1 when present, so a base hash h
    // becomes 31^5 h or 31^5 h + 1.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (supportTextClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChinaSupportViewModel_{" +
        "supportTextClickListener_SupportViewListener=" + supportTextClickListener +
        "}" + super.toString();
  }

  @Override
  public void bind(ChinaSupportView view) {
    super.bind(view);
    view.setSupportTextClickListener(supportTextClickListener);
  }

  @Override
  public void bind(ChinaSupportView view, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff, so a full bind runs.
    if (!(previousModel instanceof ChinaSupportViewModel)) {
      bind(view);
      return;
    }
    ChinaSupportViewModel that = (ChinaSupportViewModel) previousModel;
    super.bind(view);
    // Matching equals, the view's listener is replaced only when exactly one of the two listeners
    // is null.
    if ((supportTextClickListener == null) != (that.supportTextClickListener == null)) {
      view.setSupportTextClickListener(supportTextClickListener);
    }
  }

  @Override public void onVisibilityChanged(float percentVisibleHeight, float
      percentVisibleWidth, int visibleHeight, int visibleWidth, ChinaSupportView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

  @Override public void onVisibilityStateChanged(int visibilityState,
      ChinaSupportView view) {
    super.onVisibilityStateChanged(visibilityState, view);
    }

}
