/*
 * Wraps SizeTitleModel as an Epoxy model with chainable setters for its size detail and selection
 * listener, and builds equals, hashCode and toString from those two fields. Each setter calls
 * onMutation before it writes a field. addTo registers the model through addWithDebugValidation,
 * and handlePreBind and handlePostBind then report any change made after adding or during bind.
 * Identity, layout, span and visibility calls go to the base model and return this, so calls can
 * be chained.
 */
package com.zenvavex.goat.sizeselection.ui.selection.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.sizeselection.domain.SizeDetail;

public class SizeTitleModel_ extends SizeTitleModel implements GeneratedModel<SizeTitleModel.ViewHolder>, SizeTitleModelBuilder {
  /**
   * Only hashCode reads this field, and it uses just whether the field is null, not its value; the
   * three listener fields below are used the same way.
   */
  private OnModelBoundListener<SizeTitleModel_, SizeTitleModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SizeTitleModel_, SizeTitleModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SizeTitleModel_, SizeTitleModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SizeTitleModel_, SizeTitleModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The base call adds the model to the controller first, and addWithDebugValidation then
    // records the model's state at that point for the checks in handlePreBind and handlePostBind.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SizeTitleModel_)) return false;
    // Base-model state is compared first, so models that differ there are unequal whatever their
    // detail and listener are.
    if (!super.equals(o)) return false;
    SizeTitleModel_ that = (SizeTitleModel_) o;
    // Null-safe: two null details match, but null against non-null does not; listener is compared
    // the same way below.
    if (detail != null ? !this.detail.equals(that.detail) : that.detail != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in six terms with the usual 31 multiplier; with base
    // hash h and every field null, each term adds 0 and the result is h times 31 to the sixth.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (detail != null ? detail.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SizeTitleModel_{"
        + "detail=" + detail
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected SizeTitleModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used, so each call returns a new holder that is not yet bound.
    return new SizeTitleModel.ViewHolder();
  }

  @Override
  public SizeTitleModel_ detail(SizeDetail detail) {
    // onMutation runs before the write so that Epoxy can reject a change to a model already added
    // to a controller; the model is returned so calls can be chained.
    onMutation();
    this.detail = detail;
    return this;
  }

  @Override
  public void handlePostBind(final SizeTitleModel.ViewHolder object, int position) {
    // Runs after binding and checks the state against the one recorded by addTo; its message marks
    // a change made while binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SizeTitleModel.ViewHolder object,
      final int position) {
    // Same check before binding, which catches edits made after the model was added but before its
    // view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SizeTitleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SizeTitleModel_ listener(DetailSelectionListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public SizeTitleModel_ onBind(OnModelBoundListener<SizeTitleModel_, SizeTitleModel.ViewHolder> onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public SizeTitleModel_ onUnbind(OnModelUnboundListener<SizeTitleModel_, SizeTitleModel.ViewHolder> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public SizeTitleModel_ reset() {
    // Both fields go back to null, which equals and hashCode treat as absent, before the base
    // model resets its own state.
    this.detail = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public SizeTitleModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SizeTitleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SizeTitleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(SizeTitleModel.ViewHolder object) {
    super.unbind(object);
  }

  /**
   * No-argument getters share the setter names and return the fields as they were set, possibly
   * null.
   */
  public SizeDetail detail() {
    return detail;
  }

  public DetailSelectionListener listener() {
    return listener;
  }

  /**
   * The visibility callbacks pass straight to the base model with no extra handling here.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SizeTitleModel.ViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SizeTitleModel.ViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SizeTitleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SizeTitleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SizeTitleModel_, SizeTitleModel.ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public SizeTitleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SizeTitleModel_, SizeTitleModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  /**
   * Each id overload sets identity through the base model and returns this typed as
   * SizeTitleModel_, so chained calls can still reach this class's setters.
   */
  @Override
  public SizeTitleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SizeTitleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SizeTitleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SizeTitleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SizeTitleModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SizeTitleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
